// Stand-in for chatkit's MessageInput (not served here): a text field with send and attachment buttons that reports submits, attachment taps and typing.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout implements TextWatcher {

    /**
     * Typing counts as stopped after this long without a change.
     */
    private static final int DELAY_TYPING_STATUS_MILLIS = 1500;

    private final EditText messageInput;
    private final Button messageSendButton;
    private final Button attachmentButton;

    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private TypingListener typingListener;
    private boolean isTyping;

    private final Runnable typingTimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isTyping) {
                isTyping = false;
                if (typingListener != null) {
                    typingListener.onStopTyping();
                }
            }
        }
    };

    /**
     * attrs go only to LinearLayout here; real chatkit reads its styling, button and typing-delay
     * attributes from them and inflates its own layout.
     */
    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        attachmentButton = new Button(context);
        attachmentButton.setText("پیوست");
        // Shown once the app listens for attachments.
        attachmentButton.setVisibility(GONE);
        attachmentButton.setOnClickListener(view -> {
            if (attachmentsListener != null) {
                attachmentsListener.onAddAttachments();
            }
        });

        messageInput = new EditText(context);
        messageInput.addTextChangedListener(this);

        messageSendButton = new Button(context);
        messageSendButton.setText("ارسال");
        messageSendButton.setEnabled(false);
        messageSendButton.setOnClickListener(view -> onSubmit());

        addView(attachmentButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(messageInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(messageSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputEditText() {
        return messageInput;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
        // Here the listener alone makes the button visible; in real chatkit the
        // showAttachmentButton attribute decides and this setter only stores the listener.
        attachmentButton.setVisibility(VISIBLE);
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    /**
     * The field is cleared when the listener accepts the text.
     */
    private void onSubmit() {
        boolean isSubmitted = inputListener != null && inputListener.onSubmit(messageInput.getText());
        if (isSubmitted) {
            messageInput.setText("");
        }
        removeCallbacks(typingTimerRunnable);
        post(typingTimerRunnable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        messageSendButton.setEnabled(s.length() > 0);
        if (s.length() > 0) {
            if (!isTyping) {
                isTyping = true;
                if (typingListener != null) {
                    typingListener.onStartTyping();
                }
            }
            removeCallbacks(typingTimerRunnable);
            postDelayed(typingTimerRunnable, DELAY_TYPING_STATUS_MILLIS);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }
}
