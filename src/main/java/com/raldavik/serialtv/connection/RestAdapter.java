package com.raldavik.serialtv.connection;

import a.ac;
import a.u;
import a.x;

import android.os.Build;

import c.m;

import com.google.a.b_2;
import com.google.a.c_2;
import com.google.a.f;
import com.google.a.g;
import com.raldavik.serialtv.MyApplication;
import com.raldavik.serialtv.SerialConfig;
import com.raldavik.serialtv.player.Fungsi;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class RestAdapter {


    private static String PACKAGE_NAME = (MyApplication.getContext()).getPackageName();

    public static watchMoviesAPI createAPI() {

        a.b.a_2 logging = new a.b.a_2();
        logging.a(a.b.a_2.a_3.BODY);

        f gson =   new g()
                .a(new b_2() {
                    public boolean shouldSkipField(c_2 f) {
                        return false;
                    }

                    public boolean shouldSkipClass(Class<?> arg0) {
                        return false;
                    }
                }).a();

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;

        String UA =  PACKAGE_NAME + " v201705_1 (Android "+version+"; "+manufacturer+" "+model+")";

        x client = new x.a_2()
                .a(10, TimeUnit.SECONDS)
                .c(10, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .a((a.c_2)null)
                .a(logging)
                .a(new EncryptionInterceptor())
                .a();


        m retrofit = new m.a_2()
                .a(SerialConfig.BASE_URL)
                .a(c.a.a.a_2.a(gson))
                .a(client)
                .a()
                ;

        return retrofit.a(watchMoviesAPI.class);
    }



    private static class UserAgentInterceptor implements u {

        String auth_api = Fungsi.md5("YOUR_AUTH_SECRET");
        private final String userAgent;

        UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;

        }

        @Override
        public ac intercept(u.a_2 chain) throws IOException {
            return chain.a(chain.a().e()
                    .a("User-Agent", userAgent)
                    .a("X-Requested-With", PACKAGE_NAME)
                    .a());
        }
    }
}
