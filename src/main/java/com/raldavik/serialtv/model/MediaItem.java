/*
 * Mutable holder for one playable item. It has setters for the URL, content type and title, and a
 * getter for the duration.
 */
package com.raldavik.serialtv.model;

public class MediaItem {

    private String url;
    private String contentType;
    private String title;
    private long duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDuration() {
        return duration;
    }
}
