/*
 * Decrypts every HTTP response body with watchMCrypt and passes on a rebuilt response that carries
 * the decrypted text under the original content type.
 */
package com.raldavik.serialtv.connection;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

import java.io.IOException;

class EncryptionInterceptor implements Interceptor {

    private static final  String TAG = EncryptionInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        watchMCrypt crypt = new watchMCrypt();

        Response response = chain.proceed(chain.request());

        // string() reads the whole body into memory and closes it, so the response handed on has
        // to get a new body.
        String _res = response.body().string();

        // Decrypt the body; on failure the raw body is passed on unchanged
        try {
            _res = new String(crypt.decrypt(_res));
        } catch (Exception e ) {
            e.printStackTrace();
        }

        // Only the body is replaced; the status, headers and request stay as received.
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), _res))
                .build();
    }
}
