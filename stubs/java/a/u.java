// Stand-in for OkHttp's Interceptor: the app's interceptors run inside the real okhttp3 chain.
package a;

import java.io.IOException;

public interface u {

    ac intercept(a_2 chain) throws IOException;

    // Interceptor.Chain
    interface a_2 {
        Request a();

        ac a(Request request) throws IOException;
    }

    // the real okhttp3 chain seen as a_2
    final class Real implements a_2 {
        public final okhttp3.Interceptor.Chain ok;

        Real(okhttp3.Interceptor.Chain ok) {
            this.ok = ok;
        }

        public Request a() {
            return new Request(ok.request());
        }

        public ac a(Request request) throws IOException {
            return new ac(ok.proceed(request.ok));
        }
    }
}
