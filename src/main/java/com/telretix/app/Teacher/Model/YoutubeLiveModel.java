package com.telretix.app.Teacher.Model;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.home.response.youtube.YoutubeSnippet;

import java.util.List;

/**
 * A live class of a tutor. Its videos are fetched apart and set once they arrive.
 */
public class YoutubeLiveModel extends RecyclerViewItem {
    private int id;
    private String title;
    private List<YoutubeSnippet> videos;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<YoutubeSnippet> getVideos() {
        return videos;
    }

    public void setVideos(List<YoutubeSnippet> videos) {
        this.videos = videos;
    }
}
