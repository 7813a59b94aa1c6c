package com.raldavik.serialtv.connection;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.io.Serializable;

public class Result implements Serializable
{

    @c_2(a = "id")
    @a_2
    private Integer id;
    @c_2(a = "cat_id")
    @a_2
    private String catId;
    @c_2(a = "video_id")
    @a_2
    private String videoId;
    @c_2(a = "video_url")
    @a_2
    private String videoUrl;
    @c_2(a = "video_token")
    @a_2
    private String videoToken;
    @c_2(a = "video_down")
    @a_2
    private String videoDown;
    @c_2(a = "video_rating")
    @a_2
    private String videoRating;
    @c_2(a = "video_title")
    @a_2
    private String videoTitle;

    @c_2(a = "video_eps")
    @a_2
    private String videoEps;
    @c_2(a = "category_name")
    @a_2
    private String categoryName;
    @c_2(a = "song_themes")
    @a_2
    private String songThemes;
    @c_2(a = "song_production")
    @a_2
    private String songProduction;
    @c_2(a = "video_description")
    @a_2
    private String videoDescription;
    @c_2(a = "video_duration")
    @a_2
    private String videoDuration;
    @c_2(a = "video_thumbnail")
    @a_2
    private String videoThumbnail;

    @c_2(a = "video_cover")
    @a_2
    private String videoCover;
    @c_2(a = "video_country")
    @a_2
    private String videoCountry;
    @c_2(a = "video_year")
    @a_2
    private String videoYear;
    @c_2(a = "play_url")
    @a_2
    private String playUrl;
    @c_2(a = "video_trailer")
    @a_2
    private String videoTrailer;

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
