/*
 * Radar background: three concentric circle outlines centred in the view.
 */
package com.norridor.daidriving.Utils.RadarUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RadarView extends View {

    /**
     * Protected so ScanRadar draws with the same paint. Style and colour are set on every draw
     * because the subclass changes them.
     */
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses half the shorter side. For a 300x200 view that is a radius of 100, giving circles
        // of 33.3, 66.7 and 100.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF00A39E);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * i / 3, paint);
        }
    }
}
