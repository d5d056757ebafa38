/*
 * Draws its ruler from the display's physical pixel density rather than from dp, so the ticks land
 * on real millimetres.
 */
package com.ixtano.hsuhlajgz.yiinion.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ruler at true size along the view's top edge: a tick per millimetre, longer at 5 and 10 mm,
 * with the centimetres numbered.
 */
public class ScaleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    /**
     * @return how many pixels make one millimetre on this display
     */
    public static float pxPerMm(Context context) {
        // xdpi counts pixels per inch across the screen, and an inch is 25.4 mm. At xdpi 254 this
        // gives 10 px per mm.
        return context.getResources().getDisplayMetrics().xdpi / 25.4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float mm = pxPerMm(getContext());
        float unit = mm * 3;
        // i starts at 0 and x may equal the width. A 1080 px view at 10 px/mm therefore draws
        // ticks 0 to 108, 109 in all.
        for (int i = 0; i * mm <= getWidth(); i++) {
            float x = i * mm;
            float length = i % 10 == 0 ? unit * 3 : i % 5 == 0 ? unit * 2 : unit;
            canvas.drawLine(x, 0, x, length, paint);
            // Integer division labels tick 10 as 1 and tick 20 as 2. Each label's baseline sits
            // one text size below the end of its tick.
            if (i % 10 == 0) canvas.drawText(String.valueOf(i / 10), x, length + paint.getTextSize(), paint);
        }
    }
}
