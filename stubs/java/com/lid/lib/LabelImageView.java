// Stand-in for the LabelView library's LabelImageView: an ImageView drawing its label text on a band of its label colour.
package com.lid.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LabelImageView extends ImageView {
    private String text;
    private final Paint band = new Paint();
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabelImageView(Context context) {
        this(context, null);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pen.setColor(Color.WHITE);
        pen.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setLabelText(String text) {
        this.text = text;
        invalidate();
    }

    public void setLabelBackgroundColor(int color) {
        band.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null || text.isEmpty()) return;
        float size = pen.getTextSize();
        // A plain band at the top left, sized from the text width plus one text size, not the
        // library's slanted corner label.
        canvas.drawRect(0, 0, pen.measureText(text) + size, size * 1.5f, band);
        canvas.drawText(text, size / 2, size * 1.1f, pen);
    }
}
