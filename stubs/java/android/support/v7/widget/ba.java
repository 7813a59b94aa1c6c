// Stand-in for appcompat's PopupMenu: wraps the framework PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

public class ba {
    private final PopupMenu popup;

    public ba(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
    }

    public MenuInflater b() {
        return popup.getMenuInflater();
    }

    public Menu a() {
        return popup.getMenu();
    }

    public void a(b_2 listener) {
        popup.setOnMenuItemClickListener(listener);
    }

    public void c() {
        popup.show();
    }

    public interface b_2 extends PopupMenu.OnMenuItemClickListener {
    }
}
