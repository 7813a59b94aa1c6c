// Stand-in for Retrofit's Call.
package c;

public interface b_2<T> {
    void a(d<T> callback);
}
