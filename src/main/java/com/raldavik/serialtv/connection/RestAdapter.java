/*
 * Builds the Retrofit service for watchMoviesAPI from a Gson converter and an OkHttp client with
 * fixed timeouts, no cache and two interceptors, so each response is logged and decrypted before
 * Gson parses it. Each createAPI call builds a new client and service instance, and the static
 * package name is the only state they share.
 */
package com.raldavik.serialtv.connection;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import android.os.Build;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldavik.serialtv.MyApplication;
import com.raldavik.serialtv.SerialConfig;
import com.raldavik.serialtv.player.Fungsi;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class RestAdapter {


    /**
     * Read once when the class loads, so MyApplication.getContext() must already return a context
     * before RestAdapter is first used.
     */
    private static String PACKAGE_NAME = (MyApplication.getContext()).getPackageName();

    public static watchMoviesAPI createAPI() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Both callbacks return false, so this strategy excludes no field or class beyond Gson's
        // defaults.
        Gson gson =   new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    public boolean shouldSkipField(FieldAttributes f) {
                        return false;
                    }

                    public boolean shouldSkipClass(Class<?> arg0) {
                        return false;
                    }
                }).create();

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;

        String UA =  PACKAGE_NAME + " v201705_1 (Android "+version+"; "+manufacturer+" "+model+")";

        // Logging is added before decryption, which makes it the outer interceptor: it logs the
        // outgoing request and the body after EncryptionInterceptor has decrypted it. Reads may
        // take up to 30 seconds, connect and write up to 10.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cache(null)
                .addInterceptor(logging)
                .addInterceptor(new EncryptionInterceptor())
                .build();


        // baseUrl is only used to resolve relative @Url values, and every method in watchMoviesAPI
        // takes its URL that way. A base URL that has a path must end in a slash, or build()
        // throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(SerialConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                ;

        return retrofit.create(watchMoviesAPI.class);
    }



    private static class UserAgentInterceptor implements Interceptor {

        String auth_api = Fungsi.md5("YOUR_AUTH_SECRET");
        private final String userAgent;

        UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;

        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            return chain.proceed(chain.request().newBuilder()
                    .header("User-Agent", userAgent)
                    .header("X-Requested-With", PACKAGE_NAME)
                    .build());
        }
    }
}
