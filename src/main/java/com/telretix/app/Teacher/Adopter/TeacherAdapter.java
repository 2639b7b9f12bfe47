/*
 * Shows a tutor's quizzes, mock-test packages or live classes in one list, choosing each row's
 * text and tap target by the item's class. The listener and the isLive choice are fixed when the
 * adapter is made. A live-class row shows its video count. Its tap passes on the videos read at
 * bind time, plus the whole list when isLive is false.
 */
package com.telretix.app.Teacher.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.MocktestModel;
import com.telretix.app.Teacher.Model.YoutubeLiveModel;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.response.details.CourseQuiz;

import java.util.List;

/**
 * The rows of a tutor's lists: quizzes, mock-test packages and live classes. A tap calls the
 * listener method of the row's type; a live class goes to onYoutubeLiveList when isLive is set,
 * else to onYoutubeList.
 */
public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.ItemHolder> {
    /**
     * Callbacks for a tap on a row; this adapter calls onQuizClick, onMockTestClick,
     * onYoutubeLiveList and onYoutubeList.
     */
    public interface OnClickTeacherListener {
        void onCourseClick(RecyclerViewItem course);

        void onQuizClick(RecyclerViewItem course);

        void onMockTestClick(RecyclerViewItem course);

        void onEbookClick(RecyclerViewItem course);

        void onYoutubeList(List<YoutubeSnippet> dataList, RecyclerViewItem course, List<RecyclerViewItem> ytList);

        void onYoutubeLiveList(List<YoutubeSnippet> dataList, RecyclerViewItem course);
    }

    private final Context context;
    private final List<RecyclerViewItem> items;
    private final OnClickTeacherListener listener;
    /**
     * Chooses between the two live-class callbacks, the same way for every row.
     */
    private final boolean isLive;

    public TeacherAdapter(Context context, List<RecyclerViewItem> items, OnClickTeacherListener listener, boolean isLive) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.isLive = isLive;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.row_teacher_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        RecyclerViewItem item = items.get(position);
        // The checks run in this order; this method gives no text and no tap listener to an item
        // of any other class.
        if (item instanceof CourseQuiz) {
            holder.title.setText(((CourseQuiz) item).getTitle());
            holder.itemView.setOnClickListener(v -> listener.onQuizClick(item));
        } else if (item instanceof MocktestModel) {
            MocktestModel mockTest = (MocktestModel) item;
            // A package whose live value is 1 gets a "  (live)" suffix, e.g. "Algebra set
            // (live)".
            holder.title.setText(mockTest.getLive() == 1 ? mockTest.getTitle() + "  (live)" : mockTest.getTitle());
            holder.itemView.setOnClickListener(v -> listener.onMockTestClick(item));
        } else if (item instanceof YoutubeLiveModel) {
            YoutubeLiveModel liveClass = (YoutubeLiveModel) item;
            // Read at bind time, so videos set later show only after the row is bound again.
            List<YoutubeSnippet> videos = liveClass.getVideos();
            // A class with no video list counts as 0, e.g. "Batch A  (0 videos)".
            holder.title.setText(liveClass.getTitle() + "  (" + (videos == null ? 0 : videos.size()) + " videos)");
            holder.itemView.setOnClickListener(v -> {
                if (isLive) {
                    listener.onYoutubeLiveList(videos, item);
                } else {
                    // The third argument is the whole item list that this adapter shows.
                    listener.onYoutubeList(videos, item, items);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_title);
        }
    }
}
