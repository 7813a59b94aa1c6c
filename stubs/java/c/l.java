// Stand-in for Retrofit's Response: the status code and the converted body.
package c;

public final class l<T> {
    private final int code;
    private final T body;

    l(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public boolean a() {
        return code >= 200 && code < 300;
    }

    public T b() {
        return body;
    }
}
