/*
 * Shows search results as a three-column grid with native ads mixed in through FBNativeAdAdapter,
 * and opens SerialMovieActivity for a tapped title. onCreate reads the query and type extras,
 * wires the search box to launch a new instance of this same screen for each submitted query, and
 * starts an asynchronous Retrofit request. The response fills results and the adapter, and onClick
 * later picks the clicked Result from results by position.
 */
package com.raldavik.serialtv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.raldavik.serialtv.adapter.FBNativeAdAdapter;
import com.raldavik.serialtv.adapter.SearchAdapter;
import com.raldavik.serialtv.connection.MoviesList;
import com.raldavik.serialtv.connection.RestAdapter;
import com.raldavik.serialtv.connection.Result;

import java.util.List;

public class SerialGridActivity extends AppCompatActivity implements ItemClickListener {

    private static final int COLUMNS = 3;
    private MaterialSearchView searchView;
    private SearchAdapter searchAdapter;
    private List<Result> results;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        // strQuery must be non-null, since isEmpty is called on it below. SplashActivity passes an
        // empty string, and a submitted search passes the typed text.
        String query = getIntent().getStringExtra("strQuery");
        String type = getIntent().getStringExtra("strType");

        Toolbar toolbar = findViewById(R.id.toolbar_grid);
        toolbar.setTitle(query.isEmpty() ? getString(R.string.app_name) : query);
        setSupportActionBar(toolbar);

        searchView = findViewById(R.id.search_view_grid);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The start is made from the application context rather than the activity, which
                // is why FLAG_ACTIVITY_NEW_TASK is added. Without it the platform can refuse the
                // start.
                Intent intent = new Intent(getApplicationContext(), SerialGridActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("strQuery", query);
                intent.putExtra("strType", "search");
                startActivity(intent);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // Ad rows span the whole row; the ad adapter gives every title a single cell.
        GridLayoutManager layoutManager = new GridLayoutManager(this, COLUMNS);
        // As written, this lookup gives every position the full COLUMNS span. The same
        // layoutManager is also handed to enableSpanRow below.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public int getSpanSize(int position) {
                return COLUMNS;
            }
        });
        searchAdapter = new SearchAdapter();
        searchAdapter.setClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.grid_rec_view);
        recyclerView.setLayoutManager(layoutManager);
        // The ad adapter wraps searchAdapter, and adItemIterval gets COLUMNS * 3 = 9.
        recyclerView.setAdapter(FBNativeAdAdapter.Builder.with(SerialConfig.FB_NATIVE_ID, searchAdapter)
                .adItemIterval(COLUMNS * 3)
                .enableSpanRow(layoutManager)
                .build());

        // SEARCH_URL is followed directly by type. For example, type search with query a b gives
        // ...search&q=a%20b&abc=...&page=1&c=... because Uri.encode escapes only the query, while
        // type and the SerialConfig parts go in as they are.
        RestAdapter.createAPI().getMovies(SerialConfig.SEARCH_URL + type + "&q=" + Uri.encode(query) + "&abc="
                + SerialConfig.DEVICE_NAME_ + "&page=1&c=" + SerialConfig.PACK_NAME).enqueue(new Callback<MoviesList>() {
            @Override
            public void onResponse(Call<MoviesList> call, Response<MoviesList> response) {
                MoviesList list = response.body();
                // Retrofit gives a null body for a non-2xx reply. In that case nothing is shown
                // and results keeps its old value.
                if (list != null) {
                    results = list.getResult();
                    searchAdapter.onNext(results, 1);
                }
            }

            @Override
            public void onFailure(Call<MoviesList> call, Throwable t) {
                // Concatenating with an empty string turns a null message into the text null.
                Log.d("SerialGridActivity", "" + t.getMessage());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        // searchView is assigned in onCreate, which runs before the menu is created, so it is
        // already set here.
        searchView.setMenuItem(menu.findItem(R.id.action_search));
        return true;
    }

    @Override
    public void onClick(View view, int position) {
        Intent intent = new Intent(this, SerialMovieActivity.class);
        // Uses the position SearchAdapter reports as an index into results, so both must follow
        // the same list order.
        intent.putExtra(SerialMovieActivity.EXTRA_DATA, results.get(position));
        startActivity(intent);
    }
}
