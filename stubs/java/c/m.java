// Stand-in for Retrofit's Retrofit: a java.lang.reflect.Proxy that reads the c.b annotations,
// runs each call on the real OkHttp client and converts the body with Gson.
package c;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class m {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private final Handler main = new Handler(Looper.getMainLooper());
    private final HttpUrl baseUrl;
    private final com.google.a.f gson;
    private final okhttp3.OkHttpClient client;

    m(a_2 builder) {
        baseUrl = HttpUrl.get(builder.baseUrl);
        gson = builder.factory.gson;
        client = builder.client.ok;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                return call(method, args);
            }
        });
    }

    private b_2<Object> call(Method method, Object[] args) {
        Request.Builder request = new Request.Builder().url(baseUrl);
        RequestBody body = null;
        c.b.k headers = method.getAnnotation(c.b.k.class);
        if (headers != null) {
            for (String header : headers.a()) {
                int colon = header.indexOf(':');
                request.addHeader(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
        }
        Annotation[][] params = method.getParameterAnnotations();
        for (int i = 0; i < params.length; i++) {
            for (Annotation param : params[i]) {
                if (param instanceof c.b.x) {
                    HttpUrl url = baseUrl.resolve((String) args[i]);
                    if (url == null) {
                        return new OkHttpCall(null, null);
                    }
                    request.url(url);
                } else if (param instanceof c.b.j) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) args[i]).entrySet()) {
                        request.addHeader((String) e.getKey(), (String) e.getValue());
                    }
                } else if (param instanceof c.b.a_2) {
                    body = RequestBody.create(JSON, gson.toJson(args[i]));
                }
            }
        }
        request.method(method.isAnnotationPresent(c.b.o.class) ? "POST" : "GET", body);
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new OkHttpCall(client.newCall(request.build()), type);
    }

    private final class OkHttpCall implements b_2<Object> {
        private final okhttp3.Call raw;
        private final Type type;

        OkHttpCall(okhttp3.Call raw, Type type) {
            this.raw = raw;
            this.type = type;
        }

        public void a(final d<Object> callback) {
            if (raw == null) {
                fail(callback, new IllegalArgumentException("Malformed URL"));
                return;
            }
            raw.enqueue(new okhttp3.Callback() {
                public void onFailure(okhttp3.Call call, IOException e) {
                    fail(callback, e);
                }

                public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                    final l<Object> result;
                    try (ResponseBody responseBody = response.body()) {
                        Object value = null;
                        if (response.isSuccessful()) {
                            value = type == a.ad.class ? a.ad.a(responseBody.contentType(), responseBody.string())
                                    : gson.fromJson(responseBody.charStream(), type);
                        }
                        result = new l<>(response.code(), value);
                    } catch (Exception e) {
                        fail(callback, e);
                        return;
                    }
                    main.post(new Runnable() {
                        public void run() {
                            callback.onResponse(OkHttpCall.this, result);
                        }
                    });
                }
            });
        }

        private void fail(final d<Object> callback, final Throwable t) {
            main.post(new Runnable() {
                public void run() {
                    callback.onFailure(OkHttpCall.this, t);
                }
            });
        }
    }

    // Retrofit.Builder
    public static final class a_2 {
        private String baseUrl;
        private c.a.a.a_2 factory;
        private a.x client;

        public a_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public a_2 a(c.a.a.a_2 factory) {
            this.factory = factory;
            return this;
        }

        public a_2 a(a.x client) {
            this.client = client;
            return this;
        }

        public m a() {
            return new m(this);
        }
    }
}
