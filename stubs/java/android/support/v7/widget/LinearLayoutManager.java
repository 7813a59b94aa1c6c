// Stand-in for the support library's LinearLayoutManager: tells RecyclerView to lay items in a column or a row.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    boolean horizontal;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        horizontal = orientation == HORIZONTAL;
    }
}
