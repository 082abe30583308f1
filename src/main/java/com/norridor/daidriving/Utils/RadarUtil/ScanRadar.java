/*
 * Radar circles with a sweep sector that turns while scanning: start() turns it 3 degrees every
 * 30 ms, stop() halts it.
 */
package com.norridor.daidriving.Utils.RadarUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class ScanRadar extends RadarView {

    private float degree;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Wraps at 360, so one full turn takes 120 steps, about 3.6 s at 30 ms each.
            degree = (degree + 3) % 360;
            invalidate();
            // Reposts itself, so the sweep keeps turning until stop removes it.
            postDelayed(this, 30);
        }
    };

    public ScanRadar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Pending turns are removed first, so calling start twice does not run two loops at double
        // speed.
        removeCallbacks(turn);
        post(turn);
    }

    public void stop() {
        removeCallbacks(turn);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x6600A39E);
        // A translucent 60-degree filled sector starting at degree, drawn over the circles from
        // super.onDraw.
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, degree, 60, true, paint);
    }
}
