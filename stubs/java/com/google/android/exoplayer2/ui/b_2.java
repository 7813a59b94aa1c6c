// Stand-in for ExoPlayer's SimpleExoPlayerView: a FrameLayout with a subtitle view; a touch shows or hides the controller.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.y;

public class b_2 extends FrameLayout {
    private final SubtitleView subtitleView;
    private a_2.b_2 visibilityListener;
    private boolean useController = true;
    private int controllerVisibility = VISIBLE;

    public b_2(Context context) {
        this(context, null);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        subtitleView = new SubtitleView(context);
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setPlayer(y player) {
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController)
            setControllerVisibility(GONE);
    }

    // showController
    public void a() {
        if (useController)
            setControllerVisibility(VISIBLE);
    }

    // dispatchMediaKeyEvent: the plain controller handles no media keys.
    public boolean a(KeyEvent event) {
        return false;
    }

    public void setControllerVisibilityListener(a_2.b_2 listener) {
        visibilityListener = listener;
    }

    public void setResizeMode(int resizeMode) {
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || event.getActionMasked() != MotionEvent.ACTION_DOWN)
            return false;
        setControllerVisibility(controllerVisibility == VISIBLE ? GONE : VISIBLE);
        return true;
    }

    private void setControllerVisibility(int visibility) {
        if (visibility == controllerVisibility)
            return;
        controllerVisibility = visibility;
        if (visibilityListener != null)
            visibilityListener.onVisibilityChange(visibility);
    }
}
