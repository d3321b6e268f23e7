/*
 * Draws a count badge near the top-right corner of its bounds: a light grey ring around a red
 * filled circle, with white centred text. setCount stores the text, decides whether the badge
 * shows and requests a redraw. draw then lays out the circle and text from the current bounds and
 * paints nothing while hidden. Counts longer than two characters get a slightly larger circle and
 * are shown as 99+.
 */
package ir.telsarex.app.utils.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class BadgeDrawable extends Drawable {
    private Paint backgroundPaint;
    private Rect textBounds = new Rect();
    private Paint textPaint;
    private float textSize;
    private String count = "";
    private Paint borderPaint;
    private boolean visible = false;

    public BadgeDrawable(Context context) {
        // Text size is 8dp converted to pixels for the screen density, e.g. 16px at a density of
        // 2.
        textSize = dpToPx(context, 8);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.RED);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#EEEEEE"));
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    public void setCount(String text) {
        this.count = text;
        // Only the text 0 hides the badge. An empty string still shows an empty circle, and a null
        // text throws a NullPointerException here.
        visible = !text.equalsIgnoreCase("0");
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) return;

        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Position the badge in the top-right corner of the icon.
        float radius = 0.15f * width;
        // With bounds 100px wide, radius is 15, so the centre is at x = 100 - 15 - 1 + 10 = 94 and
        // y = 15 - 5 = 10. These are measured from the canvas origin and not offset by bounds.left
        // or bounds.top.
        float centerX = (width - radius - 1) + 10;
        float centerY = radius - 5;

        // Counts of one or two characters use a red circle 7px larger than radius, and longer ones
        // 8px larger. The grey circle drawn first is 2px larger still, so only a ring of it stays
        // visible.
        if (count.length() <= 2) {
            // Draw badge circle.
            canvas.drawCircle(centerX, centerY, radius + 9, borderPaint);

            canvas.drawCircle(centerX, centerY, radius + 7, backgroundPaint);
        } else {
            canvas.drawCircle(centerX, centerY, radius + 10, borderPaint);

            canvas.drawCircle(centerX, centerY, radius + 8, backgroundPaint);
        }
        // Draw badge count text inside the circle.
        textPaint.getTextBounds(count, 0, count.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        // Adding half the measured text height to centerY places the baseline so the glyphs sit
        // roughly centred vertically. Horizontal centring comes from Align.CENTER.
        float textY = centerY + (textHeight / 2f);
        // The text bounds above were measured for count, not for the 99+ string drawn here.
        if (count.length() > 2)
            canvas.drawText("99+", centerX, textY, textPaint);
        else
            canvas.drawText(count, centerX, textY, textPaint);

    }
}
