package ir.telsarex.app.utils.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its own children (state 2), a progress bar (state 1) or an error panel with an optional
 * icon, a text and an optional retry button (state 3).
 */
public class LoadingLayout extends FrameLayout {

    public static final int STATE_LOADING = 1;
    public static final int STATE_CONTENT = 2;
    public static final int STATE_ERROR = 3;

    public interface OnErrorClickListener {
        void onClick();
    }

    private final List<View> contentViews = new ArrayList<>();
    private LinearLayout loadingPanel;
    private TextView emptyTextView;
    private LinearLayout errorPanel;
    private ImageView errorIcon;
    private TextView errorTextView;
    private Button errorButton;
    private OnErrorClickListener errorClickListener;
    private int state = STATE_CONTENT;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context c = getContext();

        loadingPanel = new LinearLayout(c);
        loadingPanel.setOrientation(LinearLayout.VERTICAL);
        loadingPanel.setGravity(Gravity.CENTER);
        loadingPanel.addView(new ProgressBar(c));
        emptyTextView = new TextView(c);
        emptyTextView.setGravity(Gravity.CENTER);
        emptyTextView.setVisibility(GONE);
        loadingPanel.addView(emptyTextView);

        errorPanel = new LinearLayout(c);
        errorPanel.setOrientation(LinearLayout.VERTICAL);
        errorPanel.setGravity(Gravity.CENTER);
        errorIcon = new ImageView(c);
        errorIcon.setVisibility(GONE);
        errorPanel.addView(errorIcon);
        errorTextView = new TextView(c);
        errorTextView.setGravity(Gravity.CENTER);
        errorPanel.addView(errorTextView);
        errorButton = new Button(c);
        errorButton.setText("تلاش مجدد");
        errorButton.setVisibility(GONE);
        errorButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorClickListener != null) {
                    errorClickListener.onClick();
                }
            }
        });
        errorPanel.addView(errorButton);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(loadingPanel, params);
        addView(errorPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        applyState();
    }

    public void setState(int state) {
        this.state = state;
        applyState();
    }

    public int getState() {
        return state;
    }

    private void applyState() {
        for (View view : contentViews) {
            view.setVisibility(state == STATE_CONTENT ? VISIBLE : GONE);
        }
        loadingPanel.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        errorPanel.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
    }

    /** Text shown under the progress bar while loading; empty hides it. */
    public void setEmptyText(String text) {
        emptyTextView.setText(text);
        emptyTextView.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setErrorText(String text) {
        errorTextView.setText(text);
    }

    public void setButtonText(String text) {
        errorButton.setText(text);
    }

    public void showErrorButton() {
        errorButton.setVisibility(VISIBLE);
    }

    public void showErrorIcon() {
        errorIcon.setVisibility(VISIBLE);
    }

    /** Sets and shows the error icon, sized in dp. */
    public void setErrorIcon(int drawableRes, int widthDp, int heightDp) {
        errorIcon.setImageResource(drawableRes);
        errorIcon.setLayoutParams(new LinearLayout.LayoutParams(dp(widthDp), dp(heightDp)));
        errorIcon.setVisibility(VISIBLE);
    }

    public void setErrorClickListener(OnErrorClickListener listener) {
        this.errorClickListener = listener;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
