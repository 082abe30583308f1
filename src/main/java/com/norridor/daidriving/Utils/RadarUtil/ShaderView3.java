/*
 * A circle filled with a sweep gradient, from transparent to the app colour.
 */
package com.norridor.daidriving.Utils.RadarUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws only the filled circle and nothing else, so the area outside the circle is left untouched
 * by this view.
 */
public class ShaderView3 extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * This is the only constructor, the (Context, AttributeSet) one that layout inflation calls,
     * so the view is meant to be declared in XML.
     */
    public ShaderView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius below is the smaller of the two half-sizes. In a 200 x 100 view, cx is 100
        // and cy is 50, so the radius is 50 and the circle fits the height.
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The gradient is rebuilt on every draw so it follows the current size. The two colours
        // differ only in alpha, so the sweep starts at the 3 o'clock direction and fades the same
        // hue clockwise from fully transparent to opaque.
        paint.setShader(new SweepGradient(cx, cy, 0x0000A39E, 0xFF00A39E));
        canvas.drawCircle(cx, cy, Math.min(cx, cy), paint);
    }
}
