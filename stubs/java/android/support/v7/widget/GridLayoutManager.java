// Stand-in for the support library's GridLayoutManager: span count and span size lookup for RecyclerView's grid.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;
    private SpanSizeLookup lookup = new SpanSizeLookup() {
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // Any span count is stored here; the support library throws for a count below one.
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return lookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        this.lookup = lookup;
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
