// Stand-in for OkHttp's HttpLoggingInterceptor: hands on to the real okhttp3.logging one.
package a.b;

import a.ac;
import a.u;

import java.io.IOException;

import okhttp3.logging.HttpLoggingInterceptor;

// (inside, a_2 alone is the inherited u.a_2, so this class is named in full)
public final class a_2 implements u {
    private final HttpLoggingInterceptor log = new HttpLoggingInterceptor();

    public a.b.a_2 a(a_3 level) {
        log.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public ac intercept(u.a_2 chain) throws IOException {
        return new ac(log.intercept(((u.Real) chain).ok));
    }

    // HttpLoggingInterceptor.Level
    public enum a_3 {
        BODY
    }
}
