// Stand-in for Gson's ExclusionStrategy.
package com.google.a;

public interface b_2 {
    boolean shouldSkipField(c_2 field);

    boolean shouldSkipClass(Class<?> type);
}
