/*
 * Runs the whole app once under Robolectric against a BackendServer, printing the visible texts of
 * each screen and saving a picture of the home grid. The launcher activity named by the package's
 * launch intent is built first. A loop then lets the main looper run until that activity starts
 * another one, which is built in turn and given time to show at least three lines of text. The
 * home screen's decor view is then measured, laid out and drawn into a 480 by 800 bitmap, which is
 * written to target/home.png. The server is stopped in the finally block whatever fails on the
 * way.
 */
package com.raldavik.serialtv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app with Robolectric as its Android host: mvn -q test -Dtest=StartApp.
 * The backend stand-in runs on loopback and SerialConfig.BASE_URL points at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server's own base URL goes into the static SerialConfig.BASE_URL before any activity
        // is built, so the app's requests built from BASE_URL reach this server.
        BackendServer server = BackendServer.start(0);
        SerialConfig.BASE_URL = server.baseUrl();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The launch intent finds the launcher activity from the manifest rather than naming a
            // class; setup() drives it through create, start, resume and visible.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            print(splash);
            Intent home = null;
            // Each pass sleeps 50 ms and then drains the main looper, for at most 100 passes,
            // about 5 seconds of sleep in all; if the splash starts nothing, home stays null and
            // the next statement throws.
            for (int i = 0; i < 100 && home == null; i++) {
                idle();
                home = shadowOf(splash).getNextStartedActivity();
            }
            Activity grid = Robolectric.buildActivity(
                    Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup().get();
            // split drops trailing empty strings, so "a\nb\nc\n" gives 3 and ends the wait, while
            // an empty screen gives 1, since splitting "" yields one element.
            for (int i = 0; i < 100 && texts(grid).split("\n").length < 3; i++) {
                idle();
            }
            print(grid);
            // EXACTLY specs fix the decor view at 480 by 800, the same size as the bitmap, so
            // layout and draw fill the whole image.
            View root = grid.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The result of mkdirs is ignored because target may already exist.
            new File("target").mkdirs();
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/home.png");
        } finally {
            server.stop();
        }
    }

    /**
     * The sleep gives other threads time to post their results before idle() runs the tasks queued
     * on the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==\n" + texts(activity));
    }

    /** The texts that the activity's visible text views show, a line each. */
    private static String texts(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    /**
     * Walks the tree depth first in child order; a view that is not VISIBLE is skipped together
     * with all its descendants, and an empty text view adds no line.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
