// Stand-in for OkHttp's OkHttpClient: wraps the real okhttp3 client.
package a;

import java.util.concurrent.TimeUnit;

public final class x {
    public final okhttp3.OkHttpClient ok;

    x(okhttp3.OkHttpClient ok) {
        this.ok = ok;
    }

    // OkHttpClient.Builder
    public static final class a_2 {
        private final okhttp3.OkHttpClient.Builder ok = new okhttp3.OkHttpClient.Builder();

        public a_2 a(long timeout, TimeUnit unit) {
            ok.connectTimeout(timeout, unit);
            return this;
        }

        public a_2 b(long timeout, TimeUnit unit) {
            ok.readTimeout(timeout, unit);
            return this;
        }

        public a_2 c(long timeout, TimeUnit unit) {
            ok.writeTimeout(timeout, unit);
            return this;
        }

        public a_2 a(c_2 cache) {
            return this;
        }

        public a_2 a(final u interceptor) {
            ok.addInterceptor(chain -> interceptor.intercept(new u.Real(chain)).ok);
            return this;
        }

        public x a() {
            return new x(ok.build());
        }
    }
}
