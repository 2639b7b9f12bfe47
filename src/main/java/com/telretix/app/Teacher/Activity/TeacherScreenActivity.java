/*
 * Shows one tutor, whose id comes in the "author_id" extra: the name in the title, a quiz tab and
 * a mock-test tab, and a list of live classes. After the pager's first layout, one request fetches
 * the tutor. Its answer fills the title and both tabs, then starts one video request per live
 * class. Those video answers share a counter, a flag and a list, and the last one to arrive fills
 * the live-class list with the classes that have videos. A "view all" tap on quizzes swaps the
 * shortened quiz list for the full one.
 */
package com.telretix.app.Teacher.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.TeacherAdapter;
import com.telretix.app.Teacher.Fragment.MockFragment;
import com.telretix.app.Teacher.Fragment.QuizFragment;
import com.telretix.app.Teacher.Fragment.ViewAllListerner;
import com.telretix.app.Teacher.Model.AuthorResponse;
import com.telretix.app.Teacher.Model.YoutubeLiveModel;
import com.telretix.app.Teacher.dialog.SubscriptionDetailDialog;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.home.viewmodel.YoutubeClassesViewModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DesignMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A tutor's screen: a quiz tab and a mock-test tab filled from the tutor's details, and the tutor's
 * live classes that have videos.
 */
public class TeacherScreenActivity extends AppCompatActivity implements ViewAllListerner, TeacherAdapter.OnClickTeacherListener {
    /**
     * The quiz tab shows this many of the newest quizzes until "view all" is tapped.
     */
    private static final int NEWEST_QUIZZES = 3;

    /**
     * Read from the "author_id" extra, -1 when it is absent; it is used for the tutor request and
     * handed to the mock tab and to the subscriptions screen.
     */
    private int authorId;
    /**
     * Null until the tutor request answers with a body; later taps and "view all" read it.
     */
    private AuthorResponse authorResponse;
    private TextView title;
    private RecyclerView liveClassesList;
    /**
     * Made together with the activity, so showAuthor hands its data to the same instances that the
     * pager shows.
     */
    private final QuizFragment quizFragment = new QuizFragment();
    private final MockFragment mockFragment = new MockFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_screen);
        authorId = getIntent().getIntExtra("author_id", -1);
        findViewById(R.id.back_press).setOnClickListener(v -> onBackPressed());
        title = findViewById(R.id.title);
        liveClassesList = findViewById(R.id.live_classes);
        // authorResponse is read when the button is tapped, not when the listener is set, so the
        // dialog gets whatever the latest answer stored.
        findViewById(R.id.details).setOnClickListener(v -> SubscriptionDetailDialog.showDialog(this, authorResponse));
        findViewById(R.id.subscriptions).setOnClickListener(v ->
                startActivity(new Intent(this, SubscriptionActivity.class).putExtra("author_id", authorId)));

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.view_pager);
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        adapter.addFragment(quizFragment, "Quizzes");
        adapter.addFragment(mockFragment, "Mock Tests");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        DesignMethod.setTabLayout(this, tabLayout, viewPager);
        // The pager makes the tabs' views in its first layout. Posting to it runs the request
        // after that layout, so the tabs exist when the answer is handed to them.
        viewPager.post(this::loadAuthor);
    }

    /**
     * An answer with no body, as for an error status, and a failed call both leave the screen as
     * it is.
     */
    private void loadAuthor() {
        CommunicationManager.getInstance().getAuthorDetails(authorId).enqueue(new Callback<AuthorResponse>() {
            @Override
            public void onResponse(Call<AuthorResponse> call, Response<AuthorResponse> response) {
                if (response.body() != null) {
                    authorResponse = response.body();
                    showAuthor();
                }
            }

            @Override
            public void onFailure(Call<AuthorResponse> call, Throwable t) {
                Log.d("tutor", "onFailure: " + t.getMessage());
            }
        });
    }

    private void showAuthor() {
        title.setText(authorResponse.getName());
        // Copies the quizzes, then keeps the first NEWEST_QUIZZES: with 5 quizzes the tab gets
        // indices 0 to 2, and with 2 it gets both.
        List<RecyclerViewItem> quizzes = new ArrayList<>(authorResponse.getQuizzes());
        quizFragment.setDataInList(quizzes.subList(0, Math.min(NEWEST_QUIZZES, quizzes.size())));
        mockFragment.setMockTestList(authorId, new ArrayList<>(authorResponse.getNewMocktests()),
                new ArrayList<>(authorResponse.getFreeMocktests()), new ArrayList<>(authorResponse.getPaidMocktests()),
                authorResponse.getCategoryId());

        List<YoutubeLiveModel> liveClasses = authorResponse.getLiveClasses();
        if (AppUtils.isEmpty(liveClasses)) {
            return;
        }
        YoutubeClassesViewModel viewModel = new ViewModelProvider(this).get(YoutubeClassesViewModel.class);
        // Starts at the number of classes, one count for each video request still pending.
        AtomicInteger counter = new AtomicInteger(liveClasses.size());
        // Makes sure the list is shown only once, across all the listeners.
        AtomicBoolean shown = new AtomicBoolean(false);
        List<RecyclerViewItem> withVideos = new ArrayList<>();
        // Every listener gets the same counter, flag and list, so the answers add up in one place
        // in whatever order they come back.
        for (YoutubeLiveModel liveClass : liveClasses) {
            viewModel.getLiveClassVideos(liveClass.getId(),
                    new TeacherScreenResponseListener(this, counter, liveClass, shown, withVideos, viewModel));
        }
    }

    /**
     * Called once per live class with its videos, or null when they could not be had. The classes
     * with videos gather in withVideos; the last answer shows them, once.
     */
    public void processResponse(AtomicInteger counter, YoutubeLiveModel liveClass, AtomicBoolean shown, List withVideos,
                                YoutubeClassesViewModel viewModel, List videos) {
        // Only a class whose video list is non-empty joins the list; a null answer still counts
        // down below.
        if (!AppUtils.isEmpty(videos)) {
            liveClass.setVideos(videos);
            withVideos.add(liveClass);
        }
        // Example: with 3 classes of which 2 have videos, the third answer takes the counter to 0,
        // and the list shows those 2 rows. If no class has videos, the list is never filled or
        // made visible.
        if (counter.decrementAndGet() == 0 && !withVideos.isEmpty() && shown.compareAndSet(false, true)) {
            // With isLive true, a tap on one of these rows goes to onYoutubeLiveList.
            liveClassesList.setAdapter(new TeacherAdapter(this, withVideos, this, true));
            liveClassesList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void ViewAllClicked(String type) {
        // Types other than "quiz" are ignored, and so is a tap that comes before the tutor has
        // loaded.
        if (type.equals("quiz") && authorResponse != null) {
            quizFragment.setDataInList(new ArrayList<>(authorResponse.getQuizzes()));
        }
    }

    /**
     * TeacherAdapter's row taps lead to these methods; each body is empty, so a tap on a row does
     * nothing on this screen.
     */
    @Override
    public void onCourseClick(RecyclerViewItem course) {

    }

    @Override
    public void onQuizClick(RecyclerViewItem course) {

    }

    @Override
    public void onMockTestClick(RecyclerViewItem course) {

    }

    @Override
    public void onEbookClick(RecyclerViewItem course) {

    }

    @Override
    public void onYoutubeList(List<YoutubeSnippet> dataList, RecyclerViewItem course, List<RecyclerViewItem> ytList) {

    }

    @Override
    public void onYoutubeLiveList(List<YoutubeSnippet> dataList, RecyclerViewItem course) {

    }
}
