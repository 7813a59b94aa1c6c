/*
 * Checks each request method of the API that RestAdapter.createAPI() builds, one after another in
 * a single test, using call() to wait for every Retrofit answer. The episode page that getResponse
 * fetches is posted back unchanged through sendJsonPost, so that later request depends on the
 * earlier one.
 */
package com.raldavik.serialtv.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldavik.serialtv.BackendTestBase;
import com.raldavik.serialtv.SerialConfig;
import com.raldavik.serialtv.model.ServerData;

import org.junit.Test;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestTest extends BackendTestBase {
    static final String SEARCH = "nontonserial/nonton.php?type=search&q=harbor&page=1";
    static final String SUGGEST = "nontonserial/nonton.php?type=suggest&q=harbor";

    // The answer's body; null for an error status.
    static <T> T call(Call<T> call) throws Exception {
        // Slot 0 takes the body, and slot 1 takes the success flag or the failure. Setting slot 1
        // is what ends the wait below.
        final Object[] answer = new Object[2];
        call.enqueue(new Callback<T>() {
            public void onResponse(Call<T> c, Response<T> response) {
                answer[0] = response.body();
                // This is written after the body, since the wait ends as soon as this slot is set.
                answer[1] = response.isSuccessful();
            }

            public void onFailure(Call<T> c, Throwable t) {
                answer[1] = t;
            }
        });
        waitFor(() -> answer[1] != null);
        // A transport failure fails the test with its cause, while an error status still returns
        // normally.
        if (answer[1] instanceof Throwable) throw new AssertionError(answer[1]);
        return (T) answer[0];
    }

    @Test
    public void everyCallGetsItsAnswer() throws Exception {
        watchMoviesAPI api = RestAdapter.createAPI();
        assertEquals("Harbor Lights - Season 2", call(api.getMovies(SEARCH)).getResult().get(1).getVideoTitle());
        assertEquals(2, call(api.getSrt(SEARCH)).getResult().size());
        assertEquals("good", call(api.getInfo(SerialConfig.CHECK_URL)).getStatus());
        String page = call(api.getResponse(Collections.singletonMap("Referer", "x"), "watch/1")).string();
        assertTrue(page, page.contains("data-token=\"tk1\""));
        ServerData data = call(api.sendJsonPost(SerialConfig.POST_DATA_URL, page));
        assertEquals("English", data.getCaptions().get(0).getLabel());
        List<String> harbor = Arrays.asList("Harbor Lights - Season 1", "Harbor Lights - Season 2");
        assertEquals(harbor, call(api.geEpsList(SUGGEST)));
        // getSuggestion's answer is checked by its text, which must equal the Gson form of the
        // same two titles.
        assertEquals(new Gson().toJson(harbor), call(api.getSuggestion(SUGGEST)).toString());
    }
}
