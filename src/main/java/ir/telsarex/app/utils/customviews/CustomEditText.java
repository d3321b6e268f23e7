package ir.telsarex.app.utils.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports taps on its compound (side) drawables to a DrawableClickListener.
 */
public class CustomEditText extends AppCompatEditText {

    private DrawableClickListener drawableClickListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && drawableClickListener != null) {
            // order of getCompoundDrawables: left, top, right, bottom
            Drawable[] drawables = getCompoundDrawables();
            float x = event.getX();
            float y = event.getY();
            if (drawables[0] != null && x <= getPaddingLeft() + drawables[0].getBounds().width()) {
                drawableClickListener.onClick(DrawableClickListener.Side.LEFT);
                return true;
            }
            if (drawables[2] != null && x >= getWidth() - getPaddingRight() - drawables[2].getBounds().width()) {
                drawableClickListener.onClick(DrawableClickListener.Side.RIGHT);
                return true;
            }
            if (drawables[1] != null && y <= getPaddingTop() + drawables[1].getBounds().height()) {
                drawableClickListener.onClick(DrawableClickListener.Side.TOP);
                return true;
            }
            if (drawables[3] != null && y >= getHeight() - getPaddingBottom() - drawables[3].getBounds().height()) {
                drawableClickListener.onClick(DrawableClickListener.Side.BOTTOM);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
