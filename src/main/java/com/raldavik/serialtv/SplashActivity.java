/*
 * Startup screen. It shows the msg extra and opens the url extra if present, then fetches the
 * server settings once. A successful reply copies the status and the eps_* marker arrays into
 * static SerialConfig fields before SerialGridActivity starts, so later screens can read them
 * there. A null body or a network failure shows an error dialog instead.
 */
package com.raldavik.serialtv;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.raldavik.serialtv.connection.RestAdapter;
import com.raldavik.serialtv.model.CallInfo;
import com.raldavik.serialtv.player.Fungsi;

public class SplashActivity extends Activity {

    public static boolean activityStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every onCreate, before anything else runs.
        activityStarted = true;
        setContentView(R.layout.activity_splash);

        // Extras from an opened notification: the message is shown, the link opened.
        Intent intent = getIntent();
        String msg = intent.getStringExtra("msg");
        if (msg != null) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        }
        String url = intent.getStringExtra("url");
        // The url opens in another activity, while this screen still goes on to fetch the
        // settings.
        if (url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }

        RestAdapter.createAPI().getInfo(SerialConfig.CHECK_URL).enqueue(new Callback<CallInfo>() {
            @Override
            public void onResponse(Call<CallInfo> call, Response<CallInfo> response) {
                CallInfo info = response.body();
                // Retrofit gives a null body for a non-2xx reply.
                if (info == null) {
                    showError();
                    return;
                }
                SerialConfig.MESSAGE_STATUS = info.getStatus();
                SerialConfig.EPS_LIST = info.getEpsList();
                SerialConfig.EPS_DATAEPS = info.getEpsDataeps();
                SerialConfig.EPS_EPSLISTNAME = info.getEpsEpslistname();
                SerialConfig.EPS_SVR = info.getEpsSvr();
                SerialConfig.EPS_TOKEN = info.getEpsToken();

                Intent home = new Intent(SplashActivity.this, SerialGridActivity.class);
                home.putExtra("strQuery", "");
                home.putExtra("strType", "search");
                // An empty query with type search opens the grid titled with the app name.
                startActivity(home);
                // finish removes the splash, so Back from the grid does not return to it.
                finish();
            }

            @Override
            public void onFailure(Call<CallInfo> call, Throwable t) {
                showError();
            }
        });
    }

    private void showError() {
        // Passing true for finish makes the dialog's OK button close this activity.
        Fungsi.showErrorMessage(true, getString(R.string.load_info_error), getString(R.string.app_name), this);
    }
}
