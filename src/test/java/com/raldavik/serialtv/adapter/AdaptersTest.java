/*
 * Tests the list adapters and the native-ad wrapper by attaching them to real RecyclerViews under
 * Robolectric with native graphics. page builds Result items whose title and id are the given
 * string, with token and thumbnail set to a loopback URL. view attaches an adapter to a new
 * RecyclerView, and rows joins each child's text for a view id, writing "_" for a child without
 * that view. Pages are fed in through onNext(list, page number), and the tests check row order,
 * page replacement, clearing, label colours read from drawn pixels, recycled rows, ad placement
 * and span sizes. MESSAGE_STATUS is static and is set back to "block" after each test.
 */
package com.raldavik.serialtv.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.raldavik.serialtv.R;
import com.raldavik.serialtv.SerialConfig;
import com.raldavik.serialtv.connection.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdaptersTest {
    /**
     * A three-column manager for each test instance, handed to enableSpanRow so the ad wrapper can
     * set span sizes on it; one test sets its own SpanSizeLookup first.
     */
    final GridLayoutManager grid = new GridLayoutManager(RuntimeEnvironment.getApplication(), 3);

    @After
    public void resetStatus() {
        SerialConfig.MESSAGE_STATUS = "block";
    }

    static List<Result> page(String... titles) {
        List<Result> list = new ArrayList<>();
        for (String t : titles) {
            Result r = new Result();
            r.setVideoTitle(t);
            // Title and id are the same string, which lets the colour test choose a label through
            // the id.
            r.setVideoId(t);
            r.setVideoToken("http://127.0.0.1:9/" + t);
            r.setVideoThumbnail(r.getVideoToken());
            list.add(r);
        }
        return list;
    }

    static RecyclerView view(RecyclerView.Adapter adapter) {
        RecyclerView v = new RecyclerView(RuntimeEnvironment.getApplication());
        v.setAdapter(adapter);
        return v;
    }

    // Each row's text, "_" for an ad row.
    static String rows(RecyclerView v, int id) {
        // Each row adds its text and a comma, so an empty RecyclerView gives "" and two rows give
        // "a,b,".
        String s = "";
        for (int i = 0; i < v.getChildCount(); i++) {
            TextView t = (TextView) v.getChildAt(i).findViewById(id);
            s += (t == null ? "_" : t.getText()) + ",";
        }
        return s;
    }

    @Test
    public void adaptersListPagesChipsEpisodesAndAds() {
        MoviesAdapter movies = new MoviesAdapter();
        RecyclerView v = view(movies);
        // Page 2's rows follow page 1's; the adapters below upper-case the genres and number ten
        // episodes EPS01 to EPS10 with two digits.
        movies.onNext(page("Aa", "Bb"), 1);
        movies.onNext(page("Cc"), 2);
        assertEquals("Aa,Bb,Cc,", rows(v, R.id.movTitle));
        assertEquals("DRAMA,SCI-FI,", rows(view(new CatsAdapter(Arrays.asList("drama", "Sci-fi"))), R.id.btn_genre));
        assertEquals("EPS01,EPS02,EPS03,EPS04,EPS05,EPS06,EPS07,EPS08,EPS09,EPS10,",
                rows(view(new EpsAdapter(Collections.nCopies(10, "x"))), R.id.btn_eps));
        SearchAdapter search = new SearchAdapter();
        // With interval 9 and ten titles, ads sit at positions 0 and 9: an ad, t0 to t7, another
        // ad, then t8 and t9.
        v = view(FBNativeAdAdapter.Builder.with("", search).adItemIterval(9).enableSpanRow(grid).build());
        search.onNext(page("t0", "t1", "t2", "t3", "t4", "t5", "t6", "t7", "t8", "t9"), 1);
        assertEquals("_,t0,t1,t2,t3,t4,t5,t6,t7,_,t8,t9,", rows(v, R.id.movTitle));
    }

    @Test
    public void aRepeatedPageReplacesItsRowsAndClearDataEmpties() {
        MoviesAdapter movies = new MoviesAdapter();
        SearchAdapter search = new SearchAdapter();
        RecyclerView mv = view(movies), sv = view(search);
        movies.onNext(page("Aa", "Bb"), 1);
        search.onNext(page("Aa", "Bb"), 1);
        movies.onNext(page("Cc"), 2);
        search.onNext(page("Cc"), 2);
        // Page 1 sent again replaces page 1's rows in place, so Dd takes the place of Aa and Bb
        // ahead of page 2's Cc.
        movies.onNext(page("Dd"), 1);
        search.onNext(page("Dd"), 1);
        assertEquals("Dd,Cc,", rows(mv, R.id.movTitle));
        assertEquals("Dd,Cc,", rows(sv, R.id.movTitle));
        movies.clearData();
        search.clearData();
        assertEquals(0, movies.getItemCount() + search.getItemCount());
    }

    @Test
    public void labelColourFollowsTheVideoIdKeyword() {
        // Labels are drawn only with MESSAGE_STATUS "good"; each id keyword gives its own colour
        // at pixel (1,1), and an id with no keyword, "Other", shows the colour
        // ColorGenerator.MATERIAL gives for that string.
        SerialConfig.MESSAGE_STATUS = "good";
        List<Result> results = page("On going", "Complete HD", "CAM", "HD", "Other");
        int[] colours = {0xff0b9b00, 0xfff20c0c, 0xffab9e12, 0xff38947c, com.a.a.a.ColorGenerator.MATERIAL.getColor("Other")};
        MoviesAdapter movies = new MoviesAdapter();
        SearchAdapter search = new SearchAdapter();
        movies.onNext(results, 1);
        search.onNext(results, 1);
        // Both adapters must give the same colours, row for row.
        for (RecyclerView v : new RecyclerView[]{view(movies), view(search)}) {
            for (int i = 0; i < colours.length; i++) {
                assertEquals(Integer.toHexString(colours[i]), corner(v.getChildAt(i)));
            }
        }
    }

    // The colour at the top left of a row's image: its label band, or the letter drawable without one.
    static String corner(View row) {
        // Laying the image out at 100 by 100 gives it a size to draw into the bitmap; pixel (1,1)
        // lies just inside its top-left corner.
        View image = row.findViewById(R.id.movImage);
        image.layout(0, 0, 100, 100);
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(b));
        return Integer.toHexString(b.getPixel(1, 1));
    }

    // A recycled row bound to a one-letter title without thumbnail, then to one with no title: no
    // crash, and the label of the row before is gone.
    @Test
    public void recycledRowTakesShortTitlesAndDropsTheOldLabel() {
        SerialConfig.MESSAGE_STATUS = "good";
        // Row 1 has a one-letter title and an empty thumbnail, and row 2 a null title; binding one
        // holder at positions 0, 1 and 2 checks that row 0's "Complete" label is gone when row 1
        // is drawn.
        List<Result> results = page("Complete", "A", "B");
        results.get(1).setVideoThumbnail("");
        results.get(2).setVideoTitle(null);
        MoviesAdapter movies = new MoviesAdapter();
        SearchAdapter search = new SearchAdapter();
        movies.onNext(results, 1);
        search.onNext(results, 1);
        RecyclerView parent = view(movies);
        for (RecyclerView.Adapter adapter : new RecyclerView.Adapter[]{movies, search}) {
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(row, 0);
            adapter.onBindViewHolder(row, 1);
            assertEquals(Integer.toHexString(com.a.a.a.ColorGenerator.MATERIAL.getColor("A")), corner(row.itemView));
            adapter.onBindViewHolder(row, 2);
        }
    }

    // An ad slot that a failed load shrank gets its size back when a later bind fills it.
    @Test
    @Config(instrumentedPackages = "com.facebook.ads", shadows = FillsOnSecondLoad.class)
    public void adSlotShrunkByAFailedLoadGrowsBackWhenItFills() {
        // instrumentedPackages lets FillsOnSecondLoad replace NativeAd methods; the first bind's
        // load fails and shrinks the slot to width 0, and the second bind's load fills it,
        // bringing back VISIBLE with MATCH_PARENT by WRAP_CONTENT.
        FBNativeAdAdapter ads = FBNativeAdAdapter.Builder.with("", new SearchAdapter()).adItemIterval(3).build();
        RecyclerView.ViewHolder slot = ads.onCreateViewHolder(view(ads), FBNativeAdAdapter.TYPE_FB_NATIVE_ADS);
        ads.onBindViewHolder(slot, 0);
        assertEquals(0, slot.itemView.getLayoutParams().width);
        ads.onBindViewHolder(slot, 0);
        ViewGroup.LayoutParams size = slot.itemView.getLayoutParams();
        assertEquals(View.VISIBLE, slot.itemView.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT + " " + ViewGroup.LayoutParams.WRAP_CONTENT, size.width + " " + size.height);
    }

    // The first load of the test fails, later ones fill.
    @Implements(NativeAd.class)
    public static class FillsOnSecondLoad {
        /**
         * Static, so it counts loads over every shadowed NativeAd; loadAd fails only when this
         * count is 0.
         */
        static int loads;
        @RealObject
        NativeAd ad;
        /**
         * Kept from setAdListener so loadAd can answer at once; loadAd needs setAdListener to have
         * run first.
         */
        NativeAdListener listener;

        @Implementation
        protected void setAdListener(NativeAdListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void loadAd() {
            if (loads++ == 0) {
                listener.onError(ad, new AdError());
            } else {
                listener.onAdLoaded(ad);
            }
        }
    }

    @Test
    public void adAdapterPlacesAdsMapsRowsAndChecksTheColumns() {
        // This lookup answers 3 everywhere, yet afterwards position 2 gives 3 and position 4 gives
        // 1, so the wrapper installs its own lookup rather than passing this one through.
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public int getSpanSize(int position) {
                return 3;
            }
        });
        SearchAdapter search = new SearchAdapter();
        // adfirstItem(2) with interval 3 puts ads at positions 2, 3 and 7 among seven titles.
        FBNativeAdAdapter ads = FBNativeAdAdapter.Builder.with("", search).adfirstItem(2).adItemIterval(3).enableSpanRow(grid).build();
        RecyclerView v = view(ads);
        search.onNext(page("t0", "t1", "t2", "t3", "t4", "t5", "t6"), 1);
        assertEquals("t0,t1,_,_,t2,t3,t4,_,t5,t6,", rows(v, R.id.movTitle));
        assertEquals("3 1", grid.getSpanSizeLookup().getSpanSize(2) + " " + grid.getSpanSizeLookup().getSpanSize(4));
        // A new page 1 of two titles replaces the seven, and with so few rows no ad is placed.
        search.onNext(page("t0", "t1"), 1);
        assertEquals("t0,t1,", rows(v, R.id.movTitle));
        // Interval 10 is rejected for this three-column grid, while intervals 9 and 3 were
        // accepted above.
        assertThrows(IllegalArgumentException.class,
                FBNativeAdAdapter.Builder.with("", search).adItemIterval(10).enableSpanRow(grid)::build);
    }
}
