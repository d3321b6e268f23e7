/*
 * Connects the chat screen to the repository and the upload API. Each action method subscribes a
 * DisposableObserver and adds it to compositeDisposable, so unsubscribe can cancel all pending
 * work. Results go to the attached ChatView, so attachView or onViewAttached must run before any
 * result arrives. For uploads the presenter is also the request body's progress listener. Progress
 * and completion therefore both end in onMessageUpdated on the same ChatMsg object the caller
 * passed in.
 */
package ir.telsarex.app.ui.chat;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import ir.telsarex.app.api.ApiClient;
import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.utils.SchedulerProvider;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.upload.FileRequestBody;
import ir.telsarex.app.pojo.ChatMsg;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.UploadFile;

import java.io.File;
import java.io.IOException;

public class ChatPresenter implements BasePresenter, FileRequestBody.ProgressListener {
    private AppRepository chatRepository;
    ApiClient apiClient;
    SchedulerProvider schedulers;
    /**
     * Holds only the observer of the latest call; each method overwrites it, while
     * compositeDisposable keeps them all.
     */
    Disposable disposable = null;
    /**
     * Set by uploadAndSend and read by onProgress, so progress lands on the message of the latest
     * upload call.
     */
    ChatMsg pendingMsg;
    private CompositeDisposable compositeDisposable;
    private ChatView view;

    @Override
    public void unsubscribe() {
        // clear disposes every added observer but leaves the composite open, so later calls can
        // still add to it.
        compositeDisposable.clear();
    }


    public ChatPresenter(AppRepository repository, ApiClient service, SchedulerProvider schedulerProvider) {
        this.chatRepository = repository;
        this.compositeDisposable = new CompositeDisposable();
        this.apiClient = service;
        this.schedulers = schedulerProvider;
    }


    /**
     * The message is passed through unchanged so the view knows which entry the server result
     * refers to. An error reaches no view callback.
     */
    public void deleteMessage(int chatId, ChatMsg message, int conversationId) {
        final Observable<Boolean> observable = chatRepository.deleteMessage(chatId, conversationId);
        final DisposableObserver<Boolean> observer = new DisposableObserver<Boolean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean done) {
                view.onMessageDeleted(done,message);
            }
        };
        observable.subscribeWith(observer);
        disposable = observer;
        compositeDisposable.add(disposable);
    }

    /**
     * The repository takes the page first and the id second, the reverse of this method's order.
     */
    public void loadPagination(int id, int page) {
        final Observable<Pagination<ChatMsg>> observable = chatRepository.getChatMessages(page, id);
        final DisposableObserver<Pagination<ChatMsg>> observer = new DisposableObserver<Pagination<ChatMsg>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Pagination<ChatMsg> pagination) {
                view.onPaginationLoaded(pagination);
            }
        };
        observable.subscribeWith(observer);
        disposable = observer;
        compositeDisposable.add(disposable);
    }


    public void attachView(ChatView view) {
        this.view = view;
    }

    /**
     * Neither the result nor an error is passed to the view.
     */
    public void markAsRead(int chatId) {
        final Observable<Boolean> observable = chatRepository.markMessageRead(chatId);
        final DisposableObserver<Boolean> observer = new DisposableObserver<Boolean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean done) {

            }

        };
        observable.subscribeWith(observer);
        disposable = observer;
        compositeDisposable.add(disposable);

    }

    public void sendMessage(int chatId, String message) {

        final Observable<ChatMsg> observable = chatRepository.sendMessage(chatId, message);
        final DisposableObserver<ChatMsg> observer = new DisposableObserver<ChatMsg>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                view.showToast("ارسال پیام انجام نشد");
            }

            @Override
            public void onNext(ChatMsg msg) {
                view.onMessageSent(msg);
            }

        };
        observable.subscribeWith(observer);
        disposable = observer;
        compositeDisposable.add(disposable);

    }

    /**
     * On entry the message body holds a local file path. The file goes out as a multipart part
     * named "voice" or "image", and on success the body is replaced with the filename from the
     * server's JSON reply. For example, with isVoice false the part is named "image" and carries
     * the file's own name.
     */
    public void uploadAndSend(int chatId, ChatMsg message, boolean isVoice) {
        pendingMsg = message;
        String name = isVoice ? "voice" : "image";
        File fileToUpload = new File(message.getBody()).getAbsoluteFile();
        // Passing this makes the presenter the progress listener, so the request body calls
        // onProgress while it is written.
        final FileRequestBody requestBody = new FileRequestBody(fileToUpload, "", this);
        final MultipartBody.Part part = MultipartBody.Part.createFormData(name, fileToUpload.getName(), requestBody);
        // The request runs on the io scheduler and callbacks run on the ui scheduler, so the
        // observer may touch the view directly.
        Observable<ResponseBody> responseBodyObservable = apiClient.sendImage(part, chatId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui());
        final DisposableObserver<ResponseBody> observer = new DisposableObserver<ResponseBody>() {
            @Override
            public void onComplete() {

            }

            // The pending message is taken off the list, and the user is told it was not sent.
            @Override
            public void onError(Throwable e) {
                view.onMessageDeleted(true, message);
                view.showToast("ارسال پیام انجام نشد");
            }

            @Override
            public void onNext(ResponseBody response) {
                Gson gson = new Gson();
                // If reading the body fails, the message keeps its local path but is still marked
                // done below.
                try {
                    UploadFile uploadedFile = gson.fromJson(response.string(), UploadFile.class);
                    message.setBody(uploadedFile.getFilename());
                } catch (IOException ex) {

                }
                message.setUploadDone(true);
                view.onMessageUpdated(true, message);


            }

        };
        responseBodyObservable.subscribeWith(observer);
        disposable = observer;
        compositeDisposable.add(disposable);
    }

    @Override
    public void onViewAttached(Object view) {
        attachView((ChatView) view);
    }

    @Override
    public void onProgress(int progress) {
        // Called by the request body during upload; done is false here, while the success path
        // reports true.
        pendingMsg.setProgress(progress);
        view.onMessageUpdated(false, pendingMsg);
    }

}
