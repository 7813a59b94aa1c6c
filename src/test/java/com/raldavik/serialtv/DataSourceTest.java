/*
 * Checks that both data source factories of MyApplication send the app's user agent: each opens
 * the backend's ua path, whose answer must equal app.userAgent.
 */
package com.raldavik.serialtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Scanner;

public class DataSourceTest extends BackendTestBase {
    static String fetch(DataSource.Factory factory, String url) throws Exception {
        // Opens a fresh DataSource on each call and returns only the first line of the body.
        return new Scanner(factory.createDataSource().open(Uri.parse(url))).nextLine();
    }

    @Test
    public void dataSourcesFetchWithTheAppsUserAgent() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.userAgent, app.userAgent.startsWith("JW Player SDK/"));
        assertEquals(app.userAgent, fetch(app.buildDataSourceFactory(null), server.baseUrl() + "ua"));
        assertEquals(app.userAgent, fetch(app.buildHttpDataSourceFactory(null), server.baseUrl() + "ua"));
    }
}
