package com.raldavik.serialtv.connection;

import a.ad;

import android.os.Build;

import c.b.a_2;
import c.b.f;
import c.b.j;
import c.b.k;
import c.b.o;
import c.b.x;
import c.b_2;

import com.google.a.i;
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

	String UA =  (MyApplication.getContext()).getPackageName() + " v201705_1 (Android "+version+"; "+manufacturer+" "+model+")";

	// ---------------- Movies List ----------------//

	@f @k(a = {
			"Cache-Control: max-age=0",
			"Accept: application/json",
			"User-Agent: com.raldavik.serialtv version 1.0",
			"X-Requested-With: com.raldavik.serialtv",
	})
	b_2<MoviesList> getMovies(@x String username);

	@f @k(a = "Cache-Control: max-age=0")
	b_2<VideoList> getSrt(@x String username);
	//    ---------------- end Movies List ----------------

	@f @k(a = "Cache-Control: max-age=0")
	b_2<CallInfo> getInfo(@x String httpUrl);

	@f
	b_2<ad> getResponse(@j Map<String, String> headers,@x String url);

	@f @k(a = "Cache-Control: max-age=0")
	b_2<i> getSuggestion(@x String httpUrl);

	@f @k(a = "Cache-Control: max-age=0")
	b_2<ArrayList> geEpsList(@x String httpUrl);


	@o
	b_2<ServerData> sendJsonPost(@x String url, @a_2 String body);

}
