// Stand-in for ExoPlayer's SimpleExoPlayer: a plain player that opens its sources and shows the first subtitle cue.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Decodes nothing: prepare opens each source's stream on a thread and reads only the first WebVTT
 * cue of each subtitle source. Then, on the main looper, it reports the tracks and state 3 and
 * sends the selected cue as the only text output, where ExoPlayer decodes and renders the media.
 */
public class SimpleExoPlayer implements Player {
    private final DefaultTrackSelector trackSelector;
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<TextOutput> textOutputs = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playWhenReady;
    private int window;
    private long position;
    private int state = 1;
    private int generation;
    private TrackGroupArray textGroups = new TrackGroupArray();
    private String[] cueTexts = {};

    SimpleExoPlayer(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
        trackSelector.init(this::outputCues);
    }

    public void addListener(Player.EventListener listener) { listeners.add(listener); }

    public void addTextOutput(TextOutput output) { textOutputs.add(output); }

    /**
     * Ignored, as there is no audio, video or metadata renderer here.
     */
    public void setAudioDebugListener(AudioRendererEventListener listener) { }

    public void setVideoDebugListener(VideoRendererEventListener listener) { }

    public void addMetadataOutput(MetadataOutput output) { }

    public void setPlayWhenReady(boolean playWhenReady) { this.playWhenReady = playWhenReady; }

    public boolean getPlayWhenReady() { return playWhenReady; }

    /**
     * Only stores the window and position: nothing is sought, and the position never advances,
     * unlike ExoPlayer.
     */
    public void seekTo(int windowIndex, long positionMs) {
        window = windowIndex;
        position = positionMs;
    }

    public int getCurrentWindowIndex() { return window; }

    public long getCurrentPosition() { return position; }

    /**
     * True whenever the state is 3, not judged from the timeline as in ExoPlayer.
     */
    public boolean isCurrentWindowSeekable() { return state == 3; }

    public void release() {
        generation++;
        state = 1;
    }

    // State 2 now; the sources are opened on a background thread, then ready or a source error on the main looper
    public void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
        if (resetPosition)
            seekTo(0, 0);
        final List<ExtractorMediaSource> sources = new ArrayList<>();
        collect(source, sources);
        final int run = ++generation;
        setState(2);
        new Thread(() -> load(run, sources)).start();
    }

    private static void collect(MediaSource source, List<ExtractorMediaSource> out) {
        if (source instanceof MergingMediaSource) {
            for (MediaSource child : ((MergingMediaSource) source).mediaSources)
                collect(child, out);
        } else {
            out.add((ExtractorMediaSource) source);
        }
    }

    private void load(final int run, List<ExtractorMediaSource> sources) {
        final List<Format> formats = new ArrayList<>();
        final List<String> texts = new ArrayList<>();
        IOException error = null;
        try {
            for (ExtractorMediaSource source : sources) {
                InputStream in = source.open();
                try {
                    if (source instanceof SingleSampleMediaSource) {
                        formats.add(((SingleSampleMediaSource) source).format);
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
                for (Player.EventListener listener : listeners)
                    listener.onPlayerError(new ExoPlaybackException(0, failure));
                return;
            }
            textGroups = new TrackGroupArray(formats.toArray(new Format[0]));
            cueTexts = texts.toArray(new String[0]);
            trackSelector.selectTracks(textGroups);
            for (Player.EventListener listener : listeners)
                listener.onTracksChanged(textGroups, new TrackSelectionArray());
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
        for (Player.EventListener listener : listeners)
            listener.onPlayerStateChanged(playWhenReady, newState);
    }

    // Sends the selected subtitle track's cue (none when the text renderer is disabled) to the text outputs.
    private void outputCues() {
        if (state != 3)
            return;
        int track = trackSelector.selectTracks(textGroups);
        List<Cue> cues = track < 0 || cueTexts[track] == null ? Collections.emptyList()
                : Collections.singletonList(new Cue(cueTexts[track]));
        for (TextOutput output : textOutputs)
            output.onCues(cues);
    }
}
