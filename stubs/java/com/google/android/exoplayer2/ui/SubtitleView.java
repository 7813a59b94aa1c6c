// Stand-in for ExoPlayer's SubtitleView: a TextView showing the current cues' text in the caption style.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.exoplayer2.h.a_2;
import com.google.android.exoplayer2.h.b_2;
import com.google.android.exoplayer2.h.k;

import java.util.ArrayList;
import java.util.List;

public class SubtitleView extends TextView implements k {
    private int cueBackgroundColor;

    public SubtitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setStyle(a_2 style) {
        setTextColor(style.foregroundColor);
        setTypeface(style.typeface);
        cueBackgroundColor = style.backgroundColor;
    }

    // setFixedTextSize(unit, size)
    public void a(int unit, float size) {
        setTextSize(unit, size);
    }

    @Override
    public void onCues(List<b_2> cues) {
        List<CharSequence> lines = new ArrayList<>();
        for (b_2 cue : cues)
            lines.add(cue.a);
        SpannableString text = new SpannableString(TextUtils.join("\n", lines));
        text.setSpan(new BackgroundColorSpan(cueBackgroundColor), 0, text.length(), 0);
        setText(text);
    }
}
