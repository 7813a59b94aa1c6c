/*
 * Static helpers with no shared state: an MD5 hex digest, the default WebView user agent, manual
 * redirect following, a host and substring check, cutting text between start and end markers, and
 * an error dialog. pecah builds on pecah_all, and the other helpers stand alone.
 */
package com.raldavik.serialtv.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.WebSettings;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class Fungsi {

    public static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
                // Each of the 16 digest bytes becomes two lowercase hex digits, negative bytes
                // included, so the result has 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure yields the empty string instead of an exception.
            return "";
        }
    }

    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    /**
     * Follows the redirects one by one (the cookie goes along as DRIVE_STREAM) and returns the
     * last address; null when a request fails.
     */
    public static String getFinalRedirectedUrl(String url, String cookie) {
        try {
            for (int i = 0; i < 10; i++) {
                HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                // Redirects are handled in this loop, so each hop is seen here and gets the cookie
                // again. At most 10 requests are made, and after the tenth redirect its target is
                // returned unchecked.
                con.setInstanceFollowRedirects(false);
                con.setConnectTimeout(10000);
                con.setReadTimeout(10000);
                if (cookie != null) {
                    con.setRequestProperty("Cookie", "DRIVE_STREAM=" + cookie);
                }
                int code = con.getResponseCode();
                String location = con.getHeaderField("Location");
                con.disconnect();
                // A non-3xx code, or a 3xx without Location, ends the walk at the current address.
                if (code < 300 || code > 399 || location == null) {
                    return url;
                }
                // A relative Location such as /next is resolved against the current address.
                url = new URL(new URL(url), location).toString();
            }
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDomainName(Uri uri) {
        String host = uri.getHost();
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    public static boolean checkVidUrl(String url, String[] keys) {
        // Returns true when any key is a substring of url. An empty keys array gives false.
        for (String key : keys) {
            if (url.contains(key)) {
                return true;
            }
        }
        return false;
    }

    public static String pecah(String text, String start, String end) {
        List<String> all = pecah_all(text, start, end);
        return all.isEmpty() ? "" : all.get(0);
    }

    public static List<String> pecah_all(String text, String start, String end) {
        List<String> parts = new ArrayList<>();
        int from = text.indexOf(start);
        while (from >= 0) {
            from += start.length();
            int to = text.indexOf(end, from);
            if (to < 0) {
                break;
            }
            parts.add(text.substring(from, to));
            // Example: text [a][b] with start [ and end ] yields a, then b. A start with no later
            // end stops the search.
            from = text.indexOf(start, to + end.length());
        }
        return parts;
    }

    public static void showErrorMessage(final boolean finish, String message, String title, final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finish) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }
}
