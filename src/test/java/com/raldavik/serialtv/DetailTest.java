/*
 * Drives the detail screen, SerialMovieActivity, the way a user reaches it. The splash runs until
 * it starts the grid, the grid is built from that intent and filled from the local backend, and a
 * tapped title yields the intent that opens the detail screen. Each helper waits with waitFor
 * because answers land on the main looper. The tests then read the screen's views, the Favorites
 * and Recents tables through DatabaseHandler, toasts and the intents the screen starts.
 */
package com.raldavik.serialtv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldavik.serialtv.connection.Result;
import com.raldavik.serialtv.database.DatabaseHandler;
import com.raldavik.serialtv.database.Pojo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailTest extends BackendTestBase {

    // The home grid as the user reaches it: the splash copies the info answer into SerialConfig, then starts it.
    private SerialGridActivity grid() throws Exception {
        // setup() runs create, start and resume; the splash starts the grid only later, so the
        // wait polls until an intent is queued.
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        final SerialGridActivity g = Robolectric.buildActivity(SerialGridActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // More than six children means the ad row plus enough titles for taps at positions 0 to 5,
        // which the tests below use.
        waitFor(() -> ((RecyclerView) g.findViewById(R.id.grid_rec_view)).getChildCount() > 6);
        return g;
    }

    // The intent that a tap on the pos-th title of the grid starts (child 0 is the ad row).
    private static Intent tapTitle(SerialGridActivity g, int pos) {
        ((RecyclerView) g.findViewById(R.id.grid_rec_view)).getChildAt(pos + 1).performClick();
        // getNextStartedActivity removes the intent from the queue, so each tap's intent can be
        // read only once.
        return shadowOf(g).getNextStartedActivity();
    }

    private static SerialMovieActivity open(Intent i) throws Exception {
        final SerialMovieActivity a = Robolectric.buildActivity(SerialMovieActivity.class, i).setup().get();
        // Loaded means the progress bar is gone and the related list has rows; the tests read the
        // related and episode lists right after this.
        waitFor(() -> a.findViewById(R.id.progressBar).getVisibility() == View.GONE
                && a.relatedRecyclerView.getChildCount() > 0);
        return a;
    }

    private SerialMovieActivity open(int pos) throws Exception {
        return open(tapTitle(grid(), pos));
    }

    private static String texts(RecyclerView rv, int id) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            l.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return l.toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int icon(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.fabLove)).getDrawable()).getCreatedFromResId();
    }

    private static void heart(Activity a) {
        a.findViewById(R.id.fabLove).performClick();
    }

    // A finger tap on the i-th item, as RecyclerTouchListener reads it.
    private static void tap(RecyclerView rv, int i) {
        View v = rv.getChildAt(i);
        for (int act : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The point one pixel inside the child's top-left corner lands on that child; DOWN
            // then UP with no movement reads as a tap.
            rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, v.getLeft() + 1, v.getTop() + 1, 0));
        }
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static Object backdrop(Activity a) {
        return ((ImageView) a.findViewById(R.id.backdrop)).getDrawable();
    }

    @Test
    public void detailShowsTheTitle() throws Exception {
        final SerialMovieActivity a = open(0);
        assertEquals("Harbor Lights - Season 1 (2017)", text(a, R.id.txt_title));
        assertEquals("A lighthouse keeper's daughter comes home to a town that keeps its secrets.", text(a, R.id.movDescription));
        assertEquals("Drama", text(a, R.id.txtGenre));
        assertEquals("Indonesia", text(a, R.id.txtCountry));
        assertEquals("[RINA SARI, BIMA ADITYA]", texts(a.actorRecyclerView, R.id.btn_genre));
        assertEquals("[SAM OKORO]", texts(a.directorRecyclerView, R.id.btn_genre));
        assertEquals("[Harbor Lights - Season 1, Harbor Lights - Season 2]", texts(a.relatedRecyclerView, R.id.movTitle));
        assertEquals("[EPS01, EPS02, EPS03]", texts(a.movEpsRecView, R.id.btn_eps));
        // Picasso's dispatcher batches on the Android clock, so the wait lets that clock run.
        waitFor(() -> {
            // Each round moves the looper clock 250 ms ahead, in addition to waitFor's own idle
            // and 25 ms real sleep, until a bitmap replaces the placeholder.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return backdrop(a) instanceof BitmapDrawable;
        });
    }

    @Test
    public void heartTogglesFavoriteAndRecentsKeepOneRow() throws Exception {
        SerialGridActivity g = grid();
        SerialMovieActivity a = open(tapTitle(g, 0));
        assertEquals(R.drawable.ic_fav_before, icon(a));
        // A related title opened on top and left with Back: the heart still acts on this screen's title.
        tap(a.relatedRecyclerView, 1);
        Intent related = shadowOf(a).getNextStartedActivity();
        // A new screen: brought to front, the one here would keep its own title.
        assertEquals(0, related.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        open(related);
        // The heart on the first screen must still act on its own title, even though the related
        // screen was the last one created.
        heart(a);
        assertEquals("Harbor Lights - Season 1 Added to Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_fav, icon(a));
        Pojo row = new DatabaseHandler(a).getDbRow("Harbor Lights - Season 1", "Favorites").get(0);
        assertEquals("1 2017 Complete", row.getMovieId() + " " + row.getMovieYear() + " " + row.getMovieQuality());
        // Title 2 is opened, then title 0 again, so that the Recents list waited for below has
        // title 0 at the front and only once.
        open(tapTitle(g, 2));
        a = open(tapTitle(g, 0));
        // A new screen for the same title starts with the filled heart, so the favorite outlives
        // the screen that set it.
        assertEquals(R.drawable.ic_fav, icon(a));
        heart(a);
        assertEquals("Harbor Lights - Season 1 Removed!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_fav_before, icon(a));
        final DatabaseHandler db = new DatabaseHandler(a);
        assertTrue(db.getAllData("Favorites").isEmpty());
        waitFor(() -> {
            List<String> t = new ArrayList<>();
            for (Pojo p : db.getAllData("Recents")) {
                t.add(p.getMovieTitle());
            }
            return t.toString().equals("[Harbor Lights - Season 1, Quiet Orchard, Harbor Lights - Season 2]");
        });
    }

    @Test
    public void linksOpenGridAndDownload() throws Exception {
        SerialMovieActivity a = open(0);
        a.mGenreLayout.performClick();
        a.mCountrylayout.performClick();
        // Actor index 1 appears upper-cased on its chip but goes into the grid query in its stored
        // case.
        tap(a.actorRecyclerView, 1);
        tap(a.directorRecyclerView, 0);
        a.mDownlayout.performClick();
        // getNextStartedActivity returns the newest intent first, so the download intent, started
        // last, is read first, then the four grid intents in reverse click order.
        Intent down = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, down.getAction());
        assertEquals(SerialConfig.BASE_URL + "get/raldavik.php?id=101", down.getDataString());
        for (String s : new String[]{"director Sam Okoro", "actor Bima Aditya", "ctr Indonesia", "cat Drama"}) {
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(SerialGridActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(s, i.getStringExtra("strType") + " " + i.getStringExtra("strQuery"));
        }
    }

    @Test
    public void emptyPeopleAreHiddenAndNoEpisodesGiveNoButtons() throws Exception {
        Intent i = tapTitle(grid(), 5);
        // The Result travels as a Serializable extra; the changed copy is put back into the intent
        // so that the detail screen reads it.
        Result r = (Result) i.getSerializableExtra(SerialMovieActivity.EXTRA_DATA);
        // Clearing songThemes leaves the screen with no episodes, which the last assertion checks.
        r.setSongThemes("");
        SerialMovieActivity a = open(i.putExtra(SerialMovieActivity.EXTRA_DATA, r));
        for (int id : new int[]{R.id.movActors, R.id.movActorsDetail, R.id.movDirector, R.id.movDirectorDetail}) {
            assertEquals(View.GONE, visibility(a, id));
        }
        assertEquals(0, a.movEpsRecView.getChildCount());
    }

    @Test
    public void trailerTitleAndBlockedStatusShowLetterBackdrop() throws Exception {
        SerialGridActivity g = grid();
        // Both intents are read from the grid before any detail screen is built, and are reused by
        // the later opens.
        Intent trailer = tapTitle(g, 3), title = tapTitle(g, 0);
        SerialMovieActivity a = open(trailer);
        // The trailer title shows a TextDrawable letter backdrop instead of a loaded image, still
        // offers the download row, and has no episodes.
        assertTrue(backdrop(a) instanceof com.a.a.TextDrawable);
        assertEquals(View.VISIBLE, visibility(a, R.id.down_layout));
        assertEquals(0, a.movEpsRecView.getChildCount());
        String status = SerialConfig.MESSAGE_STATUS;
        // The status is swapped and restored in finally because SerialConfig's field is static and
        // is seen by every later test.
        SerialConfig.MESSAGE_STATUS = "block";
        try {
            // Under block the download row is hidden, and even the regular title 0 falls back to
            // the letter backdrop.
            assertEquals(View.GONE, visibility(open(trailer), R.id.down_layout));
            assertTrue(backdrop(open(title)) instanceof com.a.a.TextDrawable);
        } finally {
            SerialConfig.MESSAGE_STATUS = status;
        }
    }

    @Test
    public void heartAfterEpisodeTapRemovesTheTitle() throws Exception {
        SerialMovieActivity a = open(0);
        heart(a);
        // The episode tap must not change which title the heart acts on: the second heart click
        // removes the favorite that the first one added.
        tap(a.movEpsRecView, 1);
        heart(a);
        assertTrue(new DatabaseHandler(a).getDbRow("Harbor Lights - Season 1", "Favorites").isEmpty());
    }
}
