/*
 * Runs a full-screen video player on ExoPlayer. It reads the launching Intent (title, stream URIs,
 * cookies in the "roti" extra, DRM extras and a serialized caption list), builds one media source
 * per URI, merges WebVTT caption sources in when present, and prepares a SimpleExoPlayer shown in
 * the player view. Lifecycle callbacks create and release the player: onStart/onStop above API M,
 * onResume/onPause otherwise. releasePlayer saves the play flag and the resume window and
 * position, which the next initializePlayer seeks back to, and playerNeedsSource decides when a
 * new source is built. Playback errors go to PlayerEventListener, which tries the next entry of
 * the uri_list extra through initializePlayer(String); overlay buttons add a back-key screen lock,
 * a subtitle track dialog and a saved subtitle size.
 */
package com.raldavik.serialtv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.raldavik.serialtv.model.Caption;
import com.raldavik.serialtv.player.SettingsMain;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import mehdi.sakout.fancybuttons.FancyButton;

public class PlayerActivity extends Activity
  implements View.OnClickListener, PlaybackControlView.VisibilityListener, PlaybackPreparer
{
  /**
   * Both initializePlayer variants compare the Intent action against these two strings:
   * ACTION_VIEW plays a single URI and ACTION_VIEW_LIST plays every entry of the uri_list extra,
   * while any other action only gets a toast and nothing is prepared.
   */
  public static final String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";
  public static final String ACTION_VIEW_LIST = "com.google.android.exoplayer.demo.action.VIEW_LIST";
  /**
   * The DRM key request extra is read as a flat array of alternating key and value strings, which
   * initializePlayer folds into a map.
   */
  public static final String DRM_KEY_REQUEST_PROPERTIES = "drm_key_request_properties";
  public static final String DRM_LICENSE_URL = "drm_license_url";
  public static final String DRM_SCHEME_UUID_EXTRA = "drm_scheme_uuid";
  public static final String EXTENSION_EXTRA = "extension";
  public static final String EXTENSION_LIST_EXTRA = "extension_list";
  public static final String MOVIE_TITLE = "movie_title";
  /**
   * checkPerm sends the phone-state and storage requests together under this one code, and
   * onRequestPermissionsResult matches on it.
   */
  public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
  public static final String PREFER_EXTENSION_DECODERS = "prefer_extension_decoders";
  public static final String SUBTITLE_EXTRA = "subtitle";
  public static final String URI_LIST_EXTRA = "uri_list";
  /**
   * One static meter is shared by every instance of the activity; it drives the adaptive track
   * selection and the media data source factory built in onCreate, so its bandwidth estimate
   * carries over when a player is rebuilt.
   */
  private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
  /**
   * onCreate installs this manager as the process-wide CookieHandler, and initializePlayer adds
   * the cookies from the roti extra to its store under the stream URI.
   */
  private static final CookieManager DEFAULT_COOKIE_MANAGER = new CookieManager();
  /**
   * Starts as an empty list in onCreate and is replaced by the subtitle extra in
   * initializePlayer(), where it may become null; onVisibilityChange hides the subtitle button
   * while it is null.
   */
  private List<Caption> captionList;
  private LinearLayout debugRootView;
  /**
   * Set after each back press that does not unlock, so a second back press while locked unlocks
   * the screen; the lock button's unlock branch clears it.
   */
  boolean doublePress = false;
  private EventLogger eventLogger;
  private LinearLayout exoLayout;
  /**
   * Set by onPlayerError and cleared once initializePlayer() has prepared a new source; while it
   * is true, position discontinuities refresh the resume point.
   */
  private boolean inErrorState;
  /**
   * onTracksChanged compares this by identity, so the unsupported-track toasts appear once for
   * each new track group array; it is reset to null whenever initializePlayer() builds a player.
   */
  private TrackGroupArray lastSeenTrackGroupArray;
  private Handler mainHandler;
  private DataSource.Factory mediaDataSourceFactory;
  private LinearLayout mtopPlayer;
  private SimpleExoPlayer player;
  /**
   * True from player creation or a playback error until a source has been prepared; it gates the
   * source-building stage of initializePlayer and makes the retry button visible.
   */
  private boolean playerNeedsSource;
  private LinearLayout pmLayout;
  private ProgressBar probar;
  /**
   * Position in milliseconds within resumeWindow; it is meaningful only while resumeWindow is not
   * -1.
   */
  private long resumePosition;
  /**
   * -1 means there is no resume point; any other value is the window index that initializePlayer
   * seeks to before prepare.
   */
  private int resumeWindow;
  private FancyButton retryButton;
  /**
   * Saved from getPlayWhenReady in releasePlayer, so a player rebuilt after pause or stop keeps
   * the play or pause state the user left it in.
   */
  private boolean shouldAutoPlay;
  private SimpleExoPlayerView simpleExoPlayerView;
  /**
   * Subtitle text size in pixels, read once from SettingsMain before the subtitle view is styled
   * in onCreate.
   */
  private int subSize;
  private ImageButton theLockBtn;
  private FancyButton theSubSizeBtn;
  private FancyButton theSubsBtn;
  private TrackSelectionHelper trackSelectionHelper;
  private DefaultTrackSelector trackSelector;
  private TextView videoTitle;
  /**
   * While true the player view's controller is disabled, and onBackPressed needs two presses
   * before it restores the controls.
   */
  private boolean isLock = false;
  /**
   * Index into the uri_list extra of the next backup URL. It only grows, by one per fallback
   * attempt, so a list of n entries allows n fallbacks per activity instance.
   */
  private int iNum = 0;
  private InterstitialAd fbInterstitial;
  static
  {
    // ACCEPT_ALL stores cookies from any host, including those added by hand from the roti extra.
    DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
  }

  /**
   * Only errors whose type is 0 are examined. The whole cause chain is walked, so a matching cause is
   * found however deeply it is wrapped.
   */
  private static boolean isBehindLiveWindow(ExoPlaybackException error)
  {
    if (error.type != 0)
      return false;
    Throwable cause = error.getSourceException();
    while (cause != null)
    {
      if (cause instanceof com.google.android.exoplayer2.source.BehindLiveWindowException)
        return true;
      cause = cause.getCause();
    }
    return false;
  }

  /**
   * Loaded before the layout is inflated because onCreate applies this size to the subtitle view;
   * later changes go through ButtonClickListener and SettingsMain and leave this field at its
   * starting value.
   */
  private void getSettings()
  {
    this.subSize = new SettingsMain(this).getSubSize();
  }

  /**
   * Collects only the permissions not yet granted and asks for them in one system dialog; when
   * both are already granted, no request is made.
   */
  public void checkPerm()
  {
    List<String> permissions = new ArrayList<>();
    if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED)
      permissions.add("android.permission.READ_PHONE_STATE");
    if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)
      permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
    if (!permissions.isEmpty())
    {
      ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
    }
  }

  private MediaSource buildMediaSource(Uri uri, String extension, Handler handler, com.google.android.exoplayer2.source.MediaSourceEventListener listener)
  {
    // An explicit extension wins over the URI's last path segment. For example, extension "m3u8"
    // is passed as ".m3u8" and selects the HLS case, while a null extension with a path ending in
    // "movie.mp4" falls to the extractor case.
    int type = com.google.android.exoplayer2.util.Util.inferContentType(!TextUtils.isEmpty(extension) ? "." + extension : uri.getLastPathSegment());
    switch (type)
    {
    // The DASH manifest is fetched through a factory without the bandwidth meter, while the chunks
    // use mediaDataSourceFactory, which was built with it.
    case 0:
      return new DashMediaSource(uri, buildDataSourceFactory(false), new com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory(this.mediaDataSourceFactory), this.mainHandler, this.eventLogger);
    case 1:
      return new com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource(uri, buildDataSourceFactory(false), new com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource.Factory(this.mediaDataSourceFactory), this.mainHandler, this.eventLogger);
    case 2:
      // HLS loads both playlists and segments through mediaDataSourceFactory, so cookies and the
      // bandwidth meter apply to both.
      return new com.google.android.exoplayer2.source.hls.HlsMediaSource(uri, this.mediaDataSourceFactory, this.mainHandler, this.eventLogger);
    case 3:
      // Progressive files get the handler and listener passed in; both call sites pass mainHandler
      // and eventLogger, the same values the other cases read from fields.
      return new ExtractorMediaSource.Factory(this.mediaDataSourceFactory).createMediaSource(uri, handler, listener);
    default:
      // The exception is not caught in initializePlayer, so it leaves the lifecycle callback that
      // started the build.
      throw new IllegalStateException("Unsupported type: " + type);
    }
  }

  private com.google.android.exoplayer2.drm.DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(UUID uuid, String licenseUrl, Map<String, String> keyRequestProperties)
    throws UnsupportedDrmException
  {
    // Below API 18 there is no DRM session manager, and the renderers are then built without one.
    if (com.google.android.exoplayer2.util.Util.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
      return null;
    // License requests use an HTTP factory without the bandwidth meter.
    com.google.android.exoplayer2.drm.HttpMediaDrmCallback drmCallback = new com.google.android.exoplayer2.drm.HttpMediaDrmCallback(licenseUrl, buildHttpDataSourceFactory(false));
    return new com.google.android.exoplayer2.drm.DefaultDrmSessionManager<>(uuid, com.google.android.exoplayer2.drm.FrameworkMediaDrm.newInstance(uuid), drmCallback, null, this.mainHandler, this.eventLogger);
  }

  private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter)
  {
    // MyApplication builds the factory; null means no bandwidth meter, and only onCreate's
    // mediaDataSourceFactory is built with it.
    return ((MyApplication)getApplication()).buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
  }

  private HttpDataSource.Factory buildHttpDataSourceFactory(boolean useBandwidthMeter)
  {
    return ((MyApplication)getApplication()).buildHttpDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
  }

  /**
   * Used for a fresh start (onCreate, onNewIntent) and when playback has fallen behind a live
   * window.
   */
  private void clearResumePosition()
  {
    this.resumeWindow = -1;
    // This is Long.MIN_VALUE plus one, the same unset time that updateResumePosition stores for a
    // non-seekable window.
    this.resumePosition = -9223372036854775807L;
  }

  /**
   * Runs in two stages: build the player if none exists, then build and prepare a source while
   * playerNeedsSource is set; the second stage also runs alone after an error or from the retry
   * button.
   */
  private void initializePlayer()
  {
    Intent intent = getIntent();
    String title = intent.getStringExtra(MOVIE_TITLE);
    // the "roti" extra carries the cookies for the stream host
    String cookies = intent.getStringExtra("roti");
    String dataUrl = String.valueOf(intent.getData());
    // The cookies are stored under the Intent's data URI, so they apply to requests for that host.
    if ((cookies != null) && (!cookies.isEmpty()))
    {
      for (HttpCookie cookie : HttpCookie.parse(cookies))
        DEFAULT_COOKIE_MANAGER.getCookieStore().add(URI.create(dataUrl), cookie);
    }
    this.videoTitle.setText(title);
    // An existing player is kept; only its source is rebuilt below.
    if (this.player == null)
    {
      boolean preferExtensionDecoders = intent.getBooleanExtra("prefer_extension_decoders", false);
      UUID drmSchemeUuid;
      // A malformed UUID string makes UUID.fromString throw IllegalArgumentException, and it is
      // not caught here.
      if (intent.hasExtra(DRM_SCHEME_UUID_EXTRA))
        drmSchemeUuid = UUID.fromString(intent.getStringExtra(DRM_SCHEME_UUID_EXTRA));
      else
        drmSchemeUuid = null;
      com.google.android.exoplayer2.drm.DrmSessionManager<FrameworkMediaCrypto> drmSessionManager;
      if (drmSchemeUuid != null)
      {
        String drmLicenseUrl = intent.getStringExtra(DRM_LICENSE_URL);
        String[] keyRequestPropertiesArray = intent.getStringArrayExtra(DRM_KEY_REQUEST_PROPERTIES);
        Map<String, String> keyRequestProperties;
        // Entries are taken in pairs and an odd trailing entry is dropped: for {"a","1","b"} the
        // loop runs once with i = 0, since 0 < 2 but 2 < 2 fails, giving {a=1}.
        if ((keyRequestPropertiesArray != null) && (keyRequestPropertiesArray.length >= 2))
        {
          keyRequestProperties = new HashMap<>();
          for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2)
            keyRequestProperties.put(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
        }
        else
        {
          keyRequestProperties = null;
        }
        try
        {
          drmSessionManager = buildDrmSessionManager(drmSchemeUuid, drmLicenseUrl, keyRequestProperties);
        }
        catch (UnsupportedDrmException drmException)
        {
          // Below API 18 the toast says DRM is not supported; otherwise reason 1 picks the
          // unsupported-scheme text and any other reason picks the unknown-error text.
          showToast(com.google.android.exoplayer2.util.Util.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ? R.string.error_drm_not_supported
              : drmException.reason == 1 ? R.string.error_drm_unsupported_scheme : R.string.error_drm_unknown);
          // No player is created, so player stays null and the next onResume calls this method
          // again.
          return;
        }
      }
      else
      {
        drmSessionManager = null;
      }
      // useExtensionRenderers false gives 0; true gives 2 when prefer_extension_decoders is set
      // and 1 otherwise.
      int extensionRendererMode = ((MyApplication)getApplication()).useExtensionRenderers() ? preferExtensionDecoders ? 2 : 1 : 0;
      com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
      // The selector and the helper share one adaptive factory, so tracks chosen in the subtitle
      // dialog go through the same selector the player uses.
      this.trackSelector = new DefaultTrackSelector(trackSelectionFactory);
      this.trackSelectionHelper = new TrackSelectionHelper(this.trackSelector, trackSelectionFactory);
      this.lastSeenTrackGroupArray = null;
      this.player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this, drmSessionManager, extensionRendererMode), this.trackSelector);
      // PlayerEventListener handles errors and the spinner, and myCueListener passes subtitle cues
      // on to the subtitle view; eventLogger only logs.
      this.player.addListener(new PlayerEventListener());
      this.player.addTextOutput(new myCueListener());
      this.eventLogger = new EventLogger(this.trackSelector);
      this.player.addListener(this.eventLogger);
      this.simpleExoPlayerView.setPlayer(this.player);
      // Applies the play or pause state kept across releasePlayer.
      this.player.setPlayWhenReady(this.shouldAutoPlay);
      // A new player has nothing to play yet, so the source stage below always runs right after
      // creation.
      this.playerNeedsSource = true;
    }
    if (this.playerNeedsSource)
    {
      String action = intent.getAction();
      Uri[] uris;
      String[] extensions;
      if (ACTION_VIEW.equals(action))
      {
        uris = new Uri[] { intent.getData() };
        extensions = new String[] { intent.getStringExtra(EXTENSION_EXTRA) };
      }
      else
      {
        // Any action other than the two known ones stops here with a toast, leaving
        // playerNeedsSource true.
        if (!ACTION_VIEW_LIST.equals(action))
        {
          showToast(getString(R.string.unexpected_intent_action, action));
          return;
        }
        // ACTION_VIEW_LIST needs the uri_list extra; if it is missing, uriStrings.length throws.
        String[] uriStrings = intent.getStringArrayExtra(URI_LIST_EXTRA);
        uris = new Uri[uriStrings.length];
        for (int i = 0; i < uriStrings.length; i++)
          uris[i] = Uri.parse(uriStrings[i]);
        String[] extensionList = intent.getStringArrayExtra(EXTENSION_LIST_EXTRA);
        // Without an extension list each slot is null, so every URI's type is inferred from its
        // last path segment.
        extensions = extensionList == null ? new String[uriStrings.length] : extensionList;
      }
      // Returns while the storage permission prompt is pending; playerNeedsSource stays true, so a
      // later call builds the source.
      if (com.google.android.exoplayer2.util.Util.maybeRequestReadExternalStoragePermission(this, uris))
        return;
      MediaSource[] mediaSources = new MediaSource[uris.length];
      for (int i = 0; i < uris.length; i++)
        mediaSources[i] = buildMediaSource(uris[i], extensions[i], this.mainHandler, this.eventLogger);
      MediaSource mediaSource;
      // A single source is used as is, while several are concatenated into one playlist in Intent
      // order.
      if (mediaSources.length == 1)
        mediaSource = mediaSources[0];
      else
        mediaSource = new com.google.android.exoplayer2.source.ConcatenatingMediaSource(mediaSources);
      boolean haveResumePosition = this.resumeWindow != -1;
      // The seek comes before prepare, and prepare below is told not to reset the position, so
      // playback resumes there.
      if (haveResumePosition)
        this.player.seekTo(this.resumeWindow, this.resumePosition);
      // The list replaces captionList, and a missing extra leaves it null, which hides the
      // subtitle button in onVisibilityChange.
      this.captionList = (List<Caption>)intent.getSerializableExtra(SUBTITLE_EXTRA);
      if (this.captionList != null)
      {
        MediaSource[] subtitleSources = new MediaSource[this.captionList.size()];
        for (int i = 0; i < this.captionList.size(); i++)
        {
          Uri subtitleUri = Uri.parse(this.captionList.get(i).getFile());
          // Each caption becomes a text/vtt format, with its label passed in the format's language
          // argument.
          Format subtitleFormat = Format.createTextSampleFormat(null, "text/vtt", -1, this.captionList.get(i).getLabel(), null);
          // The unset duration is passed here as the subtitle source's duration.
          subtitleSources[i] = new com.google.android.exoplayer2.source.SingleSampleMediaSource(subtitleUri, this.mediaDataSourceFactory, subtitleFormat, -9223372036854775807L);
        }
        // One caption is used directly and several are merged, then merged again with the video so
        // subtitles play alongside it as extra text tracks.
        MediaSource subtitleSource = subtitleSources.length == 1 ? subtitleSources[0] : new MergingMediaSource(subtitleSources);
        MergingMediaSource mergedSource = new MergingMediaSource(mediaSource, subtitleSource);
        // resetPosition is the negation of haveResumePosition: true on a fresh start and false
        // after the seek above.
        this.player.prepare(mergedSource, !haveResumePosition, false);
      }
      else
      {
        // With no captions the subtitle button is hidden and the plain source is prepared.
        this.theSubsBtn.setVisibility(View.GONE);
        this.player.prepare(mediaSource, !haveResumePosition, false);
      }
      this.playerNeedsSource = false;
      this.inErrorState = false;
      // playerNeedsSource is now false, so this hides the retry button.
      updateButtonVisibilities();
    }
  }

  /**
   * Follows initializePlayer() but plays the given url in place of the Intent data for
   * ACTION_VIEW; onPlayerError calls it with a backup URL while a player exists, so usually only
   * the source stage runs. It uses trackSelector as it stands and keeps captionList unchanged.
   */
  private void initializePlayer(String url)
  {
    Intent intent = getIntent();
    String title = intent.getStringExtra(MOVIE_TITLE);
    String cookies = intent.getStringExtra("roti");
    if ((cookies != null) && (!cookies.isEmpty()))
    {
      for (HttpCookie cookie : HttpCookie.parse(cookies))
        DEFAULT_COOKIE_MANAGER.getCookieStore().add(URI.create(url), cookie);
    }
    this.videoTitle.setText(title);
    if (this.player == null)
    {
      boolean preferExtensionDecoders = intent.getBooleanExtra("prefer_extension_decoders", false);
      UUID drmSchemeUuid;
      if (intent.hasExtra(DRM_SCHEME_UUID_EXTRA))
        drmSchemeUuid = UUID.fromString(intent.getStringExtra(DRM_SCHEME_UUID_EXTRA));
      else
        drmSchemeUuid = null;
      com.google.android.exoplayer2.drm.DrmSessionManager<FrameworkMediaCrypto> drmSessionManager;
      if (drmSchemeUuid != null)
      {
        String drmLicenseUrl = intent.getStringExtra(DRM_LICENSE_URL);
        String[] keyRequestPropertiesArray = intent.getStringArrayExtra(DRM_KEY_REQUEST_PROPERTIES);
        Map<String, String> keyRequestProperties;
        if ((keyRequestPropertiesArray != null) && (keyRequestPropertiesArray.length >= 2))
        {
          keyRequestProperties = new HashMap<>();
          for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2)
            keyRequestProperties.put(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
        }
        else
        {
          keyRequestProperties = null;
        }
        try
        {
          drmSessionManager = buildDrmSessionManager(drmSchemeUuid, drmLicenseUrl, keyRequestProperties);
        }
        catch (UnsupportedDrmException drmException)
        {
          showToast(com.google.android.exoplayer2.util.Util.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ? R.string.error_drm_not_supported
              : drmException.reason == 1 ? R.string.error_drm_unsupported_scheme : R.string.error_drm_unknown);
          return;
        }
      }
      else
      {
        drmSessionManager = null;
      }
      int extensionRendererMode = ((MyApplication)getApplication()).useExtensionRenderers() ? preferExtensionDecoders ? 2 : 1 : 0;
      this.player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this, drmSessionManager, extensionRendererMode), this.trackSelector);
      this.player.addListener(new PlayerEventListener());
      this.player.addTextOutput(new myCueListener());
      this.eventLogger = new EventLogger(this.trackSelector);
      this.player.addListener(this.eventLogger);
      this.player.setAudioDebugListener(this.eventLogger);
      this.player.setVideoDebugListener(this.eventLogger);
      this.player.addMetadataOutput(this.eventLogger);
      this.simpleExoPlayerView.setPlayer(this.player);
      this.player.setPlayWhenReady(this.shouldAutoPlay);
      this.playerNeedsSource = true;
    }
    if (this.playerNeedsSource)
    {
      String action = intent.getAction();
      Uri[] uris;
      String[] extensions;
      if (ACTION_VIEW.equals(action))
      {
        // guess the container from the url
        String extension = url.contains(".m3u8") ? "m3u8" : "mp4";
        // ".ts" takes priority over the first guess: "…/index.m3u8" gives m3u8 and HLS, "…/seg.ts"
        // gives ts, and anything else gives mp4; ts and mp4 both reach the extractor case of
        // buildMediaSource.
        String resolvedExtension = url.contains(".ts") ? "ts" : extension;
        uris = new Uri[] { Uri.parse(url) };
        extensions = new String[] { resolvedExtension };
      }
      else
      {
        if (!ACTION_VIEW_LIST.equals(action))
        {
          showToast(getString(R.string.unexpected_intent_action, action));
          return;
        }
        String[] uriStrings = intent.getStringArrayExtra(URI_LIST_EXTRA);
        uris = new Uri[uriStrings.length];
        for (int i = 0; i < uriStrings.length; i++)
          uris[i] = Uri.parse(uriStrings[i]);
        String[] extensionList = intent.getStringArrayExtra(EXTENSION_LIST_EXTRA);
        extensions = extensionList == null ? new String[uriStrings.length] : extensionList;
      }
      if (com.google.android.exoplayer2.util.Util.maybeRequestReadExternalStoragePermission(this, uris))
        return;
      MediaSource[] mediaSources = new MediaSource[uris.length];
      for (int i = 0; i < uris.length; i++)
        mediaSources[i] = buildMediaSource(uris[i], extensions[i], this.mainHandler, this.eventLogger);
      MediaSource mediaSource;
      if (mediaSources.length == 1)
        mediaSource = mediaSources[0];
      else
        mediaSource = new com.google.android.exoplayer2.source.ConcatenatingMediaSource(mediaSources);
      boolean haveResumePosition = this.resumeWindow != -1;
      if (haveResumePosition)
        this.player.seekTo(this.resumeWindow, this.resumePosition);
      // Captions are read into a local list here, so captionList and the subtitle button state
      // keep their earlier values.
      List<Caption> subtitles = (List<Caption>)intent.getSerializableExtra(SUBTITLE_EXTRA);
      if (subtitles != null)
      {
        MediaSource[] subtitleSources = new MediaSource[subtitles.size()];
        for (int i = 0; i < subtitles.size(); i++)
        {
          Uri subtitleUri = Uri.parse(subtitles.get(i).getFile());
          Format subtitleFormat = Format.createTextSampleFormat(null, "text/vtt", -1, subtitles.get(i).getLabel(), null);
          subtitleSources[i] = new com.google.android.exoplayer2.source.SingleSampleMediaSource.Factory(this.mediaDataSourceFactory)
              .createMediaSource(subtitleUri, subtitleFormat, -9223372036854775807L, this.mainHandler, this.eventLogger);
        }
        MediaSource subtitleSource = subtitleSources.length == 1 ? subtitleSources[0] : new MergingMediaSource(subtitleSources);
        MergingMediaSource mergedSource = new MergingMediaSource(mediaSource, subtitleSource);
        this.player.prepare(mergedSource, !haveResumePosition, false);
      }
      else
      {
        this.theSubsBtn.setVisibility(View.GONE);
        this.player.prepare(mediaSource, !haveResumePosition, false);
      }
      this.playerNeedsSource = false;
      updateButtonVisibilities();
    }
  }

  /**
   * The play flag and resume point are saved before release, because the player cannot be read
   * once released; nulling player is what lets initializePlayer build a new one.
   */
  private void releasePlayer()
  {
    if (this.player != null)
    {
      this.shouldAutoPlay = this.player.getPlayWhenReady();
      updateResumePosition();
      this.player.release();
      this.player = null;
      this.trackSelector = null;
      this.trackSelectionHelper = null;
      this.eventLogger = null;
    }
  }

  /**
   * Makes the control row holding the retry button visible again; it is used after an error or at
   * the end of playback.
   */
  private void showControls()
  {
    this.debugRootView.setVisibility(View.VISIBLE);
  }

  private void showToast(int messageId)
  {
    showToast(getString(messageId));
  }

  private void showToast(String message)
  {
    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * The row is rebuilt to hold only the retry button, which is visible just while a source is
   * still needed; any other child of controls_root is removed.
   */
  private void updateButtonVisibilities()
  {
    this.debugRootView.removeAllViews();
    this.retryButton.setVisibility(this.playerNeedsSource ? View.VISIBLE : View.GONE);
    this.debugRootView.addView(this.retryButton);
  }

  /**
   * Called before release and after errors, so the next prepare starts from where playback
   * stopped.
   */
  private void updateResumePosition()
  {
    this.resumeWindow = this.player.getCurrentWindowIndex();
    // A negative position is clamped to zero, so -250 becomes 0. When isCurrentWindowSeekable() is false, the unset
    // value is stored instead.
    this.resumePosition = this.player.isCurrentWindowSeekable() ? Math.max(0L, this.player.getCurrentPosition()) : -9223372036854775807L;
  }

  /**
   * Asks for confirmation first; only the positive button starts the download, and the negative
   * one just closes the dialog.
   */
  public void downloadFileWithCookies(final Context context, final String url, final String fileName, final String cookies)
  {
    String message = "Unduh " + fileName + " ? \n File akan tersimpan di folder " + Environment.DIRECTORY_DOWNLOADS;
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(message);
    builder.setPositiveButton("Ya", new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The stream cookies are sent as a raw Cookie header, because DownloadManager does its own
        // networking outside the app's CookieHandler.
        request.addRequestHeader("Cookie", cookies);
        // The file goes to the public Downloads directory under fileName, which is the path the
        // dialog message names.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.allowScanningByMediaScanner();
        // The download notification stays visible while running and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        PlayerActivity.this.showToast("Mengunduh " + fileName + " Sekarang!...");
      }
    });
    builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
      }
    });
    builder.show();
  }

  /**
   * Shows the interstitial when one is loaded; otherwise it goes straight to the framework back
   * behaviour, which skips this class's lock handling.
   */
  public void showFBIntertestialAds()
  {
    if ((this.fbInterstitial != null) && (this.fbInterstitial.isAdLoaded()))
      this.fbInterstitial.show();
    else
      super.onBackPressed();
    this.fbInterstitial.setAdListener(new InterstitialAdListener()
    {
      @Override
      public void onInterstitialDismissed(Ad ad)
      {
        // A new ad is requested before the activity finishes after the user dismisses the
        // interstitial.
        PlayerActivity.this.fbInterstitial.loadAd();
        PlayerActivity.this.finish();
      }

      @Override
      public void onAdClicked(Ad ad)
      {
      }

      @Override
      public void onAdLoaded(Ad ad)
      {
      }

      @Override
      public void onError(Ad ad, AdError error)
      {
      }

      @Override
      public void onInterstitialDisplayed(Ad ad)
      {
      }

      @Override
      public void onLoggingImpression(Ad ad)
      {
      }
    });
  }

  /**
   * While the screen is locked, the first back press shows a hint and the second one restores the
   * controller, the top bar, the control row and the lock button.
   */
  @Override
  public void onBackPressed()
  {
    Log.d("LOCK", String.valueOf(isLock));
    // A second press while locked unlocks the screen and returns without leaving the activity.
    if ((this.doublePress) && (this.isLock))
    {
      this.simpleExoPlayerView.setUseController(true);
      this.isLock = false;
      this.doublePress = false;
      this.simpleExoPlayerView.showController();
      this.debugRootView.setVisibility(View.VISIBLE);
      this.mtopPlayer.setVisibility(View.VISIBLE);
      this.theLockBtn.setVisibility(View.VISIBLE);
      return;
    }
    // Only an unlocked screen with no earlier press leaves through the framework; otherwise the
    // hint toast is shown.
    if ((!this.isLock) && (!this.doublePress))
      super.onBackPressed();
    else
      showToast("Press Again to unlock screen!");
    // Reached on every path that does not unlock, so the next press counts as the second one.
    this.doublePress = true;
  }

  /**
   * The checks are separate ifs, but each view matches at most one of the four fields.
   */
  @Override
  public void onClick(View view)
  {
    if (view == this.retryButton)
      initializePlayer();
    if (view == this.theSubsBtn)
    {
      // Mapped track info is null until tracks are known; until then the subtitle dialog is not
      // shown, and renderer index 2 is the one passed to it.
      MappingTrackSelector.MappedTrackInfo trackInfo = this.trackSelector.getCurrentMappedTrackInfo();
      if (trackInfo != null)
        this.trackSelectionHelper.showSelectionDialog(this, "Subtitles", trackInfo, 2);
      Log.d("SUBS", "Clicked");
    }
    if (view == this.theSubSizeBtn)
    {
      // Shows the plus and minus panel; onVisibilityChange hides it again on the next controller
      // change.
      this.pmLayout.setVisibility(View.VISIBLE);
      FloatingActionButton plusButton = findViewById(R.id.button_plus);
      FloatingActionButton minusButton = findViewById(R.id.button_minus);
      // A new listener is attached on every click and replaces the previous one, so each button
      // has one listener at a time.
      plusButton.setOnClickListener(new ButtonClickListener());
      minusButton.setOnClickListener(new ButtonClickListener());
      Log.d("SUBS", "Clicked SYNC");
    }
    if (view == this.theLockBtn)
    {
      // Locking turns the controller off, so touches no longer bring up the controls; unlocking
      // with this button also clears doublePress.
      if (!this.isLock)
      {
        this.isLock = true;
        showToast("Screen locked!");
        this.simpleExoPlayerView.setUseController(false);
      }
      else
      {
        this.isLock = false;
        this.doublePress = false;
        showToast("Screen unlocked!");
        this.simpleExoPlayerView.setUseController(true);
      }
    }
  }

  /**
   * Setup order matters: the resume state, data source factory and handler must exist before the
   * lifecycle callbacks call initializePlayer, and getSettings runs before the subtitle view is
   * sized.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.shouldAutoPlay = true;
    clearResumePosition();
    // This factory carries the bandwidth meter and serves media chunks, HLS segments, progressive
    // files and subtitles.
    this.mediaDataSourceFactory = buildDataSourceFactory(true);
    this.mainHandler = new Handler();
    this.captionList = new ArrayList<>();
    // The manager is installed only if another handler is in place, so repeated creations do not
    // replace it.
    if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER)
      CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
    getSettings();
    // Window features must be requested before setContentView; the fullscreen flag hides the
    // status bar.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.player_activity);
    findViewById(R.id.root).setOnClickListener(this);
    this.debugRootView = findViewById(R.id.controls_root);
    this.mtopPlayer = findViewById(R.id.top_player_layout);
    this.theLockBtn = findViewById(R.id.lock_button);
    this.theSubsBtn = findViewById(R.id.sub_button);
    this.theSubSizeBtn = findViewById(R.id.sub_size_button);
    this.pmLayout = findViewById(R.id.pm_layout);
    this.theLockBtn.setOnClickListener(this);
    this.theSubsBtn.setOnClickListener(this);
    this.theSubSizeBtn.setOnClickListener(this);
    this.videoTitle = findViewById(R.id.video_title);
    this.retryButton = findViewById(R.id.retry_button);
    this.retryButton.setOnClickListener(this);
    this.probar = findViewById(R.id.progressBar);
    this.simpleExoPlayerView = findViewById(R.id.player_view);
    this.simpleExoPlayerView.setControllerVisibilityListener(this);
    this.simpleExoPlayerView.setResizeMode(1);
    // Captions are white text on black, with a transparent window, edge type 0 with a white edge
    // colour, and a sans-serif typeface.
    com.google.android.exoplayer2.text.CaptionStyleCompat captionStyle = new com.google.android.exoplayer2.text.CaptionStyleCompat(Color.WHITE, Color.BLACK, Color.TRANSPARENT, 0, Color.WHITE, Typeface.SANS_SERIF);
    this.simpleExoPlayerView.getSubtitleView().setStyle(captionStyle);
    // The size is a fixed pixel value, so it does not scale with the system caption settings.
    this.simpleExoPlayerView.getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, this.subSize);
    this.simpleExoPlayerView.requestFocus();
    this.fbInterstitial = new InterstitialAd(getBaseContext(), SerialConfig.FB_INTER);
    // The ad is requested early so it can already be loaded when showFBIntertestialAds checks it.
    this.fbInterstitial.loadAd();
  }

  @Override
  public void onDestroy()
  {
    releasePlayer();
    super.onDestroy();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    // While locked, touching the screen brings back the lock button so the user can unlock from
    // it.
    if (this.isLock)
      this.theLockBtn.setVisibility(View.VISIBLE);
    return super.onTouchEvent(event);
  }

  /**
   * The old player is released and the resume state cleared; setIntent makes the next onStart or
   * onResume build from the new Intent, and onResume sees player as null.
   */
  @Override
  public void onNewIntent(Intent intent)
  {
    releasePlayer();
    this.shouldAutoPlay = true;
    clearResumePosition();
    setIntent(intent);
  }

  @Override
  public void onPause()
  {
    super.onPause();
    // Up to API M the player lives from onResume to onPause; above it the onStart/onStop pair
    // below takes over.
    if (com.google.android.exoplayer2.util.Util.SDK_INT <= Build.VERSION_CODES.M)
      releasePlayer();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    if (requestCode == MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
    {
      // An empty result array, such as a cancelled request, shows the denial toast and closes the
      // activity.
      if (grantResults.length > 0)
      {
        for (int i = 0; i < grantResults.length; i++)
        {
          String permission = permissions[i];
          if ("android.permission.READ_PHONE_STATE".equals(permission))
          {
            int result = grantResults[i];
          }
          if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission))
          {
            int result = grantResults[i];
          }
        }
      }
      else
      {
        showToast(R.string.storage_permission_denied);
        finish();
      }
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Above M, onStart has normally built the player already, so this only runs when the player is
    // still null, such as after onNewIntent or a failed DRM setup.
    if ((com.google.android.exoplayer2.util.Util.SDK_INT <= Build.VERSION_CODES.M) || (this.player == null))
      initializePlayer();
  }

  @Override
  public void onStart()
  {
    super.onStart();
    if (com.google.android.exoplayer2.util.Util.SDK_INT > Build.VERSION_CODES.M)
      initializePlayer();
  }

  @Override
  public void onStop()
  {
    super.onStop();
    if (com.google.android.exoplayer2.util.Util.SDK_INT > Build.VERSION_CODES.M)
      releasePlayer();
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event)
  {
    // Any key first reveals the controller; the activity handles the key first, then the player
    // view gets a chance at media keys.
    this.simpleExoPlayerView.showController();
    if ((super.dispatchKeyEvent(event)) || (this.simpleExoPlayerView.dispatchMediaKeyEvent(event)))
      return true;
    return false;
  }

  /**
   * Mirrors the controller's visibility onto the overlay rows; the subtitle button stays hidden
   * while there are no captions. The subtitle-size panel is always hidden (GONE) on any change, so
   * it never outlives the controls.
   */
  @Override
  public void onVisibilityChange(int visibility)
  {
    this.debugRootView.setVisibility(visibility);
    this.mtopPlayer.setVisibility(visibility);
    this.theLockBtn.setVisibility(visibility);
    this.theSubsBtn.setVisibility(this.captionList == null ? View.GONE : visibility);
    this.theSubSizeBtn.setVisibility(visibility);
    this.pmLayout.setVisibility(View.GONE);
  }

  /**
   * Builds the source again through initializePlayer, which only does work while a player is
   * missing or playerNeedsSource is set.
   */
  @Override
  public void preparePlayback()
  {
    initializePlayer();
  }

  /**
   * Steps the subtitle size by one pixel, applies it to the subtitle view and saves it at once;
   * the value is read fresh from SettingsMain on each click, and this method applies no range
   * check.
   */
  public class ButtonClickListener
    implements View.OnClickListener
  {
    public ButtonClickListener()
    {
    }

    @Override
    public void onClick(View view)
    {
      SettingsMain settings = new SettingsMain(PlayerActivity.this);
      int subSize = settings.getSubSize();
      if (view.getId() == R.id.button_plus)
      {
        // For example, a stored size of 20 becomes 21 px on plus and 19 px on minus.
        subSize++;
        PlayerActivity.this.simpleExoPlayerView.getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, subSize);
      }
      else if (view.getId() == R.id.button_minus)
      {
        subSize--;
        PlayerActivity.this.simpleExoPlayerView.getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, subSize);
      }
      // Written back even when neither button matched, in which case the stored value is
      // unchanged.
      settings.setSubSize(subSize);
    }
  }

  /**
   * Reacts to player events by driving the spinner, the retry button and the error fallback.
   */
  private class PlayerEventListener extends Player.DefaultEventListener
  {
    private PlayerEventListener()
    {
    }

    @Override
    public void onLoadingChanged(boolean isLoading)
    {
    }

    /**
     * The spinner is hidden first because the player stops loading. Only the type == 1 case with a
     * decoder exception produces a message. Every other error goes on silently to the fallback and
     * resume handling below.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error)
    {
      Log.d("MOVERRoR", "Error!");
      PlayerActivity.this.probar.setVisibility(View.INVISIBLE);
      String errorString;
      // Type 1 is read through getRendererException; only a decoder initialization failure
      // produces a message.
      if (error.type == 1)
      {
        Exception cause = error.getRendererException();
        if (cause instanceof com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException)
        {
          com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException decoderException = (com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException)cause;
          // With no decoder name, no decoder was found: the message depends on whether the decoder
          // query failed, a secure decoder was needed, or there was none for the MIME type.
          if (decoderException.decoderName == null)
          {
            if (decoderException.getCause() instanceof com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException)
              errorString = PlayerActivity.this.getString(R.string.error_querying_decoders);
            else if (decoderException.secureDecoderRequired)
              errorString = PlayerActivity.this.getString(R.string.error_no_secure_decoder, decoderException.mimeType);
            else
              errorString = PlayerActivity.this.getString(R.string.error_no_decoder, decoderException.mimeType);
          }
          else
          {
            errorString = PlayerActivity.this.getString(R.string.error_instantiating_decoder, decoderException.decoderName);
          }
        }
        else
        {
          errorString = null;
        }
      }
      else
      {
        errorString = null;
      }
      if (errorString != null)
        PlayerActivity.this.showToast(errorString);
      // These two flags make the next initializePlayer build a fresh source and keep the resume
      // point updated meanwhile.
      PlayerActivity.this.playerNeedsSource = true;
      PlayerActivity.this.inErrorState = true;
      // fall back to the next url of the list, if any
      String[] uriList = PlayerActivity.this.getIntent().getStringArrayExtra(URI_LIST_EXTRA);
      if (uriList != null)
      {
        // With a list of three URLs, the first three errors try entries 0, 1 and 2 in turn, and a
        // fourth error shows the not-found toast.
        if (PlayerActivity.this.iNum < uriList.length)
        {
          PlayerActivity.this.probar.setVisibility(View.VISIBLE);
          PlayerActivity.this.showToast("Finding Backup Source Please wait!");
          String backupUrl = uriList[PlayerActivity.this.iNum];
          PlayerActivity.this.iNum += 1;
          PlayerActivity.this.probar.setVisibility(View.VISIBLE);
          // The player still exists, so this goes straight to building and preparing the backup
          // source.
          PlayerActivity.this.initializePlayer(backupUrl);
        }
        else
        {
          PlayerActivity.this.showToast("Source Not Found! Please try again next time!");
        }
      }
      // Falling behind a live window discards the saved position and rebuilds the source at the
      // default position.
      if (PlayerActivity.isBehindLiveWindow(error))
      {
        PlayerActivity.this.clearResumePosition();
        PlayerActivity.this.initializePlayer();
      }
      else
      {
        // For any other error the current position is saved and the retry button shown, so a retry
        // resumes from there.
        PlayerActivity.this.updateResumePosition();
        PlayerActivity.this.updateButtonVisibilities();
        PlayerActivity.this.showControls();
      }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
    {
      // State 4 also brings back the control row; states 2, 3 and 4 set the spinner below.
      if (playbackState == 4)
        PlayerActivity.this.showControls();
      switch (playbackState)
      {
      case 2:
        PlayerActivity.this.probar.setVisibility(View.VISIBLE);
        break;
      case 3:
        PlayerActivity.this.probar.setVisibility(View.INVISIBLE);
        break;
      case 4:
        PlayerActivity.this.probar.setVisibility(View.INVISIBLE);
        break;
      default:
        break;
      }
      // The retry button follows playerNeedsSource on every state change.
      PlayerActivity.this.updateButtonVisibilities();
    }

    @Override
    public void onPositionDiscontinuity(int reason)
    {
      // Only while an error is pending, position jumps update the saved resume point so a retry
      // starts from the latest position.
      if (PlayerActivity.this.inErrorState)
        PlayerActivity.this.updateResumePosition();
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections)
    {
      PlayerActivity.this.updateButtonVisibilities();
      // Identity comparison means the toasts appear once for each new track group array, not on
      // every selection change.
      if (trackGroups != PlayerActivity.this.lastSeenTrackGroupArray)
      {
        MappingTrackSelector.MappedTrackInfo trackInfo = PlayerActivity.this.trackSelector.getCurrentMappedTrackInfo();
        if (trackInfo != null)
        {
          // Track type 2 is checked for the video message and type 1 for the audio message; each
          // toast appears when the support value is 1.
          if (trackInfo.getTrackTypeRendererSupport(2) == 1)
            PlayerActivity.this.showToast(R.string.error_unsupported_video);
          if (trackInfo.getTrackTypeRendererSupport(1) == 1)
            PlayerActivity.this.showToast(R.string.error_unsupported_audio);
        }
        PlayerActivity.this.lastSeenTrackGroupArray = trackGroups;
      }
    }
  }

  /**
   * Logs details of the first cue and passes every cue list on to the player view's subtitle view.
   */
  private class myCueListener
    implements com.google.android.exoplayer2.text.TextOutput
  {
    private myCueListener()
    {
    }

    @Override
    public void onCues(List<com.google.android.exoplayer2.text.Cue> cues)
    {
      // An empty cue list, which clears the subtitles, skips the logging but is still forwarded
      // below.
      if (cues.size() > 0)
      {
        Log.d("PlayerActivity", "onCues text => " + cues.get(0).text);
        Log.d("PlayerActivity", "onCues line => " + cues.get(0).line);
        Log.d("PlayerActivity", "onCues lineAnchor => " + cues.get(0).lineAnchor);
        Log.d("PlayerActivity", "onCues position => " + cues.get(0).position);
        Log.d("PlayerActivity", "onCues positionAnchor => " + cues.get(0).positionAnchor);
      }
      // The subtitle view is checked for null before the cues are passed to it.
      if (PlayerActivity.this.simpleExoPlayerView.getSubtitleView() != null)
        PlayerActivity.this.simpleExoPlayerView.getSubtitleView().onCues(cues);
    }
  }
}
