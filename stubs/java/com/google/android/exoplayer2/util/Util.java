// Stand-in for ExoPlayer's Util: SDK level, content type from a file name, storage permission, user agent.
package com.google.android.exoplayer2.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

public class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    // 0 DASH (.mpd), 1 SmoothStreaming (.ism, .isml), 2 HLS (.m3u8), 3 other.
    public static int inferContentType(String fileName) {
        String name = fileName.toLowerCase();
        return name.endsWith(".mpd") ? 0 : name.matches(".*\\.isml?") ? 1 : name.endsWith(".m3u8") ? 2 : 3;
    }

    // Asks for READ_EXTERNAL_STORAGE when a local file uri needs it; true when it asked.
    public static boolean maybeRequestReadExternalStoragePermission(Activity activity, Uri... uris) {
        String permission = "android.permission.READ_EXTERNAL_STORAGE";
        for (Uri uri : uris) {
            if ((uri.getScheme() == null || "file".equals(uri.getScheme())) && activity.checkSelfPermission(permission) != 0) {
                activity.requestPermissions(new String[] {permission}, 0);
                return true;
            }
        }
        return false;
    }

    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.7.0";
    }
}
