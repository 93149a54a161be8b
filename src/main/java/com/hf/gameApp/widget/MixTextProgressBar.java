/*
 * onDraw draws the text over the normal bar twice, each pass clipped to one side of the filled
 * edge. setText and setTextColor store their values and invalidate to redraw.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.hf.gameApp.R;

/**
 * Horizontal download bar with its state text centred on it. The text is white over the filled
 * part and the text colour over the rest.
 */
public class MixTextProgressBar extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int textColor;

    public MixTextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        textColor = ContextCompat.getColor(context, R.color.danlanse);
        // 13 sp, scaled by the user's font-size setting.
        paint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        // Null becomes empty, which skips the text drawing.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text)) return;
        int w = getWidth(), h = getHeight();
        // Centred horizontally by the measured text width.
        float x = (w - paint.measureText(text)) / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Offsetting the baseline by half of ascent plus descent centres the glyph box vertically.
        float y = h / 2f - (fm.ascent + fm.descent) / 2;
        // Width 200 at progress 30 of 100 puts the edge at x 60; left of it the text is white,
        // right of it the text is textColor.
        float fill = getMax() > 0 ? w * getProgress() / (float) getMax() : 0;
        canvas.save();
        canvas.clipRect(fill, 0, w, h);
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
        canvas.save();
        canvas.clipRect(0, 0, fill, h);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }
}
