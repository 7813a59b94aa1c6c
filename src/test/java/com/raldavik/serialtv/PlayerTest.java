/*
 * Starts PlayerActivity directly with the intent the play flow builds, and checks playback setup,
 * source fallback, screen locking, subtitle size and the download and permission helpers. Sources
 * are files on the local backend, whose request log shows which addresses were tried. The HLS
 * media source and DRM session manager constructors are shadowed so that their key argument lands
 * in the static field made. A @Before method clears that field, and the tests read it to see which
 * of the two was built.
 */
package com.raldavik.serialtv;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.gson.Gson;
import com.raldavik.serialtv.model.Caption;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** PlayerActivity started with the intent the play flow builds, the sources on the backend stand-in. */
@Config(instrumentedPackages = {"com.google.android.exoplayer2.source.hls", "com.google.android.exoplayer2.drm"},
        shadows = {PlayerTest.Hls.class, PlayerTest.Drm.class})
public class PlayerTest extends BackendTestBase {
    // The field is static because the shadow constructors have no reference to the test. It holds
    // a Uri from the HLS constructor or a UUID from the DRM one, whichever ran last.
    static Object made;
    private PlayerActivity a;

    // Record what the HLS source and the DRM session manager are built with (their bodies are empty).
    @Implements(com.google.android.exoplayer2.source.hls.HlsMediaSource.class)
    public static class Hls {
        @Implementation
        protected void __constructor__(Uri uri, com.google.android.exoplayer2.upstream.DataSource.Factory f, Handler h, com.google.android.exoplayer2.source.MediaSourceEventListener n) {
            made = uri;
        }
    }

    @Implements(com.google.android.exoplayer2.drm.DefaultDrmSessionManager.class)
    public static class Drm {
        @Implementation
        protected void __constructor__(UUID uuid, FrameworkMediaDrm drm, HttpMediaDrmCallback callback, HashMap<String, String> p, Handler h, DefaultDrmSessionEventListener e) {
            made = uuid;
        }
    }

    private String url(String file) {
        return server.baseUrl() + "files/" + file;
    }

    // The intent that SerialMovieActivity.loadLocalVideo builds.
    private Intent view(String file, String... backups) {
        // Backups go in as a String array under uri_list; with none given, that array is empty
        // rather than null.
        return new Intent(PlayerActivity.ACTION_VIEW, Uri.parse(url(file))).putExtra("movie_title", "Ep 1")
                .putExtra("extension", "mp4").putExtra("uri_list", backups);
    }

    @Before
    public void clear() {
        made = null;
    }

    private PlayerActivity start(Intent intent) {
        // The activity is also stored in a, which the view helpers read, so each start switches
        // them to the newest player.
        return a = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    private int shown(int id) {
        return a.findViewById(id).getVisibility();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
    }

    private SubtitleView sub() {
        return ((SimpleExoPlayerView) a.findViewById(R.id.player_view)).getSubtitleView();
    }

    private void ready() throws Exception {
        // Ready means the progress bar has turned INVISIBLE, not GONE.
        waitFor(() -> shown(R.id.progressBar) == View.INVISIBLE);
    }

    private static void toast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void ok(AlertDialog d) {
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs what the OK click posts to the main looper before the test checks its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionEvent down() {
        // A touch at (5,5) inside the player view, used to toggle the controller.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
    }

    @Test
    public void playsWithTitleCookieAndCaptions() throws Exception {
        String s = server.baseUrl() + "subs/";
        // Gson reads this JSON leniently, with unquoted keys and single quotes, into Caption
        // objects that the player receives as a Serializable ArrayList.
        Caption[] caps = new Gson().fromJson("[{file:'" + s + "en.vtt',label:English},{file:'" + s + "id.vtt',label:Indonesia}]", Caption[].class);
        start(view("ep1.mp4").putExtra("roti", "DRIVE_STREAM=roti11;domain=.127.0.0.1;")
                .putExtra("subtitle", new ArrayList<>(Arrays.asList(caps))));
        ready();
        assertEquals("Ep 1", ((TextView) a.findViewById(R.id.video_title)).getText().toString());
        URI uri = URI.create(url("ep1.mp4"));
        // The roti extra ends up in the default CookieManager, so the cookie is sent for the media
        // address.
        assertTrue(((CookieManager) CookieHandler.getDefault()).getCookieStore().get(uri).toString().contains("DRIVE_STREAM=roti11"));
        // The first caption in the list shows before any choice is made.
        assertEquals("Hello from the harbor.", sub().getText().toString());
        click(R.id.sub_button);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("[Disable, English, Indonesia]", Arrays.toString(shadowOf(d).getItems()));
        // Disable sits at index 0, so item 2 is the second caption, Indonesia.
        shadowOf(d).clickOnItem(2);
        ok(d);
        assertEquals("Halo dari pelabuhan.", sub().getText().toString());
    }

    // Each failed source falls back to the next uri_list entry, the last one included.
    @Test
    public void brokenSourceFallsBackToBackup() throws Exception {
        start(view("gone-main.mp4", url("gone-1.mp4"), url("backup2.mp4")));
        ready();
        assertEquals(View.GONE, shown(R.id.retry_button));
        assertEquals("Finding Backup Source Please wait!", ShadowToast.getTextOfLatestToast());
        // One fallback toast for each of the two failed sources before the last backup plays.
        assertEquals(2, ShadowToast.shownToastCount());
        // The request log shows the main address, then the backups in uri_list order.
        assertEquals(Arrays.asList("/files/gone-main.mp4", "/files/gone-1.mp4", "/files/backup2.mp4"), server.requests);
    }

    // With every backup failed, or none given, the not-found toast shows and retry prepares again.
    @Test
    public void noBackupLeftShowsNotFoundAndRetryPreparesAgain() throws Exception {
        start(view("gone-main.mp4"));
        toast("Source Not Found! Please try again next time!");
        ShadowToast.reset();
        start(view("gone-main.mp4", url("gone-1.mp4"), url("gone-2.mp4")));
        toast("Source Not Found! Please try again next time!");
        // With two failing backups the count is three: a fallback toast for each of the first two
        // failures, then the not-found toast.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(View.VISIBLE, shown(R.id.retry_button));
        ShadowToast.reset();
        click(R.id.retry_button);
        // Retry shows the progress bar again at once and prepares the same failing source.
        assertEquals(View.VISIBLE, shown(R.id.progressBar));
        toast("Source Not Found! Please try again next time!");
    }

    @Test
    public void lockThenBackTwiceUnlocksAndBackLeaves() {
        start(view("ep1.mp4"));
        click(R.id.lock_button);
        assertEquals("Screen locked!", ShadowToast.getTextOfLatestToast());
        // While the screen is locked, a touch on the player does not bring the controls back.
        a.findViewById(R.id.player_view).dispatchTouchEvent(down());
        assertEquals(View.GONE, shown(R.id.top_player_layout));
        // The first back press while locked only warns; the second unlocks and shows the controls,
        // and a third finishes the activity.
        a.onBackPressed();
        assertEquals("Press Again to unlock screen!", ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        assertEquals(View.VISIBLE, shown(R.id.top_player_layout));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    // Unlocked by the lock button after a back press: back leaves again. With no ad loaded, the ad call goes back.
    @Test
    public void unlockedByButtonBackLeavesAndAdlessAdCallGoesBack() {
        start(view("ep1.mp4"));
        click(R.id.lock_button);
        a.onBackPressed();
        // The touch brings back the lock button, which is then clicked to unlock.
        a.onTouchEvent(down());
        assertEquals(View.VISIBLE, shown(R.id.lock_button));
        click(R.id.lock_button);
        assertEquals("Screen unlocked!", ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // With no interstitial loaded, showFBIntertestialAds finishes the activity just as back
        // would.
        start(view("ep1.mp4")).showFBIntertestialAds();
        assertTrue(a.isFinishing());
    }

    @Test
    public void controllerVisibilityMirroredAndSubtitleSizeKept() {
        start(view("ep1.mp4"));
        // Opens the plus/minus panel, pm_layout, which the next touch hides along with the
        // controller rows.
        click(R.id.sub_size_button);
        assertEquals(View.VISIBLE, shown(R.id.pm_layout));
        a.findViewById(R.id.player_view).dispatchTouchEvent(down());
        int[] rows = {R.id.controls_root, R.id.top_player_layout, R.id.lock_button, R.id.sub_size_button};
        for (int id : rows)
            assertEquals(View.GONE, shown(id));
        assertEquals(View.GONE, shown(R.id.pm_layout));
        a.findViewById(R.id.player_view).dispatchTouchEvent(down());
        for (int id : rows)
            assertEquals(View.VISIBLE, shown(id));
        // The size starts at 20, and each plus or minus press moves it by one.
        assertEquals(20f, sub().getTextSize(), 0);
        click(R.id.sub_size_button);
        click(R.id.button_plus);
        assertEquals(21f, sub().getTextSize(), 0);
        // A new player starts at 21, so the size outlives the activity that set it.
        start(view("ep1.mp4"));
        assertEquals(21f, sub().getTextSize(), 0);
        click(R.id.sub_size_button);
        click(R.id.button_minus);
        assertEquals(20f, sub().getTextSize(), 0);
    }

    @Test
    public void viewListPlaysItsUriList() throws Exception {
        // ACTION_VIEW_LIST plays the uri_list entries with no data Uri, and the subtitle button
        // stays hidden in this mode.
        start(new Intent(PlayerActivity.ACTION_VIEW_LIST).putExtra("uri_list", new String[] {url("p1.mp4"), url("p2.mp4")}));
        ready();
        assertEquals(View.GONE, shown(R.id.sub_button));
    }

    @Test
    public void unexpectedActionAndDrmSchemes() throws Exception {
        start(view("ep1.mp4").setAction("other"));
        assertEquals("Unexpected intent action: other", ShadowToast.getTextOfLatestToast());
        // A scheme UUID that the device does not support ends in the DRM toast.
        start(view("ep1.mp4").putExtra("drm_scheme_uuid", "9a04f079-9840-4286-ab92-e65be0885f95"));
        assertEquals("This device does not support the required DRM scheme", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        String widevine = "edef8ba9-79d6-4ace-a3c8-27dcd51d21ed";
        start(view("ep1.mp4").putExtra("drm_scheme_uuid", widevine).putExtra("drm_license_url", url("license")));
        ready();
        // The Widevine UUID with a license URL reaches the DefaultDrmSessionManager constructor,
        // recorded in made, and plays without any toast.
        assertEquals(UUID.fromString(widevine), made);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void newIntentRestartsWithItsOwnHlsSource() throws Exception {
        ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class, view("ep1.mp4")).setup();
        a = c.get();
        ready();
        // As the system delivers it to a resumed activity: paused, new intent, resumed.
        c.pause().newIntent(view("live.m3u8").putExtra("movie_title", "Live").putExtra("extension", "m3u8")).resume();
        ready();
        // made holds the m3u8 Uri, so the new intent's extension extra picked the HLS source.
        assertEquals(Uri.parse(url("live.m3u8")), made);
        assertEquals("Live", ((TextView) a.findViewById(R.id.video_title)).getText().toString());
    }

    @Test
    public void downloadWithCookiesQueuesRequestIntoDownloads() {
        // downloadFileWithCookies only asks first; the request is queued after OK.
        start(view("ep1.mp4")).downloadFileWithCookies(a, url("ep1.mp4"), "ep1.mp4", "DRIVE_STREAM=x");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unduh ep1.mp4 ? \n File akan tersimpan di folder Download", shadowOf(d).getMessage().toString());
        assertEquals("Ya", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        ok(d);
        ShadowDownloadManager dm = shadowOf((DownloadManager) a.getSystemService("download"));
        assertEquals(1, dm.getRequestCount());
        ShadowDownloadManager.ShadowRequest r = shadowOf(dm.getRequest(0));
        assertEquals(url("ep1.mp4"), r.getUri().toString());
        // The cookie string becomes a single Cookie request header.
        assertEquals("[Pair{Cookie DRIVE_STREAM=x}]", r.getRequestHeaders().toString());
        // The file goes into the public Download directory under the given name.
        assertTrue(r.getDestination().getPath().endsWith("/Download/ep1.mp4"));
        assertEquals("Mengunduh ep1.mp4 Sekarang!...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkPermAsksOnlyForWhatIsNotGranted() {
        // With only READ_PHONE_STATE granted, the request names just WRITE_EXTERNAL_STORAGE, with
        // request code 1.
        shadowOf(start(view("ep1.mp4")).getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        a.checkPerm();
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, r.requestedPermissions);
        assertEquals(1, r.requestCode);
        shadowOf(a.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // With both permissions granted, a fresh player's checkPerm requests nothing.
        start(view("ep1.mp4")).checkPerm();
        assertNull(shadowOf(a).getLastRequestedPermission());
    }
}
