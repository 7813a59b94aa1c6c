/*
 * Tests the app's start-up, opened notifications, the grid screen and search against the server
 * from BackendTestBase. Activities are driven with Robolectric, and results are read back from the
 * static SerialConfig fields, started intents, dialogs, toasts and recycler rows. Because the
 * tests share static state, resetConfig puts MESSAGE_STATUS back to "block" and clears the EPS_
 * fields after each test. open builds a grid activity and waits until its search adapter holds a
 * first page. rows turns the recycler's children into titles, writing "ad" for a child without a
 * movTitle view, and most assertions compare that list.
 */
package com.raldavik.serialtv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.onesignal.OneSignal;
import com.raldavik.serialtv.connection.Result;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Start, opened notifications, grid and search. */
public class StartTest extends BackendTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetConfig() {
        // Static fields outlive a test, so restoring "block" and null keeps the next test from
        // seeing what a successful start wrote; the first test checks these fields changing to
        // "good" and to the marker pairs.
        SerialConfig.MESSAGE_STATUS = "block";
        SerialConfig.EPS_LIST = SerialConfig.EPS_DATAEPS = SerialConfig.EPS_EPSLISTNAME = SerialConfig.EPS_SVR = SerialConfig.EPS_TOKEN = null;
    }

    @Test
    public void startFillsConfigAndHomeListsTitles() throws Exception {
        // These OneSignal checks run before any activity is built, so the opened handler and the
        // tags are already set once the Robolectric application exists.
        assertTrue(OneSignal.getOpenedHandler() instanceof OneSignalNotificationOpenedHandler);
        assertEquals(SerialConfig.PACK_NAME, OneSignal.getSentTags().getString("app_name"));
        assertTrue(OneSignal.getSentTags().has("carrier"));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // peek leaves the started intent queued, so getNextStartedActivity can still read it
        // below.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals("good", SerialConfig.MESSAGE_STATUS);
        // Each of the five EPS_ fields holds a start and an end marker; deepToString shows each
        // pair as a nested bracket.
        assertEquals("[[<ul class=\"eps\">, </ul>], [data-eps=\", \"], [title=\", \"], [data-svr=\", \"], [data-token=\", \"]]",
                Arrays.deepToString(new String[][]{SerialConfig.EPS_LIST, SerialConfig.EPS_DATAEPS,
                        SerialConfig.EPS_EPSLISTNAME, SerialConfig.EPS_SVR, SerialConfig.EPS_TOKEN}));
        assertTrue(splash.isFinishing());
        Intent home = shadowOf(splash).getNextStartedActivity();
        // The leading "ad" is the recycler's first child, which has no movTitle view; the six
        // titles follow it.
        assertEquals("[ad, Harbor Lights - Season 1, Harbor Lights - Season 2, Quiet Orchard, Night Market, Red Kite, Paper Moon Diner]",
                rows(open(home)).toString());
    }

    @Test
    public void failedInfoShowsErrorAndOkLeaves() throws Exception {
        // A server that is started and then stopped gives a base URL where nothing listens, which
        // covers the case of no answer at all.
        BackendServer gone = BackendServer.start(0);
        gone.stop();
        // an answer that is no CallInfo (404), then no answer at all
        for (String base : new String[]{server.baseUrl() + "none/", gone.baseUrl()}) {
            SerialConfig.BASE_URL = base;
            // Keeping the previous latest dialog makes the wait end only on a dialog this splash
            // shows, not on one left over from the first pass.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
            AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(splash.getString(R.string.load_info_error), shadowOf(error).getMessage().toString());
            error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(splash::isFinishing);
            // Pressing OK finishes the splash without starting the grid, and MESSAGE_STATUS keeps
            // its reset value "block".
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertEquals("block", SerialConfig.MESSAGE_STATUS);
        }
    }

    @Test
    public void openedNotificationStartsSplashThatActsOnIt() throws Exception {
        // With activityStarted false, the opened handler starts SplashActivity instead of opening
        // the URL; the splash then shows the body as a toast.
        SplashActivity.activityStarted = false;
        OneSignal.openNotification(new JSONObject("{\"launchURL\":\"http://news.test/a\",\"body\":\"New episode\"}"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertEquals("New episode", ShadowToast.getTextOfLatestToast());
        waitFor(splash::isFinishing); // then on to the home grid, started last
        assertEquals(SerialGridActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The second intent read back is the ACTION_VIEW for the notification's launchURL.
        assertView("http://news.test/a", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void openedHandlerOpensUrlOnceSplashRanElseStartsBareSplash() throws Exception {
        // With activityStarted true, the handler opens the launchURL directly; a null notification
        // instead starts SplashActivity with no extras.
        SplashActivity.activityStarted = true;
        OneSignal.openNotification(new JSONObject("{\"launchURL\":\"http://news.test/b\"}"));
        assertView("http://news.test/b", shadowOf(app).getNextStartedActivity());
        OneSignal.openNotification(null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(intent.getExtras());
    }

    @Test
    public void gridSubmitsSearchAndOpensTappedTitle() throws Exception {
        // The query "harbor" of type "search" matches the two Harbor Lights seasons; child 2 is
        // the second title because child 0 is the ad row.
        SerialGridActivity grid = open(gridIntent("search", "harbor"));
        assertEquals("[ad, Harbor Lights - Season 1, Harbor Lights - Season 2]", rows(grid).toString());
        recycler(grid).getChildAt(2).performClick();
        Intent detail = shadowOf(grid).getNextStartedActivity();
        assertEquals("Harbor Lights - Season 2",
                ((Result) detail.getSerializableExtra(SerialMovieActivity.EXTRA_DATA)).getVideoTitle());
        // The search view's first child is its EditText; IME_ACTION_SEARCH makes the app start a
        // new grid carrying the text as strQuery and "search" as strType.
        EditText input = (EditText) ((ViewGroup) grid.findViewById(R.id.search_view_grid)).getChildAt(0);
        input.setText("kite");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SerialGridActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("kite search", search.getStringExtra("strQuery") + " " + search.getStringExtra("strType"));
    }

    @Test
    public void eachTypeListsOnlyMatchesAndNoMatchGivesNoRows() throws Exception {
        // Each case is type, query and expected rows, and the type serves as the assertion
        // message; a query with no match leaves the recycler without even the ad row.
        String[][] cases = {{"cat", "comedy", "[ad, Night Market, Paper Moon Diner]"},
                {"ctr", "korea", "[ad, Quiet Orchard, Red Kite]"},
                {"actor", "Jae Min", "[ad, Red Kite, Paper Moon Diner]"},
                {"director", "okoro", "[ad, Harbor Lights - Season 1, Harbor Lights - Season 2, Red Kite]"},
                {"search", "no such title", "[]"}};
        for (String[] c : cases) {
            assertEquals(c[0], c[2], rows(open(gridIntent(c[0], c[1]))).toString());
        }
    }

    @Test
    public void unfilledAdRowTakesNoRoom() throws Exception {
        // Once the ad row is GONE, the layout at 300 pixels wide shows it takes no height, the
        // first title at the top, and the second title 100 pixels to the right, one third of 300,
        // as three equal columns give.
        ViewGroup rv = recycler(open(gridIntent("search", "harbor")));
        waitFor(() -> rv.getChildAt(0).getVisibility() == View.GONE);
        // A height spec of 0 means UNSPECIFIED with size 0, so the recycler measures to its
        // content, and layout then uses that measured height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 300, rv.getMeasuredHeight());
        assertEquals(0, rv.getChildAt(0).getHeight());
        assertEquals(0, rv.getChildAt(1).getTop());
        assertEquals(100, rv.getChildAt(2).getLeft());
    }

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static Intent gridIntent(String type, String query) {
        return new Intent().putExtra("strType", type).putExtra("strQuery", query);
    }

    /** Opens the grid and waits until its first page has come back. */
    private static SerialGridActivity open(Intent intent) throws Exception {
        SerialGridActivity grid = Robolectric.buildActivity(SerialGridActivity.class, intent).setup().get();
        // Reads the private fields searchAdapter and moviesListMap by name, so renaming either
        // breaks this helper; the grid counts as loaded once the map has any entry.
        Object adapter = ReflectionHelpers.getField(grid, "searchAdapter");
        waitFor(() -> !((Map<?, ?>) ReflectionHelpers.getField(adapter, "moviesListMap")).isEmpty());
        return grid;
    }

    private static ViewGroup recycler(Activity grid) {
        return (ViewGroup) grid.findViewById(R.id.grid_rec_view);
    }

    /** Each row of the grid: its title, or "ad". */
    private static List<String> rows(Activity grid) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler(grid).getChildCount(); i++) {
            // An ad row has no movTitle view, so findViewById returns null and the row is recorded
            // as "ad".
            TextView title = (TextView) recycler(grid).getChildAt(i).findViewById(R.id.movTitle);
            rows.add(title == null ? "ad" : title.getText().toString());
        }
        return rows;
    }
}
