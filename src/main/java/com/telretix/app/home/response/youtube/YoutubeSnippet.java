package com.telretix.app.home.response.youtube;

/**
 * One video of a live class.
 */
public class YoutubeSnippet {
    private String video_id;
    private String title;

    public String getVideoId() {
        return video_id;
    }

    public String getTitle() {
        return title;
    }
}
