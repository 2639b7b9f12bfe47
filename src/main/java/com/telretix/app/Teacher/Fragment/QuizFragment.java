/*
 * Shows a list of quizzes in the first section of the shared tutor_fragment_layout and leaves that
 * layout's other sections untouched. The host calls setDataInList after the view is created, and
 * only a non-empty list makes the list, its heading and the view-all button visible. Tapping a
 * quiz opens QuizIntroductionActivity for that quiz. Tapping view all passes the string "quiz" to
 * the host activity through ViewAllListerner.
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
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.details.CourseQuiz;

import java.util.List;

public class QuizFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener {
    private TeacherScreenActivity mActivity;
    private TeacherAdapter mQuizAdapter;
    private RecyclerView mQuizRecyclerView;
    private TextView courseName;
    private TextView viewAll;
    private List<RecyclerViewItem> mTopicsList;





    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutor_fragment_layout,container,false);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a TeacherScreenActivity, or attaching throws ClassCastException.
        mActivity = (TeacherScreenActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mQuizRecyclerView = view.findViewById(R.id.new_course_list);
        courseName = view.findViewById(R.id.newCourseText);
        // The section heading is set here in code, so it does not depend on the text in the
        // layout.
        courseName.setText("New");
        viewAll = view.findViewById(R.id.newCourseViewAll);
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check covers a fragment that is no longer attached. A host activity
                // that does not implement ViewAllListerner throws ClassCastException when the
                // button is clicked.
                ViewAllListerner viewAll = (ViewAllListerner) getActivity();
                if(viewAll!=null)
                {
                    viewAll.ViewAllClicked("quiz");
                }
            }
        });
    }

    /**
     * Needs a non-null list and views already bound by onViewCreated. Either failure is caught and
     * only logged. An empty list leaves the section as the layout defines it.
     */
    public void setDataInList(List<RecyclerViewItem> mQuizList)
    {
        try {
            if(mQuizList.size()>0)
            {
                mQuizAdapter = new TeacherAdapter(getActivity(),mQuizList,this,false);
                mQuizRecyclerView.setAdapter(mQuizAdapter);
                mQuizRecyclerView.setVisibility(View.VISIBLE);
                courseName.setVisibility(View.VISIBLE);
                viewAll.setVisibility(View.VISIBLE);
            }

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
        // Items that are not CourseQuiz are ignored.
        if (course instanceof CourseQuiz) {
            CourseQuiz quiz = (CourseQuiz) course;
            Log.d("tutor", "onQuizClick: "+quiz.getId());

            Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
            // FROM_QUIZ_LIST is always true from this screen, so the introduction screen can tell
            // the quiz was opened from a list.
            intent.putExtra("QUIZ_ID", quiz.getId());
            intent.putExtra("FROM_QUIZ_LIST",true);
            startActivity(intent);
        }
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
