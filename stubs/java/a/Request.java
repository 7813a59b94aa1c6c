// Stand-in for OkHttp's Request (not named by the code): wraps okhttp3.Request.
package a;

public final class Request {
    final okhttp3.Request ok;

    Request(okhttp3.Request ok) {
        this.ok = ok;
    }

    public Builder e() {
        return new Builder(ok.newBuilder());
    }

    public static final class Builder {
        private final okhttp3.Request.Builder ok;

        Builder(okhttp3.Request.Builder ok) {
            this.ok = ok;
        }

        public Builder a(String name, String value) {
            ok.header(name, value);
            return this;
        }

        public Request a() {
            return new Request(ok.build());
        }
    }
}
