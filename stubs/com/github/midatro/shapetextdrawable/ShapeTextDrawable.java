// Stands in for the shapetextdrawable library's ShapeTextDrawable: fills its bounds with the shape
// in the colour (a circle, a square with corners of the given radius, or a square) and draws the
// text centered on it in the text colour.
package com.github.midatro.shapetextdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ShapeTextDrawable extends Drawable {
    private final ShapeForm shapeForm;
    private final float radius;
    private final String text;
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeTextDrawable(ShapeForm shapeForm, int color, float radius, String text, int textColor) {
        this.shapeForm = shapeForm;
        this.radius = radius;
        this.text = text;
        shapePaint.setColor(color);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        RectF area = new RectF(bounds);
        float side = Math.min(area.width(), area.height());
        switch (shapeForm) {
            case ROUND:
                canvas.drawCircle(area.centerX(), area.centerY(), side / 2, shapePaint);
                break;
            case ROUND_SQUARE:
                canvas.drawRoundRect(area, radius, radius, shapePaint);
                break;
            default:
                canvas.drawRect(area, shapePaint);
                break;
        }
        textPaint.setTextSize(side / 2);
        canvas.drawText(text, area.centerX(), area.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shapePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shapePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
