package ir.telsarex.app.api;

import e.a.g_2;

import okhttp3.ResponseBody;

import ir.telsarex.app.utils.SchedulerProvider;
import ir.telsarex.app.pojo.ChatMsg;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Status;
import ir.telsarex.app.pojo.Transaction;
import ir.telsarex.app.pojo.UserModel;
import ir.telsarex.app.ui.myprofile.MyProfileModel;
import ir.telsarex.app.ui.review.ReviewRequest;

/**
 * Pairs each ApiClient call with the io and ui schedulers from SchedulerProvider. HTTP errors have
 * already passed through ApiClient's parseErrorTransformer.
 */
public class AppRepository {
    private final ApiClient api;
    private final SchedulerProvider schedulers;

    public AppRepository(ApiClient api, SchedulerProvider schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }

    /**
     * Argument order is kept unchanged down to the form, so receiveUserId is sent as "id" and
     * sendUserId as "user_id".
     */
    public g_2<Boolean> deleteMessage(int receiveUserId, int sendUserId) {
        return api.deleteMessageUser(receiveUserId, sendUserId).n(schedulers.io()).h(schedulers.ui());
    }

    public g_2<Pagination<Transaction>> getTransactions(int page) {
        return api.getTransactions(page).n(schedulers.io()).h(schedulers.ui());
    }

    public g_2<Pagination<ChatMsg>> getChatMessages(int page, int id) {
        return api.getChatMessages(page, id).n(schedulers.io()).h(schedulers.ui());
    }

    public g_2<Status> getPackageStatus(int packageId) {
        return api.getPackageStatus(packageId).n(schedulers.io()).h(schedulers.ui());
    }

    public g_2<Boolean> markMessageRead(int id) {
        return api.markMessageRead(id).n(schedulers.io()).h(schedulers.ui());
    }

    /**
     * id becomes the "id" form field and text becomes "content".
     */
    public g_2<ChatMsg> sendMessage(int id, String text) {
        return api.sendChatMessage(id, text).n(schedulers.io()).h(schedulers.ui());
    }

    public g_2<ResponseBody> submitReview(ReviewRequest request) {
        return api.submitReview(request).n(schedulers.io()).h(schedulers.ui());
    }

    public g_2<UserModel> updateProfile(MyProfileModel myProfileModel) {
        return api.updateProfile(myProfileModel).n(schedulers.io()).h(schedulers.ui());
    }
}
