/*
 * Follows an episode from the detail screen to playback: an episode tap, Play Movie from the popup
 * menu, the mobile network prompt, then the server and quality dialogs. The flow ends in an intent
 * for PlayerActivity, a YouTube link, a WebView page or a cast session. All of it runs against the
 * local backend, whose request log shows which pages were fetched and posted. The static values
 * that tests change, MESSAGE_STATUS, the splash flag and the CastContext singleton, are captured
 * when the test object is built and put back after each test.
 */
package com.raldavik.serialtv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.raldavik.serialtv.connection.Result;
import com.raldavik.serialtv.model.Caption;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayFlowTest extends BackendTestBase {
    /**
     * These values are read when JUnit builds the test instance, before the test body runs, so
     * restore() puts back what held before this test.
     */
    private final String status = SerialConfig.MESSAGE_STATUS;
    private final boolean splashed = SplashActivity.activityStarted;

    // The splash's status and the trailer test's are put back; the cast test's session goes with a fresh CastContext.
    @After
    public void restore() throws Exception {
        SerialConfig.MESSAGE_STATUS = status;
        SplashActivity.activityStarted = splashed;
        // The field is set to null by reflection, so the next getSharedInstance call builds its
        // object anew.
        Field f = CastContext.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    // The detail intent of the grid's pos-th title, as the user gets it: splash (fills SerialConfig), grid, tap.
    private Intent detail(int pos) throws Exception {
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        SerialGridActivity grid = Robolectric.buildActivity(SerialGridActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        final RecyclerView rv = grid.findViewById(R.id.grid_rec_view);
        // Only pos+1 children are needed, since the grid's onClick is called directly with the
        // position and no view, with no ad-row offset.
        waitFor(() -> rv.getChildCount() > pos);
        grid.onClick(null, pos);
        return shadowOf(grid).getNextStartedActivity();
    }

    private static SerialMovieActivity open(Intent detail) throws Exception {
        final SerialMovieActivity a = Robolectric.buildActivity(SerialMovieActivity.class, detail).setup().get();
        // Unlike DetailTest's open, this waits only for the progress bar; the related list may
        // still be empty.
        waitFor(() -> a.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return a;
    }

    private static void tapEpisode(SerialMovieActivity a, int n) {
        View v = a.movEpsRecView.getChildAt(n);
        for (int act : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            a.movEpsRecView.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, v.getLeft() + 1, v.getTop() + 1, 0));
        }
    }

    private static void menu(int id) {
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener with the item of the given id, as a user's choice in
        // the latest menu would.
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(id));
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    // "Play Movie", then OK to the question Robolectric's mobile network brings.
    private static void playMovie(Activity a) {
        menu(R.id.play_movies);
        assertEquals(a.getString(R.string.mobile_network_message), shadowOf(dialog()).getMessage());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work queued by the OK click before the caller looks for the next dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitDialog(final String title) throws Exception {
        // title.equals(...) treats a null title, before any dialog exists, as not yet there.
        waitFor(() -> title.equals(shadowOf(dialog()).getTitle()));
    }

    private static void pick(int server, int quality) {
        // Both clicks go to whatever dialog is latest: the first picks the server, which brings up
        // its quality list, and the second picks from that list.
        shadowOf(dialog()).clickOnItem(server);
        shadowOf(dialog()).clickOnItem(quality);
    }

    // Runs the main looper's clock on past the play flow's delays until the activity starts another.
    private static Intent started(final Activity a) throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void episodePlaysChosenQuality() throws Exception {
        SerialMovieActivity a = open(detail(0));
        open(detail(1));
        assertEquals(View.GONE, a.findViewById(R.id.fabPlay).getVisibility());
        tapEpisode(a, 1);
        playMovie(a);
        String base = server.baseUrl();
        // The second episode's tap rewrites the video token into a watch link with ep=e2, n=2 of 3
        // and the title's token.
        assertEquals(base + "watch/1?ep=e2&svr=main&n=2&of=3&t=tk1", a.movieResult.getVideoToken());
        waitDialog("Choose Server");
        assertArrayEquals(new String[]{"Server A [720p]", "Server B [1080p]"}, shadowOf(dialog()).getItems());
        // Each server entry carries a quality in brackets; picking entry 1 replaces the dialog
        // with that server's own quality list.
        shadowOf(dialog()).clickOnItem(1);
        assertArrayEquals(new String[]{"480p", "1080p"}, shadowOf(dialog()).getItems());
        shadowOf(dialog()).clickOnItem(0);
        Intent p = started(a);
        assertEquals(PlayerActivity.class.getName(), p.getComponent().getClassName());
        // The chosen 480p file carries the value c=ck1-e2, which also comes back as the
        // DRIVE_STREAM cookie in the roti extra.
        assertEquals(base + "files/1-e2-480p.mp4?c=ck1-e2", p.getDataString());
        assertEquals("mp4", p.getStringExtra("extension"));
        // The remaining sources become uri_list, the backups that the player falls back to in
        // order.
        assertArrayEquals(new String[]{base + "files/gone-1-e2.mp4", base + "files/1-e2-backup.mp4"},
                p.getStringArrayExtra("uri_list"));
        assertEquals("DRIVE_STREAM=ck1-e2;domain=.127.0.0.1;", p.getStringExtra("roti"));
        assertEquals("Harbor Lights - Season 1 Episode 2", p.getStringExtra("movie_title"));
        assertEquals("Indonesia", ((List<Caption>) p.getSerializableExtra("subtitle")).get(1).getLabel());
    }

    @Test
    public void trailerAndBlockedStatus() throws Exception {
        // Both intents are taken before the status is set to block, so the grid is filled under
        // the normal status.
        Intent youtube = detail(3), film = detail(0);
        SerialConfig.MESSAGE_STATUS = "block";
        SerialMovieActivity a = open(film);
        View play = a.findViewById(R.id.fabPlay);
        play.performClick();
        menu(R.id.play_trailer);
        assertEquals("vnd.youtube:trailer1", shadowOf(a).getNextStartedActivity().getDataString());
        play.performClick();
        playMovie(a);
        waitDialog("Choose Server");
        pick(0, 1);
        // Under block, picking a server still ends at the trailer link rather than the player.
        assertEquals("vnd.youtube:trailer1", started(a).getDataString());
        a = open(youtube);
        a.findViewById(R.id.fabPlay).performClick();
        // For a YouTube title the play button starts the link at once, with no menu.
        assertEquals("vnd.youtube:nightmarket4", shadowOf(a).getNextStartedActivity().getDataString());
    }

    // Keeps the last WebView that loaded a page: the code makes its own and shows it nowhere.
    @Implements(WebView.class)
    public static class LastWebView extends ShadowWebView {
        /**
         * This field is static so the test can reach a WebView made deep inside the play flow; it
         * is set before the page load is passed on.
         */
        static WebView last;
        @RealObject
        WebView real;

        @Implementation
        protected void loadUrl(String url, Map<String, String> headers) {
            last = real;
            super.loadUrl(url, headers);
        }
    }

    @Test
    @Config(shadows = LastWebView.class)
    public void webHostPageHandsVideoToPlayer() throws Exception {
        String base = server.baseUrl();
        Intent d = detail(2);
        // The episode's link resolves to a page of a web host ("oload" in the final address).
        ((Result) d.getSerializableExtra(SerialMovieActivity.EXTRA_DATA)).setPlayUrl(base + "watch/3?ep=oload");
        SerialMovieActivity a = open(d);
        tapEpisode(a, 0);
        playMovie(a);
        waitDialog("Choose Server");
        pick(0, 0);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return LastWebView.last != null;
        });
        WebView web = LastWebView.last;
        // The WebView is pointed at the direct file address of the chosen 360p quality, not at the
        // episode page.
        assertEquals(base + "files/3-oload-360p.mp4?c=ck3-oload", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A resource load of blocked.png makes the client give up: the server dialog is shown
        // again, along with the source error toast.
        client.onLoadResource(web, base + "img/blocked.png");
        assertEquals("Choose Server", shadowOf(dialog()).getTitle());
        assertEquals("Source Error Please Try another source!", ShadowToast.getTextOfLatestToast());
        // A .mp4 resource load starts the player with the address percent-decoded, %3F and %3D
        // turned back into ? and =.
        client.onLoadResource(web, base + "files/v.mp4%3Fmime%3Dtrue");
        assertEquals(base + "files/v.mp4?mime=true", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void castSessionLoadsMediaOnReceiver() throws Exception {
        String base = server.baseUrl();
        SerialMovieActivity a = open(detail(0));
        // A session started before the episode tap makes the flow load the media on the receiver
        // and open ExpandedControlsActivity.
        CastSession session = CastContext.getSharedInstance(a).getSessionManager().startSession();
        tapEpisode(a, 0);
        playMovie(a);
        waitDialog("Choose Server");
        pick(0, 1);
        Intent controls = started(a);
        MediaInfo media = session.getRemoteMediaClient().getMediaInfo();
        assertEquals(base + "files/1-e1-720p.mp4?c=ck1-e1", media.getContentId());
        assertEquals("mp4", media.getContentType());
        // With casting, both requests carry a cast marker: the parseJson post and the cast.php
        // lookup for the chosen file.
        assertTrue(server.requests.contains("/nontonserial/parseJson.php?cast"));
        assertTrue(server.requests.contains("/nontonserial/cast.php?v=1-e1-720p&c=ck1-e1&cast"));
        Activity x = Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup().get();
        TextView title = (TextView) ((ViewGroup) x.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Harbor Lights - Season 1 Episode 1", title.getText().toString());
    }

    private static void playPage(SerialMovieActivity a, String page) {
        a.movieResult.setPlayUrl(page);
        tapEpisode(a, 0);
        playMovie(a);
    }

    // A page of 10 chars or less is not posted; a page naming no title gets no server; a refused page.
    @Test
    public void badEpisodePages() throws Exception {
        String base = server.baseUrl();
        SerialMovieActivity a = open(detail(0));
        playPage(a, base + "subs/tiny.vtt");
        playPage(a, base + "subs/en.vtt");
        waitDialog("Movies Error!");
        playPage(a, base + "watch/1?t=bad");
        waitDialog("Source Error!");
        // Exactly one of the three pages reaches parseJson; the tiny page is never posted.
        int posts = 0;
        for (String r : server.requests) {
            posts += r.contains("parseJson") ? 1 : 0;
        }
        assertEquals(1, posts);
    }

    // An episode page or a parseJson answer refused with an error status: no crash, no episodes, the error dialog.
    @Test
    public void refusedEpisodePageAndParseJson() throws Exception {
        String base = server.baseUrl(), post = SerialConfig.POST_DATA_URL;
        Intent bad = detail(0);
        Result r = (Result) bad.getSerializableExtra(SerialMovieActivity.EXTRA_DATA);
        r.setVideoToken(base + "watch/1?t=bad");
        assertEquals(0, open(bad.putExtra(SerialMovieActivity.EXTRA_DATA, r)).movEpsRecView.getChildCount());
        SerialMovieActivity a = open(detail(0));
        // POST_DATA_URL is pointed at a path the backend refuses, so the parseJson post fails; the
        // field is static, which is why it is restored in finally.
        SerialConfig.POST_DATA_URL = "nontonserial/none.php";
        try {
            playPage(a, base + "watch/1");
            waitDialog("Movies Error!");
        } finally {
            SerialConfig.POST_DATA_URL = post;
        }
    }

    // A paused detail screen hears no session news; resumed, it reads the session and plays remotely.
    @Test
    public void pausedScreenLeavesSessionNewsAndReadsItOnResume() throws Exception {
        ActivityController<SerialMovieActivity> c = Robolectric.buildActivity(SerialMovieActivity.class, detail(0)).setup();
        // mLocation is private, so it is read by reflection to see where playback would go.
        Field location = SerialMovieActivity.class.getDeclaredField("mLocation");
        location.setAccessible(true);
        c.pause();
        CastContext.getSharedInstance(c.get()).getSessionManager().startSession();
        assertEquals(SerialMovieActivity.PlaybackLocation.LOCAL, location.get(c.get()));
        c.resume();
        assertEquals(SerialMovieActivity.PlaybackLocation.REMOTE, location.get(c.get()));
    }

    @Test
    public void failedRedirectStartsNothing() throws Exception {
        final SerialMovieActivity a = open(detail(0));
        tapEpisode(a, 0);
        playMovie(a);
        waitDialog("Choose Server");
        // Stopping the backend once the server list is shown makes the request for the chosen
        // quality fail.
        server.stop();
        pick(0, 0);
        // The progress dialog shows while that request runs, then closes on failure with no
        // activity started.
        assertTrue(a.dialog.isShowing());
        waitFor(() -> !a.dialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
