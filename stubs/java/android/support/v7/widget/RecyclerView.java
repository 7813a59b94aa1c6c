// Stand-in for the support library's RecyclerView: a ViewGroup that makes and binds a holder for every adapter item.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layout;
    private int[] positions = new int[0];
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        public void onChanged() {
            rebuild();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(observer);
        this.adapter = adapter;
        // A null adapter fails here with a NullPointerException, unlike the support library, which
        // accepts null and shows no items.
        adapter.registerAdapterDataObserver(observer);
        rebuild();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        requestLayout();
    }

    /**
     * The hint is ignored here; the support library uses it to avoid remeasuring itself on adapter
     * changes.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        // Every item gets a fresh holder and view on each change, unlike the support library,
        // which recycles holders and binds only the items in view.
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x <= child.getRight() && y >= child.getTop() && y <= child.getBottom()) return child;
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int n = getChildCount(), span = 1, col = 0, line = 0;
        int x = getPaddingLeft(), y = getPaddingTop(), width = MeasureSpec.getSize(widthSpec) - x - getPaddingRight();
        boolean horizontal = layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).horizontal;
        GridLayoutManager.SpanSizeLookup lookup = null;
        if (layout instanceof GridLayoutManager) {
            span = Math.max(1, ((GridLayoutManager) layout).getSpanCount());
            lookup = ((GridLayoutManager) layout).getSpanSizeLookup();
        }
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        positions = new int[2 * n];
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (horizontal) {
                child.measure(getChildMeasureSpec(free, 0, lp.width),
                        getChildMeasureSpec(heightSpec, y + getPaddingBottom(), lp.height));
                positions[2 * i] = x;
                x += child.getMeasuredWidth();
            } else {
                // Span sizes above the span count are clamped here; the support library throws an
                // IllegalArgumentException for them.
                int size = lookup == null ? 1 : Math.min(span, lookup.getSpanSize(i));
                if (col + size > span) {
                    col = 0;
                    y += line;
                    line = 0;
                }
                int left = width * col / span;
                col += size;
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width * col / span - left, MeasureSpec.EXACTLY), 0, lp.width),
                        getChildMeasureSpec(free, 0, lp.height));
                positions[2 * i] = x + left;
            }
            positions[2 * i + 1] = y;
            line = Math.max(line, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(horizontal ? x + getPaddingRight() : MeasureSpec.getSize(widthSpec), widthSpec),
                resolveSize(y + line + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && 2 * i < positions.length; i++) {
            View child = getChildAt(i);
            child.layout(positions[2 * i], positions[2 * i + 1], positions[2 * i] + child.getMeasuredWidth(),
                    positions[2 * i + 1] + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, e)) return true;
        }
        return false;
    }

    // Touches that no item took come here after their down: the listeners see them too.
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Listeners' onTouchEvent is never called. Later events go to their onInterceptTouchEvent
        // again, while the support library sends them to the onTouchEvent of the listener that
        // intercepted.
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN) onInterceptTouchEvent(e);
        return true;
    }

    public abstract static class LayoutManager {
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallow);
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged();
        }

        public void registerAdapterDataObserver(AdapterDataObserver o) {
            observers.add(o);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver o) {
            observers.remove(o);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class State {
    }
}
