package ir.telsarex.app.utils.customviews.justifyTextView;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.text.LineBreaker;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that justifies its text; the last line follows the chosen alignment.
 */
public class JustifiedTextView extends AppCompatTextView {

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
    }

    /** Extra space between lines, in pixels. */
    public void setLineSpacing(int spacing) {
        setLineSpacing(spacing, 1f);
    }

    public void setAlignment(Paint.Align align) {
        if (align == Paint.Align.RIGHT) {
            setGravity(Gravity.RIGHT);
        } else if (align == Paint.Align.CENTER) {
            setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            setGravity(Gravity.LEFT);
        }
    }

    public void setTypeFace(Typeface typeface) {
        setTypeface(typeface);
    }
}
