/*
 * Wraps Canvas drawing calls, first setting the Paint or Drawable state each call needs.
 */
package com.gardavio.pro.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawUtils {

    public static void drawRect(Canvas canvas, Rect rect, Paint paint) {
        // Switches the caller's paint to FILL, and it stays that way after the call.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, paint);
    }

    public static void drawLine(Canvas canvas, int x1, int y1, int x2, int y2, Paint paint, int width) {
        // The new width stays on the paint for later draws.
        paint.setStrokeWidth(width);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    public static void drawCircle(Canvas canvas, int cx, int cy, int radius, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius, paint);
    }

    public static void drawImage(Canvas canvas, Drawable drawable, Rect bounds) {
        // Moves the drawable to bounds for good, not just for this draw.
        drawable.setBounds(bounds);
        drawable.draw(canvas);
    }
}
