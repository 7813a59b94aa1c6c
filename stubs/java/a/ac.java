// Stand-in for OkHttp's Response: wraps okhttp3.Response.
package a;

public final class ac {
    final okhttp3.Response ok;

    public ac(okhttp3.Response ok) {
        this.ok = ok;
    }

    public ad g() {
        return new ad(ok.body());
    }

    public Builder h() {
        return new Builder(ok.newBuilder());
    }

    public static final class Builder {
        private final okhttp3.Response.Builder ok;

        Builder(okhttp3.Response.Builder ok) {
            this.ok = ok;
        }

        public Builder a(ad body) {
            ok.body(body.ok);
            return this;
        }

        public ac a() {
            return new ac(ok.build());
        }
    }
}
