// Stand-in for the showcase guide's GuideView (com.github.mreram:showcaseview, not served here): dims the screen, marks its target and shows a title and text beside it until dismissed.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Adds itself over the activity's whole decor view, dims everything and marks the target with a
 * white outline rather than cutting the target clear of the dimming as the library does. The
 * message box sits below the target, or above it when there is no room, and is laid out again
 * whenever the target's bounds change. A touch released outside the box removes the guide and
 * tells the listener with the target view.
 */
public class GuideView extends FrameLayout {

    private final View targetView;
    private final Gravity gravity;
    private final DismissType dismissType;
    private final GuideListener guideListener;
    private final LinearLayout messageView;
    private final Paint targetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] targetLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private int[] laidOutTarget = new int[4];

    /** The target may move after the guide is shown (e.g. once its screen's content appears). */
    private final ViewTreeObserver.OnGlobalLayoutListener followTarget = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (!Arrays.equals(laidOutTarget, targetBounds())) {
                requestLayout();
                invalidate();
            }
        }
    };

    private GuideView(Context context, Builder builder) {
        super(context);
        targetView = builder.targetView;
        gravity = builder.gravity;
        dismissType = builder.dismissType;
        guideListener = builder.guideListener;
        setWillNotDraw(false);
        setClickable(true);
        setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
        targetPaint.setStyle(Paint.Style.STROKE);
        targetPaint.setColor(Color.WHITE);
        targetPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);

        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        messageView = new LinearLayout(context);
        messageView.setOrientation(LinearLayout.VERTICAL);
        messageView.setBackgroundColor(Color.WHITE);
        messageView.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(builder.title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView contentView = new TextView(context);
        contentView.setText(builder.contentText);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(14);
        messageView.addView(titleView);
        messageView.addView(contentView);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(followTarget);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(followTarget);
        super.onDetachedFromWindow();
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (guideListener != null) {
            guideListener.onDismiss(targetView);
        }
    }

    /** The target's bounds in this view's coordinates: left, top, right, bottom. */
    private int[] targetBounds() {
        targetView.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        int left = targetLocation[0] - ownLocation[0];
        int top = targetLocation[1] - ownLocation[1];
        return new int[]{left, top, left + targetView.getWidth(), top + targetView.getHeight()};
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int[] target = targetBounds();
        laidOutTarget = target;
        int width = messageView.getMeasuredWidth();
        int height = messageView.getMeasuredHeight();
        int left = gravity == Gravity.center ? (target[0] + target[2] - width) / 2 : target[0];
        left = Math.max(0, Math.min(left, getWidth() - width));
        int top = target[3] + height <= getHeight() ? target[3] : target[1] - height;
        top = Math.max(0, top);
        messageView.layout(left, top, left + width, top + height);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int[] target = targetBounds();
        canvas.drawRect(target[0], target[1], target[2], target[3], targetPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissType == DismissType.outside) {
            boolean insideMessage = event.getX() >= messageView.getLeft() && event.getX() <= messageView.getRight()
                    && event.getY() >= messageView.getTop() && event.getY() <= messageView.getBottom();
            if (!insideMessage) {
                dismiss();
            }
        }
        return true;
    }

    public static class Builder {

        private final Context context;
        private View targetView;
        private String title;
        private String contentText;
        private Gravity gravity;
        private DismissType dismissType;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            this.targetView = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, this);
        }
    }
}
