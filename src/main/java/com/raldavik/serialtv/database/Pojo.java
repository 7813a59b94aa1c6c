/*
 * Plain holder for one row of the Favorites or Recents table, with one field per column;
 * DatabaseHandler fills it through the setters when reading and reads its getters when inserting.
 */
package com.raldavik.serialtv.database;

public class Pojo {

    /**
     * Set only on rows read back; AddtoDb never writes it, so a Pojo built with the long
     * constructor keeps 0 here.
     */
    private int id;
    /**
     * Any String field left null is stored as SQL NULL and read back as null.
     */
    private String movie_id;
    private String movie_title;
    private String movie_image;
    private String movie_synopsis;
    private String movie_actor;
    private String movie_year;
    private String movie_ctr;
    private String movie_genre;
    private String movie_rating;
    private String movie_director;
    private String movie_trailer;
    private String movie_quality;
    /**
     * Stored in the movie_link column, which DatabaseHandler names KEY_MOVIE_TOKEN.
     */
    private String movie_link;
    private String movie_source;

    /**
     * Leaves every String null and id at 0, so DatabaseHandler can fill the fields one by one
     * through the setters.
     */
    public Pojo() {

    }

    /**
     * Takes the 14 column values in table order after id; all are Strings, so swapping two
     * arguments still compiles and puts the values in the wrong columns.
     */
    public Pojo(String Movie_Id, String Movie_Title, String Movie_image, String Movie_Synopsis, String Movie_actor,
                String Movie_year, String Movie_ctr, String Movie_genre, String Movie_rating, String Movie_director,
                String Movie_trailer, String Movie_quality, String Movie_link, String Movie_source) {
        this.movie_id = Movie_Id;
        this.movie_title = Movie_Title;
        this.movie_image = Movie_image;
        this.movie_synopsis = Movie_Synopsis;
        this.movie_actor = Movie_actor;
        this.movie_year = Movie_year;
        this.movie_ctr = Movie_ctr;
        this.movie_genre = Movie_genre;
        this.movie_rating = Movie_rating;
        this.movie_director = Movie_director;
        this.movie_trailer = Movie_trailer;
        this.movie_quality = Movie_quality;
        this.movie_link = Movie_link;
        this.movie_source = Movie_source;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getMovieId() {
        return movie_id;
    }

    public void setMovieId(String movie_id) {
        this.movie_id = movie_id;
    }

    /**
     * The title is what DatabaseHandler matches on in getDbRow and RemoveFromDB, exactly and
     * case-sensitively.
     */
    public String getMovieTitle() {
        return movie_title;
    }

    public void setMovieTitle(String movie_title) {
        this.movie_title = movie_title;
    }

    public String getMovieImage() {
        return movie_image;
    }

    /**
     * The setter for movie_image is spelled setMovieimage, and DatabaseHandler calls it by that
     * name, so renaming it means changing both.
     */
    public void setMovieimage(String movie_image) {
        this.movie_image = movie_image;
    }

    public String getMovieSynopsis() {
        return movie_synopsis;
    }

    public void setMovieSynopsis(String movie_synopsis) {
        this.movie_synopsis = movie_synopsis;
    }

    public String getMovieActor() {
        return movie_actor;
    }

    public void setMovieActor(String movie_actor) {
        this.movie_actor = movie_actor;
    }

    public String getMovieYear() {
        return movie_year;
    }

    public void setMovieYear(String movie_year) {
        this.movie_year = movie_year;
    }

    public String getMovieCtr() {
        return movie_ctr;
    }

    public void setMovieCtr(String movie_ctr) {
        this.movie_ctr = movie_ctr;
    }

    public String getMovieGenre() {
        return movie_genre;
    }

    public void setMovieGenre(String movie_genre) {
        this.movie_genre = movie_genre;
    }

    public String getMovieRating() {
        return movie_rating;
    }

    public void setMovieRating(String movie_rating) {
        this.movie_rating = movie_rating;
    }

    public String getMovieDirector() {
        return movie_director;
    }

    public void setMovieDirector(String movie_director) {
        this.movie_director = movie_director;
    }

    public String getMovieTrailer() {
        return movie_trailer;
    }

    public void setMovieTrailer(String movie_trailer) {
        this.movie_trailer = movie_trailer;
    }

    public String getMovieQuality() {
        return movie_quality;
    }

    public void setMovieQuality(String movie_quality) {
        this.movie_quality = movie_quality;
    }

    public String getMovieLink() {
        return movie_link;
    }

    public void setMovieLink(String movie_link) {
        this.movie_link = movie_link;
    }

    /**
     * movie_source is the last column, read at index 14 by DatabaseHandler.
     */
    public String getMovieSource() {
        return movie_source;
    }

    public void setMovieSource(String movie_source) {
        this.movie_source = movie_source;
    }

}
