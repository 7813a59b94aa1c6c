/*
 * Declares the Retrofit calls the app makes. Each call takes its full or relative URL as an @Url
 * argument, and Retrofit turns the response into the declared type with the client's converter.
 */
package com.raldavik.serialtv.connection;

import okhttp3.ResponseBody;

import android.os.Build;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;
import retrofit2.Call;

import com.google.gson.JsonArray;
import com.raldavik.serialtv.MyApplication;
import com.raldavik.serialtv.model.CallInfo;
import com.raldavik.serialtv.model.ServerData;
import com.raldavik.serialtv.model.VideoList;

import java.util.ArrayList;
import java.util.Map;

public interface watchMoviesAPI {

	String manufacturer = Build.MANUFACTURER;
	String model = Build.MODEL;
	String version = Build.VERSION.RELEASE;

	/**
	 * Interface fields are implicitly public static final and are set when the interface is first
	 * initialised, so MyApplication.getContext() must return a context at that point.
	 */
	String UA =  (MyApplication.getContext()).getPackageName() + " v201705_1 (Android "+version+"; "+manufacturer+" "+model+")";

	// ---------------- Movies List ----------------//

	@GET @Headers({
			"Cache-Control: max-age=0",
			"Accept: application/json",
			"User-Agent: com.raldavik.serialtv version 1.0",
			"X-Requested-With: com.raldavik.serialtv",
	})
	Call<MoviesList> getMovies(@Url String username);

	/**
	 * max-age=0 asks any cache along the way to revalidate rather than serve a stored copy.
	 */
	@GET @Headers("Cache-Control: max-age=0")
	Call<VideoList> getSrt(@Url String username);
	//    ---------------- end Movies List ----------------

	@GET @Headers("Cache-Control: max-age=0")
	Call<CallInfo> getInfo(@Url String httpUrl);

	/**
	 * Returns the raw body with headers supplied by the caller, bypassing the converter.
	 */
	@GET
	Call<ResponseBody> getResponse(@HeaderMap Map<String, String> headers,@Url String url);

	@GET @Headers("Cache-Control: max-age=0")
	Call<JsonArray> getSuggestion(@Url String httpUrl);

	/**
	 * A raw ArrayList makes Gson build untyped elements: JSON objects become maps, arrays become
	 * lists and numbers become Double.
	 */
	@GET @Headers("Cache-Control: max-age=0")
	Call<ArrayList> geEpsList(@Url String httpUrl);


	/**
	 * With only the Gson converter, the String body is serialised as a JSON string literal, quoted
	 * and escaped, rather than sent as raw text.
	 */
	@POST
	Call<ServerData> sendJsonPost(@Url String url, @Body String body);

}
