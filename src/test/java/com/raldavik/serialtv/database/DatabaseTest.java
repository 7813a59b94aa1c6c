/*
 * Exercises DatabaseHandler's add, read, remove and truncate calls on the favourites and recents
 * tables in Robolectric's application context. The first test goes through the DatabaseManager
 * singleton and the second through a handler made directly. A title with quotes checks that values
 * come back intact, and duplicate and partial titles check how getDbRow matches.
 */
package com.raldavik.serialtv.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    static Pojo pojo(String t) {
        // Id and source are built from the title so that rows can be told apart; the other fields
        // are fixed short values.
        return new Pojo("id" + t, t, "i", "s", "a", "y", "c", "g", "r", "d", "tr", "q", "l", "src" + t);
    }

    static String titles(List<Pojo> rows) {
        String s = "";
        for (Pojo p : rows) s += p.getMovieTitle() + "|";
        return s;
    }

    @Test
    public void favouritesAndRecentsKeepTheirRows() {
        DatabaseHandler.DatabaseManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        DatabaseHandler db = DatabaseHandler.DatabaseManager.INSTANCE.dbHelper;
        for (String table : new String[]{DatabaseHandler.TABLE_NAME_FAVS, DatabaseHandler.TABLE_NAME_RECENTS}) {
            db.AddtoDb(pojo("A"), table);
            db.AddtoDb(pojo("Rin's \"B\""), table);
            db.AddtoDb(pojo("C"), table);
            // A, B and C were added in that order and come back as C, B, A, newest first.
            assertEquals("C|Rin's \"B\"|A|", titles(db.getAllData(table)));
            Pojo p = db.getDbRow("Rin's \"B\"", table).get(0);
            assertEquals("idRin's \"B\"isaycgrdtrqlsrcRin's \"B\"", p.getMovieId() + p.getMovieImage() + p.getMovieSynopsis()
                    + p.getMovieActor() + p.getMovieYear() + p.getMovieCtr() + p.getMovieGenre() + p.getMovieRating()
                    + p.getMovieDirector() + p.getMovieTrailer() + p.getMovieQuality() + p.getMovieLink() + p.getMovieSource());
            db.RemoveFromDB("Rin's \"B\"", table);
            assertEquals("C|A|", titles(db.getAllData(table)));
            db.truncateDB(table);
            assertEquals("", titles(db.getAllData(table)));
        }
    }

    @Test
    public void getDbRowMatchesTheWholeTitleOnly() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.AddtoDb(pojo("Harbor"), "Favorites");
        db.AddtoDb(pojo("Harbor"), "Favorites");
        assertEquals(0, db.getDbRow("Harb", "Favorites").size());
        // A title written as an always-true SQL condition must still match no row.
        assertEquals(0, db.getDbRow("' OR '1'='1", "Favorites").size());
        assertEquals("Harbor|Harbor|", titles(db.getDbRow("Harbor", "Favorites")));
        assertEquals(0, db.getDbRow("Harbor", "Recents").size());
    }
}
