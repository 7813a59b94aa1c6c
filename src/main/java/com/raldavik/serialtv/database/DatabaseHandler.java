/*
 * Stores movie entries in a local SQLite database with two tables, favourites and recents, that
 * share one 15-column schema. Callers name the table on each call with TABLE_NAME_FAVS or
 * TABLE_NAME_RECENTS, write rows from a Pojo, read rows back into Pojos by column index, and find
 * or remove rows by exact title. Every method goes through the helper's cached writable
 * connection, which opens on first use, and that first open is when onCreate builds both tables.
 */
package com.raldavik.serialtv.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade drop and recreate both tables, which deletes every
     * stored row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "nontonserial";

    public static final String TABLE_NAME_FAVS = "Favorites";
    public static final String TABLE_NAME_RECENTS = "Recents";

    /**
     * The column order in onCreate sets the indexes 0 to 14 that getAllData and getDbRow read by;
     * KEY_MOVIE_TOKEN is the movie_link column, filled from getMovieLink.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_MOVIE_ID = "movie_id";
    private static final String KEY_MOVIE_TITLE = "movie_title";
    private static final String KEY_MOVIE_IMAGE = "movie_image";
    private static final String KEY_MOVIE_SYNOPSIS = "movie_synopsis";
    private static final String KEY_MOVIE_ACTOR = "movie_actor";
    private static final String KEY_MOVIE_YEAR = "movie_year";
    private static final String KEY_MOVIE_CTR = "movie_ctr";
    private static final String KEY_MOVIE_GENRE = "movie_genre";
    private static final String KEY_MOVIE_RATING = "movie_rating";
    private static final String KEY_MOVIE_DIRECTOR = "movie_director";
    private static final String KEY_MOVIE_TRAILER = "movie_trailer";
    private static final String KEY_MOVIE_QUALITY = "movie_quality";
    private static final String KEY_MOVIE_TOKEN = "movie_link";
    private static final String KEY_MOVIE_SOURCE = "movie_source";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    /**
     * id is INTEGER PRIMARY KEY, an alias for SQLite's rowid, so an insert that leaves it out gets
     * the next id, one above the current maximum. Nothing makes movie_title unique, so the same
     * title can be stored more than once.
     */
    public void onCreate(SQLiteDatabase db) {
        String CREATE_CONTACTS_TABLE_FAVS = "CREATE TABLE " + TABLE_NAME_FAVS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_MOVIE_ID + " TEXT,"
                + KEY_MOVIE_TITLE + " TEXT," + KEY_MOVIE_IMAGE + " TEXT,"
                + KEY_MOVIE_SYNOPSIS + " TEXT," + KEY_MOVIE_ACTOR + " TEXT,"
                + KEY_MOVIE_YEAR + " TEXT," + KEY_MOVIE_CTR + " TEXT,"
                + KEY_MOVIE_GENRE + " TEXT," + KEY_MOVIE_RATING + " TEXT,"
                + KEY_MOVIE_DIRECTOR + " TEXT," + KEY_MOVIE_TRAILER + " TEXT,"
                + KEY_MOVIE_QUALITY + " TEXT," + KEY_MOVIE_TOKEN + " TEXT,"
                + KEY_MOVIE_SOURCE + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE_FAVS);

        String CREATE_CONTACTS_TABLE_HISTORY = "CREATE TABLE " + TABLE_NAME_RECENTS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_MOVIE_ID + " TEXT,"
                + KEY_MOVIE_TITLE + " TEXT," + KEY_MOVIE_IMAGE + " TEXT,"
                + KEY_MOVIE_SYNOPSIS + " TEXT," + KEY_MOVIE_ACTOR + " TEXT,"
                + KEY_MOVIE_YEAR + " TEXT," + KEY_MOVIE_CTR + " TEXT,"
                + KEY_MOVIE_GENRE + " TEXT," + KEY_MOVIE_RATING + " TEXT,"
                + KEY_MOVIE_DIRECTOR + " TEXT," + KEY_MOVIE_TRAILER + " TEXT,"
                + KEY_MOVIE_QUALITY + " TEXT," + KEY_MOVIE_TOKEN + " TEXT,"
                + KEY_MOVIE_SOURCE + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE_HISTORY);
    }

    /**
     * Existing data is discarded rather than migrated, whatever oldVersion and newVersion are.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_FAVS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_RECENTS);
        onCreate(db);
    }

    /**
     * Inserts a new row on every call, even when the title is already present. Null Pojo fields
     * are stored as SQL NULL and come back as null.
     */
    public void AddtoDb(Pojo pojo, String TABLE_NAME) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_MOVIE_ID, pojo.getMovieId());
        values.put(KEY_MOVIE_TITLE, pojo.getMovieTitle());
        values.put(KEY_MOVIE_IMAGE, pojo.getMovieImage());
        values.put(KEY_MOVIE_SYNOPSIS, pojo.getMovieSynopsis());
        values.put(KEY_MOVIE_ACTOR, pojo.getMovieActor());
        values.put(KEY_MOVIE_YEAR, pojo.getMovieYear());
        values.put(KEY_MOVIE_CTR, pojo.getMovieCtr());
        values.put(KEY_MOVIE_GENRE, pojo.getMovieGenre());
        values.put(KEY_MOVIE_RATING, pojo.getMovieRating());
        values.put(KEY_MOVIE_DIRECTOR, pojo.getMovieDirector());
        values.put(KEY_MOVIE_TRAILER, pojo.getMovieTrailer());
        values.put(KEY_MOVIE_QUALITY, pojo.getMovieQuality());
        values.put(KEY_MOVIE_TOKEN, pojo.getMovieLink());
        values.put(KEY_MOVIE_SOURCE, pojo.getMovieSource());

        db.insert(TABLE_NAME, null, values);
    }

    /**
     * Deletes every row but keeps the table; with no AUTOINCREMENT, the next insert starts ids at
     * 1 again.
     */
    public void truncateDB(String TABLE_NAME) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, null, null);
    }

    public List<Pojo> getAllData(String TABLE_NAME) {
        List<Pojo> movieses = new ArrayList();

        // TABLE_NAME is joined into the SQL text as is, so it must be one of the two table
        // constants. Sorting on id in descending order lists the most recently inserted row first.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + KEY_ID + " DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false for an empty table, which gives an empty list.
        if (cursor.moveToFirst()) {
            do {
                Pojo pojo = new Pojo();
                // getString on the INTEGER id yields its decimal text, so 7 becomes "7", and
                // parseInt turns that back into 7.
                pojo.setId(Integer.parseInt(cursor.getString(0)));
                pojo.setMovieId(cursor.getString(1));
                pojo.setMovieTitle(cursor.getString(2));
                pojo.setMovieimage(cursor.getString(3));
                pojo.setMovieSynopsis(cursor.getString(4));
                pojo.setMovieActor(cursor.getString(5));
                pojo.setMovieYear(cursor.getString(6));
                pojo.setMovieCtr(cursor.getString(7));
                pojo.setMovieGenre(cursor.getString(8));
                pojo.setMovieRating(cursor.getString(9));
                pojo.setMovieDirector(cursor.getString(10));
                pojo.setMovieTrailer(cursor.getString(11));
                pojo.setMovieQuality(cursor.getString(12));
                pojo.setMovieLink(cursor.getString(13));
                pojo.setMovieSource(cursor.getString(14));
                movieses.add(pojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return movieses;
    }

    public List<Pojo> getDbRow(String movie_title, String TABLE_NAME) {
        List<Pojo> list = new ArrayList();

        // sqlEscapeString wraps the title in single quotes and doubles any quotes inside it, so
        // Grey's becomes 'Grey''s'. The match is exact and case-sensitive, and it returns several
        // rows when a title was added more than once.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + KEY_MOVIE_TITLE + "=" + DatabaseUtils.sqlEscapeString(movie_title);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Pojo pojo = new Pojo();
                pojo.setId(Integer.parseInt(cursor.getString(0)));
                pojo.setMovieId(cursor.getString(1));
                pojo.setMovieTitle(cursor.getString(2));
                pojo.setMovieimage(cursor.getString(3));
                pojo.setMovieSynopsis(cursor.getString(4));
                pojo.setMovieActor(cursor.getString(5));
                pojo.setMovieYear(cursor.getString(6));
                pojo.setMovieCtr(cursor.getString(7));
                pojo.setMovieGenre(cursor.getString(8));
                pojo.setMovieRating(cursor.getString(9));
                pojo.setMovieDirector(cursor.getString(10));
                pojo.setMovieTrailer(cursor.getString(11));
                pojo.setMovieQuality(cursor.getString(12));
                pojo.setMovieLink(cursor.getString(13));
                pojo.setMovieSource(cursor.getString(14));
                list.add(pojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public void RemoveFromDB(String Movie_title, String TABLE_NAME) {
        SQLiteDatabase db = this.getWritableDatabase();

        // The title is passed as a bound argument, and every row with that title is removed,
        // duplicates included.
        db.delete(TABLE_NAME, KEY_MOVIE_TITLE + "=?", new String[]{Movie_title});
    }



    /**
     * Closes the helper's database when the garbage collector finalises this object; the runtime
     * decides when that happens.
     */
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }


    /**
     * Enum with a single constant, so INSTANCE is the only holder of this helper and connection.
     */
    public enum DatabaseManager {
        INSTANCE;
        private boolean isDbClosed = true;
        DatabaseHandler dbHelper;
        private SQLiteDatabase db;

        /**
         * Each call replaces dbHelper, but db is opened only on the first call because nothing in
         * this file sets isDbClosed back to true; db therefore stays the first helper's
         * connection.
         */
        public void init(Context context) {
            dbHelper = new DatabaseHandler(context);
            if (isDbClosed) {
                isDbClosed = false;
                db = dbHelper.getWritableDatabase();
            }
        }
    }
}
