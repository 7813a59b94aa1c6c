// Stand-in for Retrofit's GsonConverterFactory: carries the Gson that converts bodies.
package c.a.a;

public final class a_2 {
    public final com.google.a.f gson;

    private a_2(com.google.a.f gson) {
        this.gson = gson;
    }

    public static a_2 a(com.google.a.f gson) {
        return new a_2(gson);
    }
}
