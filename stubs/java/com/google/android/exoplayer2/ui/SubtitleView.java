// Stand-in for ExoPlayer's SubtitleView: a TextView showing the current cues' text in the caption style.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the cue texts into centered lines and ignores each cue's line and position, which
 * ExoPlayer's view uses to place cues.
 */
public class SubtitleView extends TextView implements TextOutput {
    private int cueBackgroundColor;

    public SubtitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setStyle(CaptionStyleCompat style) {
        setTextColor(style.foregroundColor);
        setTypeface(style.typeface);
        cueBackgroundColor = style.backgroundColor;
    }

    public void setFixedTextSize(int unit, float size) {
        setTextSize(unit, size);
    }

    @Override
    public void onCues(List<Cue> cues) {
        List<CharSequence> lines = new ArrayList<>();
        for (Cue cue : cues)
            lines.add(cue.text);
        SpannableString text = new SpannableString(TextUtils.join("\n", lines));
        text.setSpan(new BackgroundColorSpan(cueBackgroundColor), 0, text.length(), 0);
        setText(text);
    }
}
