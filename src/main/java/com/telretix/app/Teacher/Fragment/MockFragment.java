/*
 * Shows a tutor's mock tests in up to three horizontal sections on the tutor_fragment_layout
 * screen: new, free and paid. The host activity supplies the lists and the tutor and category ids
 * through setMockTestList after the view exists, and that call reveals each section that has at
 * least one item. The free and paid "view all" buttons open MockHomeViewAllActivity using the ids
 * saved at that time. Of the adapter callbacks, only a mock test tap opens a screen, which is the
 * live or the regular package detail screen depending on the item's live flag.
 */
package com.telretix.app.Teacher.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Adopter.TeacherAdapter;
import com.telretix.app.Teacher.Model.MocktestModel;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.mocktest.activity.LiveMockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockHomeViewAllActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;

import java.util.List;

public class MockFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener {
    private TeacherScreenActivity mActivity;
    private RecyclerView mRecycleNewCourse;
    private RecyclerView mRecycleFreeCourse;
    private RecyclerView mRecyclePaidCourse;
    /**
     * Each section gets its own new adapter, so this field ends up holding only the last one
     * built. Each RecyclerView keeps its own adapter reference, so the earlier sections are not
     * affected when the field is overwritten.
     */
    private TeacherAdapter mMockTestAdapter;
    private TextView newCourseText;
    private TextView newCourseViewAll;
    private TextView freeCourseText;
    private TextView freeCourseViewAll;
    private TextView paidCourseText;
    private TextView paidCourseViewAll;
    /**
     * Defaults to 0 until setMockTestList runs. The view-all listeners read it when clicked, not
     * when they are attached, so they always send the latest value.
     */
    private int authorId;

    /**
     * Stays null until setMockTestList supplies a value. A null here is sent to the view-all
     * screen as an empty categoryId string.
     */
    private Integer categoryId;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutor_fragment_layout,container,false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a TeacherScreenActivity. Any other host throws ClassCastException
        // during attach.
        mActivity = (TeacherScreenActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRecycleNewCourse = view.findViewById(R.id.new_course_list);
        mRecycleFreeCourse = view.findViewById(R.id.recycle_free_course);
        mRecyclePaidCourse = view.findViewById(R.id.recycle_paid_course);

        newCourseText = view.findViewById(R.id.newCourseText);
        newCourseViewAll = view.findViewById(R.id.newCourseViewAll);
        newCourseViewAll.setOnClickListener(view1 -> {
        });

        freeCourseText = view.findViewById(R.id.freeCourseText);
        freeCourseViewAll = view.findViewById(R.id.freeCourseViewAll);
        freeCourseViewAll.setOnClickListener(view1 -> {
            // The type extra, either tutor_free or tutor_paid, is what tells the shared view-all
            // screen which list to load. The title extra is only its heading.
            Intent viewAllIntent = new Intent(getActivity(), MockHomeViewAllActivity.class);
            viewAllIntent.putExtra("type", "tutor_free");
            viewAllIntent.putExtra("title", "Free Mocktests");
            viewAllIntent.putExtra("tutor_id", authorId); // Pass the tutorId to the Intent

            // The category always travels as a String. For example, categoryId 12 becomes "12",
            // and null becomes "".
            if (categoryId != null) {
                viewAllIntent.putExtra("categoryId", String.valueOf(categoryId));
            } else {
                viewAllIntent.putExtra("categoryId", "");
            }

            getActivity().startActivity(viewAllIntent);
        });

        paidCourseText = view.findViewById(R.id.paidCourseText);
        paidCourseViewAll = view.findViewById(R.id.paidCourseViewAll);
        paidCourseViewAll.setOnClickListener(view1 -> {

            Intent viewAllIntent = new Intent(getActivity(), MockHomeViewAllActivity.class);
            viewAllIntent.putExtra("type", "tutor_paid");
            viewAllIntent.putExtra("title", "Paid Mocktests");
            viewAllIntent.putExtra("tutor_id", authorId); // Pass the tutorId to the Intent
            if (categoryId != null) {
                viewAllIntent.putExtra("categoryId", String.valueOf(categoryId));
            } else {
                viewAllIntent.putExtra("categoryId", "");
            }
            getActivity().startActivity(viewAllIntent);
        });
    }

    /**
     * The ids are saved before the lists are checked, so the view-all buttons get correct values
     * even if a later step throws. Every list must be non-null, and the views must already be
     * bound by onViewCreated.
     */
    public void setMockTestList(int authorId, List<RecyclerViewItem> newCourses, List<RecyclerViewItem> freeCourses, List<RecyclerViewItem> paidCourses, Integer categoryId)
    {
        this.authorId = authorId;
        this.categoryId = categoryId;

        // A null list, or a call made before onViewCreated has bound the views, raises an
        // exception here. The catch only logs it, so no section is changed after the failing step.
        try {
            // An empty list leaves its section as the layout defines it. This method only ever
            // sets views to VISIBLE and never hides a section.
            if(newCourses.size()>0)
            {
                newCourseText.setVisibility(View.VISIBLE);
                newCourseViewAll.setVisibility(View.VISIBLE);
                // Passes this fragment as the click listener, so item taps come back to
                // onMockTestClick.
                mMockTestAdapter = new TeacherAdapter(getActivity(),newCourses,this,false);
                mRecycleNewCourse.setAdapter(mMockTestAdapter);
                mRecycleNewCourse.setVisibility(View.VISIBLE);
            }

            if(freeCourses.size()>0)
            {
                freeCourseText.setVisibility(View.VISIBLE);
                freeCourseViewAll.setVisibility(View.VISIBLE);
                mMockTestAdapter = new TeacherAdapter(getActivity(),freeCourses,this,false);
                mRecycleFreeCourse.setAdapter(mMockTestAdapter);
                mRecycleFreeCourse.setVisibility(View.VISIBLE);
            }

            if(paidCourses.size()>0)
            {

                paidCourseText.setVisibility(View.VISIBLE);
                paidCourseViewAll.setVisibility(View.VISIBLE);
                mMockTestAdapter = new TeacherAdapter(getActivity(),paidCourses,this,false);
                mRecyclePaidCourse.setAdapter(mMockTestAdapter);
                mRecyclePaidCourse.setVisibility(View.VISIBLE);
            }

            Log.d("intent","insidesetDataInList(mQuizList): "+ newCourses.size() + getActivity());

        }catch (Exception e)
        {
            Log.d("Excc","insidesetDataInList(mQuizList): "+e.getMessage());

        }
    }

    @Override
    public void onCourseClick(RecyclerViewItem course) {

    }

    @Override
    public void onQuizClick(RecyclerViewItem course) {

    }

    @Override
    public void onMockTestClick(RecyclerViewItem course) {
        // Items that are not MocktestModel are ignored.
        if (course instanceof MocktestModel)
        {
            MocktestModel mockTest = (MocktestModel) course;

            Intent detailActivityIntent;
            // Only a live value of exactly 1 opens the live detail screen. Any other value,
            // including 0, opens the regular package screen.
            if(mockTest.getLive() == 1)
            {
                detailActivityIntent = new Intent(getActivity(), LiveMockPackageDetailActivity.class);
            }
            else
            {
                detailActivityIntent = new Intent(getActivity(), MockPackageDetailActivity.class);
            }

            // The id is widened to long, so the detail screen must read package_id as a long
            // extra.
            detailActivityIntent.putExtra("package_id", (long) mockTest.getId()); // Pass the package_id to the new screen
            startActivity(detailActivityIntent);

        }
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
