// Stand-in for ExoPlayer's SimpleExoPlayer: a plain player that opens its sources and shows the first subtitle cue.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.g.k;
import com.google.android.exoplayer2.g.m;
import com.google.android.exoplayer2.g.p;
import com.google.android.exoplayer2.g.x;
import com.google.android.exoplayer2.g.z;
import com.google.android.exoplayer2.i.c_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class af implements y {
    private final c_2 trackSelector;
    private final List<y.b_2> listeners = new CopyOnWriteArrayList<>();
    private final List<com.google.android.exoplayer2.h.k> textOutputs = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playWhenReady;
    private int window;
    private long position;
    private int state = 1;
    private int generation;
    private z textGroups = new z();
    private String[] cueTexts = {};

    af(c_2 trackSelector) {
        this.trackSelector = trackSelector;
        trackSelector.init(this::outputCues);
    }

    public void a(y.b_2 listener) { listeners.add(listener); }

    public void a(com.google.android.exoplayer2.h.k output) { textOutputs.add(output); }

    public void a(com.google.android.exoplayer2.a.e listener) { }

    public void a(com.google.android.exoplayer2.l.h listener) { }

    public void b(com.google.android.exoplayer2.f.f output) { }

    public void a(boolean playWhenReady) { this.playWhenReady = playWhenReady; }

    public boolean d() { return playWhenReady; }

    public void a(int windowIndex, long positionMs) {
        window = windowIndex;
        position = positionMs;
    }

    public int l() { return window; }

    public long p() { return position; }

    public boolean s() { return state == 3; }

    public void j() {
        generation++;
        state = 1;
    }

    // prepare: state 2 now; the sources are opened on a background thread, then ready or a source error on the main looper
    public void a(m source, boolean resetPosition, boolean resetState) {
        if (resetPosition)
            a(0, 0);
        final List<k> sources = new ArrayList<>();
        collect(source, sources);
        final int run = ++generation;
        setState(2);
        new Thread(() -> load(run, sources)).start();
    }

    private static void collect(m source, List<k> out) {
        if (source instanceof p) {
            for (m child : ((p) source).mediaSources)
                collect(child, out);
        } else {
            out.add((k) source);
        }
    }

    private void load(final int run, List<k> sources) {
        final List<n> formats = new ArrayList<>();
        final List<String> texts = new ArrayList<>();
        IOException error = null;
        try {
            for (k source : sources) {
                InputStream in = source.open();
                try {
                    if (source instanceof x) {
                        formats.add(((x) source).format);
                        texts.add(firstCue(in));
                    }
                } finally {
                    in.close();
                }
            }
        } catch (IOException e) {
            error = e;
        }
        final IOException failure = error;
        handler.post(() -> {
            if (run != generation)
                return;
            if (failure != null) {
                state = 1;
                for (y.b_2 listener : listeners)
                    listener.onPlayerError(new h_2(0, failure));
                return;
            }
            textGroups = new z(formats.toArray(new n[0]));
            cueTexts = texts.toArray(new String[0]);
            trackSelector.selectTracks(textGroups);
            for (y.b_2 listener : listeners)
                listener.onTracksChanged(textGroups, new com.google.android.exoplayer2.i.h());
            setState(3);
            outputCues();
        });
    }

    // The text lines of the first WebVTT cue (the lines after the first timing line), or null.
    private static String firstCue(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder text = null;
        for (String line; (line = reader.readLine()) != null; ) {
            if (text == null) {
                if (line.contains("-->"))
                    text = new StringBuilder();
            } else if (line.trim().isEmpty()) {
                break;
            } else {
                text.append(text.length() > 0 ? "\n" : "").append(line);
            }
        }
        return text == null ? null : text.toString();
    }

    private void setState(int newState) {
        state = newState;
        for (y.b_2 listener : listeners)
            listener.onPlayerStateChanged(playWhenReady, newState);
    }

    // Sends the selected subtitle track's cue (none when the text renderer is disabled) to the text outputs.
    private void outputCues() {
        if (state != 3)
            return;
        int track = trackSelector.selectTracks(textGroups);
        List<com.google.android.exoplayer2.h.b_2> cues = track < 0 || cueTexts[track] == null ? Collections.emptyList()
                : Collections.singletonList(new com.google.android.exoplayer2.h.b_2(cueTexts[track]));
        for (com.google.android.exoplayer2.h.k output : textOutputs)
            output.onCues(cues);
    }
}
