/*
 * Chat screen for one conversation: it shows paged history, sends text, records voice clips and
 * picks gallery images for upload, plays voice messages and opens images. Actions go through
 * ChatPresenter, which answers through the ChatView methods here. Local voice and image messages
 * are added to the adapter at once with progress 0 and are redrawn in place as the upload
 * advances. The views and listeners are built once, because rootView is cached across view
 * recreation. Pushed messages are handled only between onStart and onStop, while the fragment is
 * registered on the event bus.
 */
package ir.telsarex.app.ui.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.squareup.otto.Subscribe;
import com.devlomi.record_view.OnRecordListener;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.utils.FileUtils;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.ChatMessage;
import ir.telsarex.app.pojo.ChatMsg;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.services.bus.BusProvider;
import ir.telsarex.app.ui.chat.holder.CustomOutcomingImageMessageViewHolder;
import ir.telsarex.app.ui.chat.holder.IncomingVoiceMessageViewHolder;
import ir.telsarex.app.ui.chat.holder.OutcomingVoiceMessageViewHolder;
import ir.telsarex.app.ui.imageview.ImageViewFragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PrivateMessageFragment extends BaseFragment implements ChatView, MessageHolders.ContentChecker<ChatMsg>, MediaPlayer.OnPreparedListener, MessagesListAdapter.OnLoadMoreListener {
    /**
     * Found in onViewCreated; the typing listener set earlier in onCreateView uses it only once
     * typing starts.
     */
    RecordButton recordButton;
    @BindView(R.id.messagesList)
    MessagesList messagesList;
    @BindView(R.id.input)
    MessageInput input;
    MessagesListAdapter<ChatMsg> messagesAdapter;
    /**
     * Non-null only while a recording is running; the record callbacks check it before stopping or
     * releasing.
     */
    MediaRecorder recorder;
    /**
     * Path of the latest recording, read by stopRecording as the body of the voice message.
     */
    String outputPath;
    AppPreferences session;
    @BindView(R.id.tvFirstMessage)
    TextView tvFirstMessage;
    RelativeLayout toolbarLayout;
    Runnable playbackRunnable;
    /**
     * Read from the "id" argument; it serves as the chat id for requests and is compared with the
     * conversation id of pushed messages.
     */
    int chatId;
    /**
     * Next page to request: it starts at 1 and grows by one each time a page arrives.
     */
    int page = 1;
    /**
     * Latest page received; its total limits how far onLoadMore keeps loading.
     */
    Pagination<ChatMsg> pagination;
    /**
     * One player is shared by all voice messages, so tapping another clip stops the current one.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    Handler handler;
    ChatPresenter chatPresenter;
    View rootView;

    /**
     * onCreateView reads the id back under the same key and falls back to 1 when it is missing.
     */
    public static PrivateMessageFragment newInstance(int contactId) {
        Bundle args = new Bundle();
        args.putInt("id", contactId);
        PrivateMessageFragment fragment = new PrivateMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void sendText(String text) {
        chatPresenter.sendMessage(chatId, text);

    }

    /**
     * Menu items are hidden by position: the first for non-text messages, the second for messages
     * whose user id differs from the session user's id.
     */
    @SuppressLint("RestrictedApi")
    private void showMessageMenu(View view, ChatMsg message) {
        PopupMenu popup = new PopupMenu(getContext(), view);

        final MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.chat_menu, popup.getMenu());

        if (!message.getType().equals("text")) {
            popup.getMenu().getItem(0).setVisible(false);
        }
        if (message.getUser_id() != session.getUserModel().getId()) {
            popup.getMenu().getItem(1).setVisible(false);
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_copy:
                        if (message.getType().equals("text")) {
                            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Text", message.getBody());
                            clipboard.setPrimaryClip(clip);
                        }
                        break;
                    case R.id.action_delete:
                        // The result returns through onMessageDeleted, which removes the entry or
                        // shows a toast.
                        chatPresenter.deleteMessage(message.getChat_id(), message, message.getConversation_id());
                        break;
                }
                return true;
            }
        });
        // The popup is shown through MenuPopupHelper so icons are displayed, which is a restricted
        // API and the reason for the suppression above.
        MenuPopupHelper menuHelper = new MenuPopupHelper(getContext(), (MenuBuilder) popup.getMenu(), view);
        menuHelper.setForceShowIcon(true);
        menuHelper.setGravity(Gravity.END);
        menuHelper.show();

    }


    //    VOICE RECORDER
    private void startRecording() {
        // Records the microphone as AAC in an MPEG-4 container to a file under ChatVoice/Audios on
        // external storage, named by the current time in milliseconds.
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        File externalStorage = Environment.getExternalStorageDirectory();
        File audiosDir = new File(externalStorage.getAbsolutePath() + "/ChatVoice/Audios");

        if (!audiosDir.exists()) {
            audiosDir.mkdirs();
        }
        outputPath = externalStorage.getAbsolutePath() + "/ChatVoice/Audios/" + System.currentTimeMillis() + ".mp3";
        // MediaRecorder needs the output format set before the output file and encoder, and all of
        // these before prepare.
        recorder.setOutputFile(outputPath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // A failed prepare or start releases the recorder, so the release of the button sends
        // nothing.
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * After stopping, the clip is wrapped in a local voice message with progress 0, shown at the
     * start of the list and handed to uploadAndSend. That call later swaps the local path for the
     * server filename.
     */
    private void stopRecording() {

        // stop() throws when the recording holds no data, such as a very short press. The recorder
        // is then released and nothing is sent.
        try {
            recorder.stop();
            recorder.release();
        } catch (Exception ex) {
            ex.printStackTrace();
            recorder.release();
            recorder = null;
            return;
        }
        // Clearing the field marks recording as over, so a later finish or cancel does nothing to
        // this recorder.
        recorder = null;


        ChatMsg msg = new ChatMsg();
        msg.setBody(outputPath);
        msg.setType("voice");
        ChatMsg.SenderBean sender = new ChatMsg.SenderBean();
        sender.setSender_id(session.getUserModel().getId());
        sender.setName(session.getUserModel().getName());
        msg.setProgress(0);
        msg.setSender(sender);
        msg.setChat_created_at(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        msg.setUploadDone(false);
        // The message is added before the upload starts so progress updates have an entry to
        // redraw.
        messagesAdapter.addToStart(msg, true);
        chatPresenter.uploadAndSend(chatId, msg, true);
    }


    /**
     * Recording starts only when both storage write and audio permission are granted. Otherwise
     * both are requested with code 123 and nothing is recorded, so the user has to press again
     * after granting.
     */
    private void requestRecordPermissions() {
        int storagePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int audioPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
        if (storagePermission == PackageManager.PERMISSION_GRANTED && audioPermission == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 123);
        }
    }

    /**
     * Also called by a failed upload with done true, which removes the local message.
     */
    @Override
    public void onMessageDeleted(boolean done, ChatMsg message) {

        if (done)
            messagesAdapter.delete(message);
        else
            Toast.makeText(getContext(), "امکان حذف پیام وجود ندارد", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMessageSent(ChatMsg message) {
        messagesAdapter.addToStart(message, true);
    }

    /**
     * The next page comes from this.page, not from the adapter's page argument. Example: with a
     * total of 45 and a count of 20, the next page is requested; with a count of 45, nothing is.
     * Before the first page arrives, pagination is null and nothing is requested.
     */
    @Override
    public void onLoadMore(int page, int count) {
        if (pagination != null) {
            if (count < pagination.total) {
                chatPresenter.loadPagination(chatId, this.page);
            }
        }
    }

    /**
     * done is not read here; the adapter redraws the entry with its new progress or body.
     */
    @Override
    public void onMessageUpdated(boolean done, ChatMsg message) {
        messagesAdapter.update(message);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the one openGallery uses. Several picked images come as clip data, one as
        // getData(); each is sent.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        ClipData picked = data.getClipData();
                        // The loop count is the clip data's item count when several images are
                        // picked, 1 for a single getData Uri, and 0 when neither is present. Three
                        // picked images give three messages.
                        for (int i = 0; i < (picked != null ? picked.getItemCount() : data.getData() != null ? 1 : 0); i++) {
                            Uri contentURI = picked != null ? picked.getItemAt(i).getUri() : data.getData();
                            String selectedImagePath = FileUtils.getPath(getContext(), contentURI);

                            ChatMsg msg = new ChatMsg();
                            msg.setBody(selectedImagePath);
                            msg.setType("image");
                            ChatMsg.SenderBean sender = new ChatMsg.SenderBean();
                            sender.setSender_id(session.getUserModel().getId());
                            sender.setName(session.getUserModel().getName());
                            msg.setProgress(0);
                            msg.setSender(sender);
                            msg.setChat_created_at(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                            msg.setUploadDone(false);
                            messagesAdapter.addToStart(msg, true);
                            chatPresenter.uploadAndSend(chatId, msg, false);
                        }
                    } catch (Exception e) {
                        Log.i("DEBUG", "" + e.getMessage());
                        showToast("ارسال تصویر انجام نشد");
                    }
                }
            }
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
    }

    /**
     * On first call this binds views, attaches the presenter, configures holders and listeners,
     * loads page 1 and marks the chat read. Later calls return the cached view without repeating
     * any of it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_private_message, container, false);
            ButterKnife.bind(this, rootView);
            chatPresenter.attachView(this);
            chatId = getArguments().getInt("id", 1);

            // Glide is tied to this fragment, so image loads follow the fragment's lifecycle.
            ImageLoader imageLoader = (imageView, url, payload) -> {
                Glide.with(this).load(url).into(imageView);
            };
            handler = new Handler();
            toolbarLayout = getActivity().findViewById(R.id.toolbar).findViewById(R.id.layoutToolbar);
            TextView tvMembers = new TextView(getContext());

            MessageHolders holdersConfig = new MessageHolders();

            holdersConfig.setOutcomingImageConfig(
                    CustomOutcomingImageMessageViewHolder.class,
                    R.layout.item_custom_outcoming_image_message);

            // Content type 3 is used for voice messages; this fragment is the checker, and
            // hasContentFor decides which messages get these holders.
            holdersConfig.registerContentType((byte) 3,
                    IncomingVoiceMessageViewHolder.class, R.layout.item_custom_incoming_voice_message,
                    OutcomingVoiceMessageViewHolder.class, R.layout.item_custom_outcoming_voice_message, this);
            holdersConfig.setIncomingTextConfig(CustomIncomingTextMessageViewHolder.class, R.layout.row_private_message);
            // Returning true tells MessageInput the text was accepted, so it clears the field; the
            // empty-chat hint is hidden once the user sends.
            input.setInputListener(input -> {
                tvFirstMessage.setVisibility(View.GONE);
                sendText(input.toString());
                return true;
            });
            // The record button is hidden while typing and comes back only when the field is empty
            // again.
            input.setTypingListener(new MessageInput.TypingListener() {
                @Override
                public void onStartTyping() {
                    recordButton.setVisibility(View.GONE);
                }

                @Override
                public void onStopTyping() {
                    if (input.getInputEditText().getText().toString().equals("")) {
                        recordButton.setVisibility(View.VISIBLE);

                    }
                }
            });
            input.setAttachmentsListener(() -> {
                openGallery();
            });


            // The adapter compares this id with each message's user id to choose the outgoing or
            // incoming layout.
            messagesAdapter = new MessagesListAdapter(String.valueOf(session.getUserModel().getId()), holdersConfig, imageLoader);

            messagesAdapter.setOnMessageViewLongClickListener(new MessagesListAdapter.OnMessageViewLongClickListener<ChatMsg>() {
                @Override
                @SuppressLint("RestrictedApi")
                public void onMessageViewLongClick(View view, ChatMsg message) {
                    showMessageMenu(view, message);
                }
            });

            messagesList.setAdapter(messagesAdapter);
            // Page 1 is requested here; onPaginationLoaded then advances page for onLoadMore.
            chatPresenter.loadPagination(chatId, page);
            chatPresenter.markAsRead(chatId);
            messagesAdapter.setLoadMoreListener(this);
        }
        return rootView;
    }

    /**
     * Releases the shared player and disposes every pending request of the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
        chatPresenter.unsubscribe();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The parameter is the same player as the field, since only the field is prepared in this
     * class.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (mediaPlayer.isPlaying())
            this.mediaPlayer.stop();
        else
            this.mediaPlayer.start();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so pushed messages are handled only while the
        // fragment is started.
        BusProvider.getBus().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getBus().unregister(this);
    }

    /**
     * A pushed message of this chat's conversation is shown at once as the sender's incoming
     * message. One of another conversation changes nothing here.
     */
    @Subscribe
    public void onChatMessage(ChatMessage chatMessage) {
        if (chatMessage.getConversationId() == chatId) {
            ChatMsg msg = new ChatMsg();
            msg.setBody(chatMessage.getMessage());
            msg.setType(chatMessage.getType());
            msg.setConversation_id(chatId);
            ChatMsg.SenderBean sender = new ChatMsg.SenderBean();
            sender.setSender_id(chatMessage.getUser_id());
            sender.setName(chatMessage.getUser());
            sender.setImage(chatMessage.getImage());
            msg.setSender(sender);
            msg.setChat_created_at(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            messagesAdapter.addToStart(msg, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messagesAdapter.setOnMessageClickListener(message -> {
            if (message.getType().equals("voice")) {
                String path = "";
                // Only bodies starting with "/chat" get the media storage base address prepended,
                // for example "/chat/a.mp3" becomes the base plus "/chat/a.mp3". Any other body
                // leaves the path empty.
                if (message.getBody().startsWith("/chat")) {
                    path = "https://media-host.example/storage" + message.getBody();
                }
                Uri uri = Uri.parse(path);
                try {
                    // stop and reset return the player to its idle state, the only state in which
                    // setDataSource accepts a new source.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(getContext(), uri);
                        mediaPlayer.setOnPreparedListener(this::onPrepared);
                        mediaPlayer.prepareAsync();
                        // The playback task is posted on the handler to run one second later.
                        playbackRunnable = new PlaybackProgressTask(this, message);
                        handler.postDelayed(playbackRunnable, 1000);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                    mediaPlayer.stop();
                });
            } else if (message.getType().equals("image")) {
                // Image bodies are joined to the storage base address with a slash and opened in
                // the image viewer.
                getNavigationManager().openFragment(ImageViewFragment.newInstance("https://media-host.example/storage/" + message.getBody()), true);
            }
        });

        RecordView recordView = view.findViewById(R.id.record_view);
        recordButton = view.findViewById(R.id.record_button);
        recordButton.setRecordView(recordView);
        // Start hides the input and checks permissions before recording. Finish stops and sends
        // the clip, while cancel, including a press under one second, releases the recorder and
        // sends nothing.
        recordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                input.setVisibility(View.INVISIBLE);
                requestRecordPermissions();
            }

            @Override
            public void onFinish(long recordTime) {
                // The recorder is null here when permission was missing or prepare failed, so
                // nothing is sent.
                if (recorder != null)
                    stopRecording();
                input.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancel() {
                if (recorder != null)
                    recorder.release();
                recorder = null;
                input.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLessThanSecond() {
                onCancel();
            }
        });
        recordView.setOnBasketAnimationEndListener(() -> input.setVisibility(View.VISIBLE));
        recordView.setSlideToCancelText("برای انصراف بکشید");
    }

    /**
     * The empty-chat hint is shown only when page 1 has no messages. The page counter then
     * advances, and the messages are appended at the end of the list, behind those already shown.
     */
    @Override
    public void onPaginationLoaded(Pagination<ChatMsg> pagination) {
        if (page == 1 && pagination.data.size() == 0) {
            tvFirstMessage.setVisibility(View.VISIBLE);
        } else {
            tvFirstMessage.setVisibility(View.GONE);
        }
        page++;
        this.pagination = pagination;
        messagesAdapter.addToEnd(pagination.data, false);

    }

    /**
     * Without read permission this only asks for it, so the user has to tap again after granting.
     * Otherwise a chooser allowing several images opens, and its result comes back to
     * onActivityResult under code 100.
     */
    public void openGallery() {
        int readExternalStoragePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (readExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "انتخاب عکس"), 100);
        }
    }

    /**
     * Only view type 3 can match, and only for a message with a non-null body and type "voice".
     * Every other case reaches default and returns false, so a voice message with a null body also
     * gets false.
     */
    @Override
    public boolean hasContentFor(ChatMsg message, byte viewType) {
        switch (viewType) {
            case 3:
                if (message.getBody() != null) {
                    if (message.getType().equals("voice"))
                        return true;

                }
            default:
                return false;

        }

    }
}
