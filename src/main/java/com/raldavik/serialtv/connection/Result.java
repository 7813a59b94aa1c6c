/*
 * Holds one video record that Gson reads from the service's JSON: each field carries the JSON key
 * it comes from, and plain getters and setters expose it unchanged. The class is Serializable, so
 * an instance can go through Java serialization; every field is a String or an Integer, both of
 * which serialize.
 */
package com.raldavik.serialtv.connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field makes copies serialized earlier unreadable.
 */
public class Result implements Serializable
{

    /**
     * Boxed Integer, so a missing or JSON null id stays null instead of 0; Gson also accepts a
     * quoted number, turning "42" into 42.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cat_id")
    @Expose
    private String catId;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("video_token")
    @Expose
    private String videoToken;
    @SerializedName("video_down")
    @Expose
    private String videoDown;
    @SerializedName("video_rating")
    @Expose
    private String videoRating;
    @SerializedName("video_title")
    @Expose
    private String videoTitle;

    @SerializedName("video_eps")
    @Expose
    private String videoEps;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("song_themes")
    @Expose
    private String songThemes;
    @SerializedName("song_production")
    @Expose
    private String songProduction;
    @SerializedName("video_description")
    @Expose
    private String videoDescription;
    @SerializedName("video_duration")
    @Expose
    private String videoDuration;
    @SerializedName("video_thumbnail")
    @Expose
    private String videoThumbnail;

    @SerializedName("video_cover")
    @Expose
    private String videoCover;
    @SerializedName("video_country")
    @Expose
    private String videoCountry;
    /**
     * Numeric-looking values land in String fields as text: Gson reads a JSON number such as 2017
     * as the string "2017", keeping its digits as written.
     */
    @SerializedName("video_year")
    @Expose
    private String videoYear;
    @SerializedName("play_url")
    @Expose
    private String playUrl;
    /**
     * Gson fills these fields directly by reflection, without calling the setters, and leaves any
     * field whose key is absent from the JSON as null.
     */
    @SerializedName("video_trailer")
    @Expose
    private String videoTrailer;

    /**
     * Returns null when the JSON had no id, so assigning the result to an int throws
     * NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getVideoEps() {
        return videoEps;
    }

    public void setVideoEps(String videoEps) {
        this.videoEps = videoEps;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    public String getVideoToken() {
        return videoToken;
    }

    public void setVideoToken(String videoToken) {
        this.videoToken = videoToken;
    }

    public String getVideoDown() {
        return videoDown;
    }

    public void setVideoDown(String videoDown) {
        this.videoDown = videoDown;
    }

    public String getVideoRating() {
        return videoRating;
    }

    public void setVideoRating(String videoRating) {
        this.videoRating = videoRating;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSongThemes() {
        return songThemes;
    }

    public void setSongThemes(String songThemes) {
        this.songThemes = songThemes;
    }

    public String getSongProduction() {
        return songProduction;
    }

    public void setSongProduction(String songProduction) {
        this.songProduction = songProduction;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public String getVideoCountry() {
        return videoCountry;
    }

    public void setVideoCountry(String videoCountry) {
        this.videoCountry = videoCountry;
    }

    public String getVideoTrailer() {
        return videoTrailer;
    }

    public void setVideoTrailer(String videoTrailer) {
        this.videoTrailer = videoTrailer;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    /**
     * Setters store values as given, with no checks, so null or empty strings pass straight
     * through.
     */
    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoYear() {
        return videoYear;
    }

    public void setVideoYear(String videoYear) {
        this.videoYear = videoYear;
    }



}
