// Stand-in for ExoPlayer's SimpleExoPlayerView: a FrameLayout with a subtitle view; a touch shows or hides the controller.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/**
 * Holds no controller view or video surface; it only tracks and reports the controller's
 * visibility.
 */
public class SimpleExoPlayerView extends FrameLayout {
    private final SubtitleView subtitleView;
    private PlaybackControlView.VisibilityListener visibilityListener;
    private boolean useController = true;
    private int controllerVisibility = VISIBLE;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        subtitleView = new SubtitleView(context);
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Attaches nothing, unlike ExoPlayer's view, which links the player's video and text output to
     * itself.
     */
    public void setPlayer(Player player) {
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController)
            setControllerVisibility(GONE);
    }

    public void showController() {
        if (useController)
            setControllerVisibility(VISIBLE);
    }

    // The plain controller handles no media keys.
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        return false;
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        visibilityListener = listener;
    }

    /**
     * Ignored, as no content view is resized.
     */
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
