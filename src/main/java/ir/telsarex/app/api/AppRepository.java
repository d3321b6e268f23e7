/*
 * Exposes ApiClient calls for chat, transactions, package status, reviews and profile updates with
 * threading applied. Each Observable is subscribed on schedulers.io(), so the HTTP call runs
 * there. Its items and errors are delivered on schedulers.ui(). Nothing runs until a caller
 * subscribes, and each subscription sends a fresh request. Errors arrive already mapped by
 * ApiClient's parseErrorTransformer.
 */
package ir.telsarex.app.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import ir.telsarex.app.utils.SchedulerProvider;
import ir.telsarex.app.pojo.ChatMsg;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Status;
import ir.telsarex.app.pojo.Transaction;
import ir.telsarex.app.pojo.UserModel;
import ir.telsarex.app.ui.myprofile.MyProfileModel;
import ir.telsarex.app.ui.review.ReviewRequest;

public class AppRepository {
    /**
     * Calls go through ApiClient rather than ApiService, so error mapping is in place before the
     * schedulers are applied.
     */
    private final ApiClient api;
    /**
     * Supplies both schedulers. Providing different ones, for example immediate schedulers,
     * changes where every call here runs and delivers.
     */
    private final SchedulerProvider schedulers;

    public AppRepository(ApiClient api, SchedulerProvider schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }

    /**
     * Argument order is kept unchanged down to the form, so messageId is sent as "id" and
     * conversationId as "user_id".
     */
    public Observable<Boolean> deleteMessage(int messageId, int conversationId) {
        return api.deleteMessageUser(messageId, conversationId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Pagination<Transaction>> getTransactions(int page) {
        return api.getTransactions(page).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Pagination<ChatMsg>> getChatMessages(int page, int id) {
        return api.getChatMessages(page, id).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Status> getPackageStatus(int packageId) {
        return api.getPackageStatus(packageId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Boolean> markMessageRead(int id) {
        return api.markMessageRead(id).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    /**
     * id is passed on as ApiClient's userId and so leaves as form field "id".
     */
    public Observable<ChatMsg> sendMessage(int id, String text) {
        return api.sendChatMessage(id, text).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<ResponseBody> submitReview(ReviewRequest request) {
        return api.submitReview(request).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<UserModel> updateProfile(MyProfileModel myProfileModel) {
        return api.updateProfile(myProfileModel).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }
}
