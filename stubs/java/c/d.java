// Stand-in for Retrofit's Callback.
package c;

public interface d<T> {
    void onResponse(b_2<T> call, l<T> response);

    void onFailure(b_2<T> call, Throwable t);
}
