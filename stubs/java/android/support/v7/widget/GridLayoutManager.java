// Stand-in for the support library's GridLayoutManager: span count and span size lookup for RecyclerView's grid.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;
    private c_2 lookup = new c_2() {
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    public int b() {
        return spanCount;
    }

    public c_2 a() {
        return lookup;
    }

    public void a(c_2 lookup) {
        this.lookup = lookup;
    }

    public abstract static class c_2 {
        public abstract int getSpanSize(int position);
    }
}
