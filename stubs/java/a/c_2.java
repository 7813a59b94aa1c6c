// Stand-in for OkHttp's Cache: the code only passes it as null (no cache), so it holds nothing.
package a;

public final class c_2 {
}
