// Stand-in for OkHttp's ResponseBody: wraps okhttp3.ResponseBody; the media type is okhttp3's own.
package a;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ad {
    final ResponseBody ok;

    ad(ResponseBody ok) {
        this.ok = ok;
    }

    public String e() throws IOException {
        return ok.string();
    }

    public MediaType a() {
        return ok.contentType();
    }

    public static ad a(MediaType type, String text) {
        return new ad(ResponseBody.create(type, text));
    }
}
