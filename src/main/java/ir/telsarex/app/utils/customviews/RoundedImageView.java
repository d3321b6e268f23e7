package ir.telsarex.app.utils.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to a rectangle with its own radius at each corner.
 */
public class RoundedImageView extends AppCompatImageView {

    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each argument is a dimension resource id, or 0 for a square corner; the order is top-left,
     * top-right, bottom-right, bottom-left.
     */
    public void setCorners(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        int[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < corners.length; i++) {
            float radius = corners[i] == 0 ? 0 : getResources().getDimension(corners[i]);
            radii[2 * i] = radius;
            radii[2 * i + 1] = radius;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
