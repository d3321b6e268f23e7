// Stand-in for record-view's RecordView (not served here): shows the running time and the slide-to-cancel text, and reports start, finish with its length, cancel and a press under a second.
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Unlike the library's RecordView, this stub shows no blinking mic and no basket; only the running
 * time and the slide-to-cancel text appear.
 */
public class RecordView extends LinearLayout {

    /**
     * Sliding this far (in dp) from the press, towards the text, cancels the recording.
     */
    private static final int CANCEL_DISTANCE_DP = 100;

    private final TextView counterTime;
    private final TextView slideToCancel;
    private OnRecordListener recordListener;
    private OnBasketAnimationEnd onBasketAnimationEndListener;
    private long startTime;
    private float initialX;
    private boolean isSwiped;

    private final Runnable counterTick = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            counterTime.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            postDelayed(this, 1000);
        }
    };

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        counterTime = new TextView(context);
        slideToCancel = new TextView(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        counterTime.setPadding(pad, 0, pad, 0);
        addView(counterTime);
        addView(slideToCancel);
        hideViews();
    }

    public void setOnRecordListener(OnRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void setOnBasketAnimationEndListener(OnBasketAnimationEnd onBasketAnimationEndListener) {
        this.onBasketAnimationEndListener = onBasketAnimationEndListener;
    }

    public void setSlideToCancelText(String text) {
        slideToCancel.setText(text);
    }

    void onActionDown(MotionEvent event) {
        isSwiped = false;
        initialX = event.getRawX();
        startTime = SystemClock.elapsedRealtime();
        counterTime.setText("0:00");
        counterTime.setVisibility(VISIBLE);
        slideToCancel.setVisibility(VISIBLE);
        postDelayed(counterTick, 1000);
        if (recordListener != null) {
            recordListener.onStart();
        }
    }

    void onActionMove(MotionEvent event) {
        if (isSwiped) {
            return;
        }
        // The text lies on the far side from the button: left, or right in a right-to-left layout.
        float moved = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? event.getRawX() - initialX : initialX - event.getRawX();
        if (moved > CANCEL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
            isSwiped = true;
            hideViews();
            if (recordListener != null) {
                recordListener.onCancel();
            }
            // The library calls onAnimationEnd once its basket animation has played; this stub
            // plays none and calls it at once, right after onCancel.
            if (onBasketAnimationEndListener != null) {
                onBasketAnimationEndListener.onAnimationEnd();
            }
        }
    }

    /**
     * After a cancel the release reports nothing more.
     */
    void onActionUp() {
        if (isSwiped) {
            return;
        }
        long recordTime = SystemClock.elapsedRealtime() - startTime;
        hideViews();
        if (recordListener == null) {
            return;
        }
        if (recordTime < 1000) {
            recordListener.onLessThanSecond();
        } else {
            recordListener.onFinish(recordTime);
        }
    }

    private void hideViews() {
        removeCallbacks(counterTick);
        counterTime.setVisibility(GONE);
        slideToCancel.setVisibility(GONE);
    }
}
