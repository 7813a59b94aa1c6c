/*
 * Wraps a private SharedPreferences file so the subtitle size survives restarts; reads fall back
 * to 20 until a size is stored, and writes are applied asynchronously.
 */
package com.raldavik.serialtv.player;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's settings, kept in SharedPreferences: the subtitle size (default 20).
 */
public class SettingsMain {
    private final SharedPreferences prefs;

    public SettingsMain(Context context) {
        this.prefs = context.getSharedPreferences("player_settings", Context.MODE_PRIVATE);
    }

    public int getSubSize() {
        return prefs.getInt("sub_size", 20);
    }

    public void setSubSize(int size) {
        prefs.edit().putInt("sub_size", size).apply();
    }
}
