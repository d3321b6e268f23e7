package ir.telsarex.app.utils.customviews.TextView;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text can be set justified.
 */
public class TextViewEx extends AppCompatTextView {

    public TextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text, boolean justify) {
        setJustificationMode(justify ? LineBreaker.JUSTIFICATION_MODE_INTER_WORD : LineBreaker.JUSTIFICATION_MODE_NONE);
        setText(text);
    }
}
