package com.raldavik.serialtv;

import okhttp3.ResponseBody;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.PopupMenu;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.raldavik.serialtv.adapter.CatsAdapter;
import com.raldavik.serialtv.adapter.EpsAdapter;
import com.raldavik.serialtv.adapter.MoviesAdapter;
import com.raldavik.serialtv.connection.MoviesList;
import com.raldavik.serialtv.connection.RestAdapter;
import com.raldavik.serialtv.database.DatabaseHandler;
import com.raldavik.serialtv.database.Pojo;
import com.raldavik.serialtv.model.Caption;
import com.raldavik.serialtv.model.MediaItem;
import com.raldavik.serialtv.model.Server;
import com.raldavik.serialtv.model.ServerData;
import com.raldavik.serialtv.model.Source;
import com.raldavik.serialtv.player.Fungsi;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.squareup.picasso.Picasso;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

public class SerialMovieActivity extends AppCompatActivity implements IUnityAdsListener {

    private static final String TAG = "SerialMovieActivity";
    private RewardedVideoAd mRewardedVideoAd;

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private MenuItem mediaRouteMenuItem;
    private MaterialSearchView searchView;
    private LinearLayout nativeAdContainerFirst;
    private CastContext mCastContext;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastSession mCastSession;
    private SessionManager mSessionManager;
    private MediaItem mSelectedMedia;
    private DrawableProvider mProvider;

    public static final String EXTRA_DATA = "movie_data";
    ProgressDialog dialog;
    public MoviesAdapter relatedMoviesAdapter;
    private AlertDialog.Builder builder_first, builder_last;
    private List<Caption> ccList;

    public RecyclerView directorRecyclerView, actorRecyclerView, movEpsRecView, relatedRecyclerView;

    public com.raldavik.serialtv.connection.Result movieResult;
    private FloatingActionButton fabLove;
    private ProgressBar progresEps;

    private List<String> backupUrls = null;
    public TextView coins_txt;
    public String movieId, movieDesc, movieStars, movieGenre, movieImage, movieTitle, movieCountry, movieActor, movieDirector, vidUrl;
    DatabaseHandler db;
    public FancyButton mGenreLayout, mCountrylayout, mDownlayout, mStarlayout;
    public static String movieUrl;
    public static List<Caption> movSrt;
    public static Intent movieIntent;
    public String rewarded_type = "unity";
    private String UA;
    NativeAd fbnativeAdFirst;
    private WebView lastWebView;


    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d("onUnityAds", "onUnityAdsReady");
        UnityAds.show(SerialMovieActivity.this, "rewardedVideo");
    }

    @Override
    public void onUnityAdsStart(String placementId) {

        showToast(getString(R.string.unity_ads_start));
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        Log.d("onUnityAds", "onUnityAdsFinish");
        startActivity(movieIntent);

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        startActivity(movieIntent);
        Log.d("onUnityAds", "=> " + error + " - " + message);
    }

    public enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }

    private PlaybackLocation mLocation;

    private PlaybackState mPlaybackState;

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        mSessionManager = CastContext.getSharedInstance(this).getSessionManager();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        UA = Fungsi.getUserAgent(getBaseContext());
        UA = UA.replace(" wv", "");

        dialog = new ProgressDialog(this);
        initDialogProperty();
        UnityAds.isInitialized();
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        db = new DatabaseHandler(this);
        final Toolbar toolbar = findViewById(R.id.toolbar_movie_detail);
        TextView txtTitle = findViewById(R.id.txt_title);
        mProvider = new DrawableProvider(this);
        TextView txtDescription = findViewById(R.id.movDescription);
        TextView txtGenre = findViewById(R.id.txtGenre);
        TextView txtCountry = findViewById(R.id.txtCountry);
        FloatingActionButton fab = findViewById(R.id.fabPlay);
        fabLove = findViewById(R.id.fabLove);
        progresEps = findViewById(R.id.progressBar);
        nativeAdContainerFirst = findViewById(R.id.native_ad_container_first);
        mGenreLayout = findViewById(R.id.btn_genre);
        mCountrylayout = findViewById(R.id.btn_country);
        mDownlayout = findViewById(R.id.btn_down);
        mGenreLayout.setOnClickListener(myLayoutLister);
        mCountrylayout.setOnClickListener(myLayoutLister);
        mDownlayout.setOnClickListener(myLayoutLister);

        // Get the transferred data from source activity.
        Intent intent = getIntent();
        movieResult = (com.raldavik.serialtv.connection.Result) intent.getSerializableExtra("movie_data");

        movieTitle = movieResult.getVideoTitle();
        movieImage = movieResult.getVideoCover();
        movieId = movieResult.getCatId();
        movieDesc = movieResult.getVideoDescription();
        movieCountry = movieResult.getVideoCountry();
        movieCountry = movieCountry.split(",")[0];
        movieGenre = movieResult.getCategoryName();
        movieGenre = movieGenre.split(",")[0];

        checkFav(FirstFav("Favorites"));

        fabLove.setOnClickListener(mFavListener);
        RelativeLayout downLayout = findViewById(R.id.down_layout);

        /* Hide download layout for youtube links unless the status is good */
        if (movieResult.getVideoToken().contains("vnd.youtube")) {
            if (!SerialConfig.MESSAGE_STATUS.equals("good")) {
                downLayout.setVisibility(View.GONE);
            }
        }

        vidUrl = movieResult.getVideoToken();

        /* Setup Search View */
        setSearchView();
        // Clear the toolbar title
        toolbar.setTitle("");

        // setup the toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        loadBackdrop();

        String movie_fullTitle = Html.fromHtml(movieTitle) + " (" + movieResult.getVideoYear() + ")";

        txtGenre.setText(movieGenre);
        txtCountry.setText(movieCountry);

        txtTitle.setText(movie_fullTitle);

        setMovieActor();
        setMovieDirector();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtDescription.setText(Html.fromHtml(movieDesc, Html.FROM_HTML_MODE_LEGACY));
        } else {
            txtDescription.setText(Html.fromHtml(movieDesc));
        }

        if (SerialConfig.MESSAGE_STATUS.equals("good")) {
            fab.setVisibility(View.GONE);
        }

        setEpisodes();

        fab.setOnClickListener(mPlayVideoLister);

        // Initial Custom Related Movies List
        getRelatedMovies();

        // setup cast listener
        mLocation = PlaybackLocation.LOCAL;
        if (checkPlayServices()) {
            setupCastListener();
            mCastContext = CastContext.getSharedInstance(this);
            mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
        }

        showNativeAd(nativeAdContainerFirst, fbnativeAdFirst);

        if (!FirstFav("Recents")) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    AddtoFav("Recents", false);
                }
            };
            new Thread(r).start();
        } else {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    removeFav("Recents", false);
                    AddtoFav("Recents", false);
                }
            };
            new Thread(r).start();
        }
    }

    private View.OnClickListener myLayoutLister = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_genre:
                    SearchData("cat", movieGenre);
                    break;
                case R.id.btn_country:
                    SearchData("ctr", movieCountry);
                    break;
                case R.id.btn_down:
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    String url = SerialConfig.BASE_URL + "get/raldavik.php?id=" + movieResult.getCatId();
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    break;
                default:
                    throw new IllegalArgumentException("Hold up, hold my phone :)");
            }
        }
    };

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(SerialConfig.ADMOB_ID_REWARDED,
                new AdRequest.Builder().build());
    }

    private void admobReward(final Intent intplay) {
        if (mRewardedVideoAd.isLoaded()) {
            showToast("Please wait until this video ended!");
            mRewardedVideoAd.show();
        } else {
            Log.d("Rewarded", "ads is not ready!");
            startActivity(intplay);
        }

        mRewardedVideoAd.setRewardedVideoAdListener(new com.google.android.gms.ads.reward.RewardedVideoAdListener() {
            boolean isRewarded;

            {
                isRewarded = false;
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                Log.d("RewardedADS", "onRewardedVideoAdLoaded");
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.d("RewardedADS", "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.d("RewardedADS", "onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                startActivity(intplay);
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                showToast("Press Close or Back Button to watch the video");
            }


            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.d("RewardedADS", "onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.d("RewardedADS", "ads is not ready!");
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });
    }

    private View.OnClickListener mPlayVideoLister = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String video = movieResult.getVideoToken();
            if (video.contains("vnd.youtube")) {
                playTrailer(video);
            } else {
                showPopUp(v);
            }
        }
    };

    private void checkFav(boolean isFav) {
        if (isFav) {
            fabLove.setImageResource(R.drawable.ic_fav);
        } else {
            fabLove.setImageResource(R.drawable.ic_fav_before);
        }
    }

    private View.OnClickListener mFavListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (FirstFav("Favorites")) {
                removeFav("Favorites", true);
                fabLove.setImageResource(R.drawable.ic_fav_before);
            } else {
                AddtoFav("Favorites", true);
                fabLove.setImageResource(R.drawable.ic_fav);
            }
        }
    };

    public boolean FirstFav(String type) {
        List<Pojo> contact_rows = db.getDbRow(movieTitle, type);
        return contact_rows.size() != 0;
    }

    public void AddtoFav(String type, Boolean msg) {
        Pojo p = new Pojo(String.valueOf(movieResult.getId()), movieTitle, movieResult.getVideoThumbnail(), movieDesc,
                movieActor, movieResult.getVideoYear(), movieCountry, movieGenre, movieResult.getPlayUrl(),
                movieDirector, movieResult.getVideoTrailer(), movieResult.getVideoId(), movieResult.getVideoUrl(),
                movieResult.getVideoUrl());
        db.AddtoDb(p, type);
        if (msg) {
            showToast(movieResult.getVideoTitle() + " Added to Favorite");
        }
    }

    public void removeFav(String type, Boolean msg) {
        db.RemoveFromDB(movieTitle, type);
        if (msg) {
            showToast(movieResult.getVideoTitle() + " Removed!");
        }
    }


    private void showToast(int res){
        showToast(getString(res));
    }
    private void showToast(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    private boolean checkPlayServices() {
        com.google.android.gms.common.GoogleApiAvailability apiAvailability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        // 0 means Play Services are available
        if (resultCode != 0) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                        .show();
            } else {
                Log.i("SerialMovieActivity", "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    private void setupCastListener() {
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }

            private void onApplicationConnected(CastSession castSession) {
                mCastSession = castSession;
                Log.d("SerialMovieActivity", "CAST IS CONNECTED");
                mLocation = PlaybackLocation.REMOTE;
                invalidateOptionsMenu();
            }

            private void onApplicationDisconnected() {
                Log.d("SerialMovieActivity", "CAST IS DISCONNECTED");
                mLocation = PlaybackLocation.LOCAL;
                invalidateOptionsMenu();
            }
        };
    }

    private MediaInfo buildMediaInfo(String movieUrl, List<Caption> listSrt) {

        com.google.android.gms.cast.MediaMetadata movieMetadata = new com.google.android.gms.cast.MediaMetadata(
                com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);

        mSelectedMedia = new MediaItem();
        mSelectedMedia.setUrl(movieUrl);
        mSelectedMedia.setContentType("mp4");
        mSelectedMedia.setTitle(movieResult.getVideoTitle());

        Uri thumUri = Uri.parse(movieResult.getVideoThumbnail());
        movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, mSelectedMedia.getTitle());
        movieMetadata.addImage(new com.google.android.gms.common.images.WebImage(thumUri, 100, 100));
        movieMetadata.addImage(new com.google.android.gms.common.images.WebImage(thumUri, 100, 100));

        return new com.google.android.gms.cast.MediaInfo.Builder(mSelectedMedia.getUrl())
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("mp4")
                .setMetadata(movieMetadata)
                .setStreamDuration(mSelectedMedia.getDuration() * 1000)
                .build();
    }

    private void loadRemoteMedia(String url, int position, boolean autoPlay, List<Caption> listSrt) {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        remoteMediaClient.addListener(new RemoteMediaClient.Listener() {
            @Override
            public void onStatusUpdated() {
                Intent intent = new Intent(SerialMovieActivity.this, ExpandedControlsActivity.class);
                startActivityForResult(intent, 200);
                remoteMediaClient.removeListener(this);
            }

            @Override
            public void onMetadataUpdated() {
            }

            @Override
            public void onQueueStatusUpdated() {
            }

            @Override
            public void onPreloadStatusUpdated() {
            }

            @Override
            public void onSendingRemoteMediaRequest() {
            }

            @Override
            public void onAdBreakStatusUpdated() {
            }
        });
        dialog.dismiss();

        remoteMediaClient.load(buildMediaInfo(url, listSrt), new MediaLoadOptions.Builder()
                .setAutoplay(autoPlay)
                .setPlayPosition(position).setPlaybackRate(1.0).build());
    }

    private void playTrailer(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Please Install Youtube to Play Videos",
                    Toast.LENGTH_LONG).show();
        }
    }


    private void showPopUp(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.play, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.play_movies:
                        choicePlay();
                        return true;
                    case R.id.play_trailer:
                        playTrailer(movieResult.getVideoTrailer());
                        return true;
                    default:
                        return true;
                }
            }
        });

        popup.show();
    }

    private void choicePlay() {
        String mssg = getString(R.string.mobile_network_message);
        if (mobileYN()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(mssg);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    playMovies();
                }
            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        } else {
            playMovies();
        }
    }

    public void sendJsonPost(final String data) {
        dialog.show();
        String url = SerialConfig.BASE_URL + SerialConfig.POST_DATA_URL;
        if (mLocation == PlaybackLocation.REMOTE) {
            url = SerialConfig.BASE_URL + SerialConfig.POST_DATA_URL + "?cast";
        }
        RestAdapter.createAPI().sendJsonPost(url, data).enqueue(new Callback<ServerData>() {
            @Override
            public void onResponse(Call<ServerData> call, Response<ServerData> response) {
                dialog.dismiss();
                ServerData result = response.body();
                if (result != null && result.getServer() != null) {
                    final List<Server> theServerList = result.getServer();
                    final List<Caption> captionList = result.getCaptions();
                    ccList = captionList;
                    List<String> serverNameList = new ArrayList<>();
                    backupUrls = result.getBackup();

                    for (Server serv : theServerList) {
                        List<Source> listSquality = serv.getSources();
                        serverNameList.add(serv.getName() + " [" + listSquality.get(listSquality.size() - 1).getLabel() + "]");
                    }

                    builder_first = new AlertDialog.Builder(SerialMovieActivity.this);
                    builder_first.setTitle("Choose Server");
                    String[] sc = serverNameList.toArray(new String[0]);
                    builder_first.setItems(sc, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, final int Which) {
                            final List<Source> sourceServer = theServerList.get(Which).getSources();

                            final List<String> sq = new ArrayList<>();
                            for (Source src : sourceServer) {
                                sq.add(src.getLabel());
                            }

                            builder_last = new AlertDialog.Builder(SerialMovieActivity.this);
                            builder_last.setTitle(theServerList.get(Which).getName());
                            String[] sq2 = sq.toArray(new String[0]);
                            builder_last.setItems(sq2, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int Wich) {
                                    playNow(sourceServer.get(Wich).getFile(), captionList);
                                }
                            });

                            if (!isFinishing()) {
                                builder_last.create().show();
                            }
                        }
                    });
                    if (!isFinishing()) {
                        builder_first.create().show();
                    }
                } else {
                    dialog.dismiss();
                    if (!isFinishing()) {
                        Fungsi.showErrorMessage(false, "Oops! Video Error Please Try Again Later", "Movies Error!", SerialMovieActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerData> call, Throwable t) {
                Log.d("getAjax", "Failed! " + t.getMessage());
                dialog.dismiss();
                if (!isFinishing()) {
                    Fungsi.showErrorMessage(false, "Oops! Video Error Please Try Again Later", "Movies Error!", SerialMovieActivity.this);
                }
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    private void playNow(final String vidUrl, final List<Caption> srtList) {
        new AsyncTask<Integer, Void, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog.show();
            }

            @Override
            protected String doInBackground(Integer... integers) {
                Log.d("url", vidUrl);
                if (vidUrl.contains("vnd.youtube")) {
                    return vidUrl;
                } else {
                    if (!SerialConfig.MESSAGE_STATUS.equals("good")) {
                        return movieResult.getVideoTrailer();
                    }
                    String isCookie = String.valueOf(Uri.parse(vidUrl).getQueryParameter("c"));
                    if (mLocation == PlaybackLocation.LOCAL) {
                        return Fungsi.getFinalRedirectedUrl(vidUrl, isCookie);
                    } else {
                        String url = vidUrl;
                        if (vidUrl.contains(SerialConfig.MOV_COOK_TRIGGER)) {
                            url = vidUrl + "&cast";
                        }
                        return Fungsi.getFinalRedirectedUrl(url, isCookie);
                    }
                }
            }

            @Override
            protected void onPostExecute(final String movUrl) {
                if (movUrl != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (movUrl.contains("vnd.youtube")) {
                                playTrailer(movUrl);
                                return;
                            }

                            Uri uri = Uri.parse(movUrl);

                            String isCookie = uri.getQueryParameter("c");
                            String getDomain = Fungsi.getDomainName(uri);
                            String exo_stream = "DRIVE_STREAM=" + isCookie + ";domain=" + "." + getDomain + ";";
                            Log.d("mLocation", String.valueOf(mLocation));
                            if (Fungsi.checkVidUrl(movUrl, new String[]{"oload", "streamango", "rapidvideo"})) {
                                Map<String, String> headerWeb = new HashMap<>();
                                loadWebview(movUrl, headerWeb);
                            } else {
                                if (mLocation == PlaybackLocation.LOCAL) {
                                    loadLocalVideo(movUrl, exo_stream, srtList);
                                } else {
                                    loadRemoteMedia(movUrl, 0, true, srtList);
                                }
                            }
                        }
                    }, 1500);
                } else {
                    dialog.dismiss();
                }
            }
        }.execute();
    }

    private void loadLocalVideo(String movUrl, String exo_stream, List<Caption> listSrt) {
        if (movUrl != null) {

            String ext = "mp4";

            if (movUrl.contains(".m3u8")) {
                ext = "m3u8";
            }
            if (movUrl.contains(".ts")) {
                ext = "ts";
            }

            String[] backupArray = new String[backupUrls.size()];
            String[] movModel = backupUrls.toArray(backupArray);

            Intent ex2 = new Intent(getBaseContext(), PlayerActivity.class)
                    .setAction("com.google.android.exoplayer.demo.action.VIEW")
                    .putExtra("uri_list", movModel)
                    .putExtra("extension", ext)
                    .putExtra("roti", exo_stream)
                    .putExtra("movie_title", movieResult.getVideoTitle())
                    .putExtra("subtitle", (Serializable) listSrt);
            ex2.setData(Uri.parse(movUrl));

            /* Show ADS Reward */
            showRewardAds(ex2);
            dialog.dismiss();
        } else if (!isFinishing()) {
            if (builder_first == null) {
                Fungsi.showErrorMessage(false, "Oops! Video Error", "Movies Error!", SerialMovieActivity.this);
            }
        }

    }

    private void showRewardAds(Intent ex2) {

        movieIntent = ex2;
        admobReward(ex2);
    }

    private void playMovies() {
        getAjax(movieResult.getVideoToken());
    }

    private void startMovie(String movUrl, List<Caption> listSrt) {
        Intent ex2 = new Intent(SerialMovieActivity.this, PlayerActivity.class)
                .setData(Uri.parse(movUrl))
                .putExtra("movie_title", movieResult.getVideoTitle())
                .putExtra("extension", "mp4")
                .setAction("com.google.android.exoplayer.demo.action.VIEW")
                .putExtra("subtitle", (Serializable) listSrt);
        if (movUrl != null) {
            if (mLocation == PlaybackLocation.LOCAL) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        startActivity(ex2);
                    }
                }, 500);
            } else {
                loadRemoteMedia(movUrl, 0, true, listSrt);
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void play(final String vidUrl, final List<Caption> srtList) {
        new AsyncTask<Integer, Void, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog.show();
            }

            @Override
            protected String doInBackground(Integer... integers) {
                if (vidUrl.contains("vnd.youtube")) {
                    return vidUrl;
                } else {
                    return Fungsi.getFinalRedirectedUrl(vidUrl, null);
                }
            }

            @Override
            protected void onPostExecute(String movUrl) {
                movieUrl = movUrl;
                movSrt = srtList;

                if (UnityAds.isReady("rewardedVideo")) {
                    UnityAds.show(SerialMovieActivity.this, "rewardedVideo");
                } else {
                    startMovie(movieUrl, movSrt);
                }

                dialog.dismiss();
            }
        }.execute();
    }

    public void getAjax(String url) {
        dialog.show();
        Map<String, String> headers = new HashMap<>();
        headers.put("Origin", SerialConfig.MOV_ORIGIN);
        headers.put("Referer", movieResult.getVideoUrl());
        headers.put("User-Agent", UA);
        headers.put("Accept", "*/*");
        headers.put("X-Requested-With", "XMLHttpRequest");

        RestAdapter.createAPI().getResponse(headers, url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String data = response.body().string();
                        if (data.length() > 10) {
                            Log.d("response", data);
                            sendJsonPost(data);
                        } else {
                            dialog.dismiss();
                            Fungsi.showErrorMessage(false, "Source Movie Errors!, Please try again tummorow!", "Source Error!", SerialMovieActivity.this);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        Fungsi.showErrorMessage(false, "Source Movie Errors!, Please try again tummorow!", "Source Error!", SerialMovieActivity.this);
                    }
                } else {
                    dialog.dismiss();
                    Fungsi.showErrorMessage(false, "Source Movie Errors!, Please try again tummorow!", "Source Error!", SerialMovieActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("getAjax", "Failed!");
                Log.d("getAjax", String.valueOf(t.getMessage()));

                dialog.dismiss();
            }
        });
    }

    private boolean mobileYN() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            return false;
        }
        if (ni.getType() != ConnectivityManager.TYPE_WIFI) {
            return ni.getType() == ConnectivityManager.TYPE_MOBILE;
        }
        return false;
    }

    private void initDialogProperty() {
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setMessage("Loading...");
    }

    private void SearchData(String qType, String genre) {
        Intent actorInt = new Intent(this, SerialGridActivity.class);
        actorInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        actorInt.putExtra("strQuery", genre);
        actorInt.putExtra("strType", qType);
        startActivity(actorInt);
    }

    private void loadBackdrop() {
        ImageView imageView = findViewById(R.id.backdrop);

        if (!movieResult.getVideoToken().contains("vnd.youtube") && SerialConfig.MESSAGE_STATUS.equals("good")) {
            Picasso.with(imageView.getContext()).load(movieImage)
                    .error(android.R.color.transparent)
                    .placeholder(android.R.color.transparent)
                    .into(imageView);
        } else {
            int strLength = movieTitle.length();
            if (strLength > 17) strLength = 17;
            imageView.setImageDrawable(mProvider.getRectWithMultiLetter(movieTitle.substring(0, strLength)));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        if (checkPlayServices()) {
            mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(),
                    menu, R.id.media_route_menu_item);
        }

        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }

    public void setSearchView() {
        searchView = findViewById(R.id.search_view_detail);
        searchView.setVoiceSearch(true);
        searchView.setCursorDrawable(R.drawable.custom_cursor);
        searchView.setEllipsize(true);

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query != null) {
                    Intent intent = new Intent(getApplicationContext(), SerialGridActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("strQuery", query);
                    intent.putExtra("strType", "search");
                    startActivity(intent);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewClosed() {

            }

            @Override
            public void onSearchViewShown() {

            }
        });

    }

    public void getEpsList(String url) {
        Map<String, String> headers = new HashMap<>();
        String mainReffer = movieResult.getVideoUrl().replace("/playtv", "");
        headers.put("Referer", mainReffer);
        headers.put("User-Agent", UA);
        headers.put("Accept", " */*");
        Log.d("REFFERER", mainReffer);

        RestAdapter.createAPI().getResponse(headers, url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                progresEps.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    String data = response.body().string();
                    String epsList = Fungsi.pecah(data, SerialConfig.EPS_LIST[0], SerialConfig.EPS_LIST[1]);
                    String epsSvr = Fungsi.pecah(data, SerialConfig.EPS_SVR[0], SerialConfig.EPS_SVR[1]);
                    String epsToken = Fungsi.pecah(data, SerialConfig.EPS_TOKEN[0], SerialConfig.EPS_TOKEN[1]);

                    List<String> eps = Fungsi.pecah_all(epsList, SerialConfig.EPS_DATAEPS[0], SerialConfig.EPS_DATAEPS[1]);
                    final List<String> epsItem = Fungsi.pecah_all(epsList, SerialConfig.EPS_EPSLISTNAME[0], SerialConfig.EPS_EPSLISTNAME[1]);

                    Log.d("EPSLIST", ": " + epsList);
                    Log.d("EPSLIST", "SIZE: " + eps.size());

                    GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), getWidthAutoFit(getApplicationContext()));
                    EpsAdapter epsAdapter = new EpsAdapter(epsItem);

                    movEpsRecView.setAdapter(epsAdapter);
                    movEpsRecView.setLayoutManager(mLayoutManager);
                    movEpsRecView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), movEpsRecView, new RecyclerTouchListener.ClickListener() {
                        @Override
                        public void onClick(View view, final int position) {

                            int posItem = position + 1;

                            String epsCode = "E" + posItem;

                            if (vidUrl.contains("vnd.youtube")) {
                                playTrailer(vidUrl);
                            } else {
                                movieResult.setVideoTitle(movieTitle + " " + epsItem.get(position));
                                String newEps = movieResult.getPlayUrl().replace("{svr}", epsSvr)
                                        .replace("{epsCode}", eps.get(position))
                                        .replace("{eps}", String.valueOf(posItem))
                                        .replace("{numeps}", String.valueOf(eps.size()))
                                        .replace("{token}", epsToken);
                                Log.d("URLSS", "==>" + newEps);
                                movieResult.setVideoToken(newEps);
                                if (vidUrl.contains("vnd.youtube")) {
                                    playTrailer(vidUrl);
                                } else {
                                    showPopUp(view);
                                }
                            }
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.dismiss();
                progresEps.setVisibility(View.GONE);
            }
        });
    }

    public void setEpisodes() {
        movEpsRecView = findViewById(R.id.eps_rec_view);
        getEpsList(vidUrl);
    }


    private int getWidthAutoFit(Context context) {
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int screenPadding = context.getResources().getDimensionPixelSize(R.dimen.card_margin) * 2;
        int itemWidthPixel = context.getResources().getDimensionPixelSize(R.dimen.eps_item_width);
        return (widthPixels - screenPadding) / (itemWidthPixel);
    }

    public void setMovieDirector() {
        directorRecyclerView = findViewById(R.id.movDirectorDetail);
        TextView textDirectorView = findViewById(R.id.movDirector);

        movieDirector = movieResult.getSongProduction();
        String[] dir = movieDirector.split(",");
        if (dir[0].equals("")) {
            textDirectorView.setVisibility(View.GONE);
            directorRecyclerView.setVisibility(View.GONE);
        }

        final ArrayList<String> directors = new ArrayList<>();
        Collections.addAll(directors, dir);

        LinearLayoutManager HorizontalLayout = new LinearLayoutManager(SerialMovieActivity.this);
        HorizontalLayout.setOrientation(LinearLayoutManager.HORIZONTAL);

        directorRecyclerView.setHasFixedSize(true);
        directorRecyclerView.setLayoutManager(HorizontalLayout);

        CatsAdapter catsAdapter = new CatsAdapter(directors);
        directorRecyclerView.setAdapter(catsAdapter);

        directorRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(SerialMovieActivity.this,
                directorRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                String movieDirector = directors.get(position);
                Intent dirInt = new Intent(getApplicationContext(), SerialGridActivity.class);
                dirInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dirInt.putExtra("strQuery", movieDirector);
                dirInt.putExtra("strType", "director");
                startActivity(dirInt);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    public void setMovieActor() {
        actorRecyclerView = findViewById(R.id.movActorsDetail);
        TextView textViewActor = findViewById(R.id.movActors);

        movieActor = movieResult.getSongThemes();
        String[] act = movieActor.split(",");

        if (act[0].equals("")) {
            textViewActor.setVisibility(View.GONE);
            actorRecyclerView.setVisibility(View.GONE);
        }

        final ArrayList<String> actors = new ArrayList<>();
        Collections.addAll(actors, act);

        LinearLayoutManager HorizontalLayout = new LinearLayoutManager(SerialMovieActivity.this);
        HorizontalLayout.setOrientation(LinearLayoutManager.HORIZONTAL);

        actorRecyclerView.setHasFixedSize(true);
        actorRecyclerView.setLayoutManager(HorizontalLayout);

        CatsAdapter catsAdapter = new CatsAdapter(actors);
        actorRecyclerView.setAdapter(catsAdapter);

        actorRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(SerialMovieActivity.this,
                actorRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                String movieActor = actors.get(position);
                Intent actorInt = new Intent(getApplicationContext(), SerialGridActivity.class);
                actorInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                actorInt.putExtra("strQuery", movieActor);
                actorInt.putExtra("strType", "actor");
                startActivity(actorInt);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }


    public void getRelatedMovies() {
        relatedRecyclerView = findViewById(R.id.relatedRecyclerView);
        relatedMoviesAdapter = new MoviesAdapter();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        relatedRecyclerView.setHasFixedSize(true);
        relatedRecyclerView.setLayoutManager(mLayoutManager);

        String query = Uri.encode(movieTitle.split(" - ")[0]);

        relatedRecyclerView.setAdapter(relatedMoviesAdapter);
        getMoviesData(SerialConfig.SEARCH_URL + "search&q=" + query + "&abc=" + SerialConfig.DEVICE_NAME_ + "&page=1");
    }

    public void getMoviesData(String url) {

        final String nurl = url + "&c=" + SerialConfig.PACK_NAME;

        RestAdapter.createAPI().getMovies(nurl).enqueue(new Callback<MoviesList>() {
            @Override
            public void onResponse(Call<MoviesList> call, Response<MoviesList> response) {
                MoviesList result = response.body();
                if (result != null) {
                    final List<com.raldavik.serialtv.connection.Result> results = new ArrayList<>(result.getResult());
                    relatedMoviesAdapter.onNext(results, 1);
                    relatedRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), relatedRecyclerView,
                            new RecyclerTouchListener.ClickListener() {
                                @Override
                                public void onClick(View view, int position) {
                                    com.raldavik.serialtv.connection.Result movie = results.get(position);
                                    Intent intent = new Intent(getApplicationContext(), SerialMovieActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra(SerialMovieActivity.EXTRA_DATA, movie);
                                    startActivity(intent);
                                }

                                @Override
                                public void onLongClick(View view, int position) {
                                }
                            }));
                }
            }

            @Override
            public void onFailure(Call<MoviesList> call, Throwable t) {
                dialog.dismiss();
                Log.d("aad", String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume() was called");
        loadRewardedVideoAd();

        if (dialog.isShowing()) {
            dialog.dismiss();
        }


        if (checkPlayServices()) {
            mCastContext.getSessionManager().addSessionManagerListener(
                    mSessionManagerListener, CastSession.class);
            // The listener is removed while paused, so a session begun meanwhile is read here.
            mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
            if (mCastSession == null || !mCastSession.isConnected()) {
                Log.d(TAG, "CAST IS DISCONNECTED");
                mLocation = PlaybackLocation.LOCAL;
            } else {
                Log.d(TAG, "CAST IS RECONNECTED");
                mLocation = PlaybackLocation.REMOTE;
            }
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mCastContext != null) {
            mCastContext.getSessionManager().removeSessionManagerListener(
                    mSessionManagerListener, CastSession.class);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (lastWebView != null) {
            lastWebView.destroy();
        }
        super.onDestroy();
    }

    private void showNativeAd(final LinearLayout adsContainer, NativeAd nativeAds) {
        final NativeAd finalTheNativeAds = new NativeAd(this, SerialConfig.FB_NATIVE_ID);
        finalTheNativeAds.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("NATIVE", "Error:" + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                CardView adsView = (CardView) LayoutInflater.from(SerialMovieActivity.this)
                        .inflate(R.layout.fb_native, adsContainer, false);
                adsContainer.addView(adsView);

                ImageView adIcon = adsView.findViewById(R.id.native_ad_icon);

                TextView adTitle = adsView.findViewById(R.id.native_ad_title);
                MediaView adMedia = adsView.findViewById(R.id.native_ad_media);
                TextView adSocialContext = adsView.findViewById(R.id.native_ad_social_context);
                TextView adBody = adsView.findViewById(R.id.native_ad_body);
                Button adCallToAction = adsView.findViewById(R.id.native_ad_call_to_action);
                // Setting the Text
                adTitle.setText(finalTheNativeAds.getAdvertiserName());
                adSocialContext.setText(finalTheNativeAds.getAdSocialContext());
                adBody.setText(finalTheNativeAds.getAdBodyText());
                adCallToAction.setText(finalTheNativeAds.getAdCallToAction());

                finalTheNativeAds.getAdIcon();

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(SerialMovieActivity.this, finalTheNativeAds, true);
                adChoicesContainer.addView(adChoicesView);

                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(adTitle);
                clickableViews.add(adCallToAction);
                clickableViews.add(adMedia);

                finalTheNativeAds.registerViewForInteraction(adsContainer, adMedia, adIcon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        finalTheNativeAds.loadAd();
    }

    private void writeData(String data) {
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput(SerialConfig.PLAYER_DATA, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
        } catch (IOException e) {
        }
    }

    private String readData() {
        String ret = "";
        try {
            InputStream inputStream = openFileInput(SerialConfig.PLAYER_DATA);

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (IOException e) {
        }

        return ret;
    }

    private class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int mItemOffset;

        ItemOffsetDecoration(int h) {
            mItemOffset = h;
        }

        ItemOffsetDecoration(Context context, int h) {
            this(context.getResources().getDimensionPixelSize(h));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    }

    private void clickVideo(final WebView webView) {
        Log.d("webview", "clickVideo");
        webView.loadUrl("javascript:$(\"#videooverlay\").click();");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:$(\".vjs-big-play-button\").click();");
            }
        }, 1500);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebview(String url, Map<String, String> header) {
        WebView webView = new WebView(this);
        if (lastWebView != null) {
            lastWebView.destroy();
        }
        lastWebView = webView;
        Log.d("webview", url);
        webView.resumeTimers();
        String UA = webView.getSettings().getUserAgentString().replace("; wv", "");
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setUserAgentString(UA);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new myWebChromeClient());

        if (Build.VERSION.SDK_INT >= 17) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url, header);
    }

    private class myWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (progress == 49) {
                Log.d("S", "success!");
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            result.cancel();
            return true;
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @SuppressLint("NewApi")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return null;
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return true;
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            Log.d("URL", url);
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (Fungsi.checkVidUrl(url, new String[]{"mime=true", "/v/d"})) {
                Log.d("webviewURL", url);
                rewarded_type = "admob";
                if (mLocation == PlaybackLocation.LOCAL) {
                    loadLocalVideo(url, "", ccList);
                } else {
                    loadRemoteMedia(url, 0, true, ccList);
                }
                view.pauseTimers();
                view.stopLoading();
            }
            if (Fungsi.checkVidUrl(url, new String[]{"blocked.png"})) {
                builder_first.create().show();
                showToast("Source Error Please Try another source!");
                view.pauseTimers();
                view.stopLoading();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("webview", "Webview Load finished()");
            view.pauseTimers();
            view.stopLoading();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            new Handler().postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                                              clickVideo(view);
                                          }
                                      },
                    2500);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            Log.d("SSL", view.getUrl());
            handler.cancel();
            showToast(R.string.notification_error_ssl_cert_invalid);
        }
    }
}
