package com.raldavik.serialtv.connection;

import a.ac;
import a.ad;
import a.u;

import java.io.IOException;

class EncryptionInterceptor implements u {

    private static final  String TAG = EncryptionInterceptor.class.getSimpleName();

    @Override
    public ac intercept(u.a_2 chain) throws IOException {

        watchMCrypt crypt = new watchMCrypt();

        ac response = chain.a(chain.a());

        String _res = response.g().e();

        // Decrypt the body; on failure the raw body is passed on unchanged
        try {
            _res = new String(crypt.decrypt(_res));
        } catch (Exception e ) {
            e.printStackTrace();
        }

        return response.h()
                .a(ad.a(response.g().a(), _res))
                .a();
    }
}
