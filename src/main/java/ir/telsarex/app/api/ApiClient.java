/*
 * Wraps each ApiService endpoint in a method that returns the same RxJava Observable, nearly
 * always passed through parseErrorTransformer. That transformer swaps an HttpException for a
 * GeneralApiException parsed from the server's JSON error body. Some methods also fill in request
 * details the caller does not pass, such as the podcast filter, the vote value or the platform
 * name. updateUser reorders its arguments to fit the service's parameter order. No method
 * subscribes or picks threads: the repository classes and ImageUploader add schedulers, and each
 * request runs only when subscribed. The two multipart uploads skip the error transformer.
 */
package ir.telsarex.app.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import ir.telsarex.app.interactors.exceptions.GeneralApiException;
import ir.telsarex.app.pojo.ActivePackage;
import ir.telsarex.app.pojo.Banner;
import ir.telsarex.app.pojo.Category;
import ir.telsarex.app.pojo.ChatMsg;
import ir.telsarex.app.pojo.Child;
import ir.telsarex.app.pojo.City;
import ir.telsarex.app.pojo.Comment;
import ir.telsarex.app.pojo.ExpertModel;
import ir.telsarex.app.pojo.Favorite;
import ir.telsarex.app.pojo.Inbox;
import ir.telsarex.app.pojo.InvoiceResponse;
import ir.telsarex.app.pojo.MessageSend;
import ir.telsarex.app.pojo.NokoPackage;
import ir.telsarex.app.pojo.NokoServices;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.pojo.Promote;
import ir.telsarex.app.pojo.Province;
import ir.telsarex.app.pojo.Register;
import ir.telsarex.app.pojo.Status;
import ir.telsarex.app.pojo.Transaction;
import ir.telsarex.app.pojo.UserModel;
import ir.telsarex.app.pojo.VipToken;
import ir.telsarex.app.ui.child.ChildDetailModel;
import ir.telsarex.app.ui.movielist.SearchModel;
import ir.telsarex.app.ui.myprofile.MyProfileModel;
import ir.telsarex.app.ui.review.ReviewRequest;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;

public class ApiClient {
    /**
     * The Retrofit-built service every method delegates to. ApiClient keeps no other state.
     */
    private final ApiService api;

    public ApiClient(ApiService api) {
        this.api = api;
    }

    /**
     * Plain paged read, GET posts with only a page query. getPodcasts and getFilteredPosts reuse
     * the same path with a filter.
     */
    public Observable<Pagination<Post>> getPostsPage(int page) {
        return api.getPosts(page).compose(parseErrorTransformer());
    }

    public Observable<List<Category>> getCategories() {
        return api.getCategories().compose(parseErrorTransformer());
    }

    /**
     * POSTs the page as a form field to getFavorite, while getFavorites sends it as a query to GET
     * favorite. Both parse into Pagination<Favorite>.
     */
    public Observable<Pagination<Favorite>> fetchFavorites(int page) {
        return api.fetchFavorites(page).compose(parseErrorTransformer());
    }

    /**
     * Fixes the filter to "podcastList", so page 3 becomes GET posts?page=3&filter=podcastList.
     * The result is paged, unlike getFilteredPosts, which sends no page and expects a bare list.
     */
    public Observable<Pagination<Post>> getPodcasts(int page) {
        return api.getPostsWithFilter(page, "podcastList").compose(parseErrorTransformer());
    }

    /**
     * The service takes the category id first because it fills the {id} path segment, so page 2 of
     * category 7 becomes GET category/7?page=2.
     */
    public Observable<Pagination<Post>> getCategoryPosts(int page, int categoryId) {
        return api.getCategoryPosts(categoryId, page).compose(parseErrorTransformer());
    }

    public Observable<Pagination<Post>> getPostsByTag(int page, String tag) {
        return api.getPostsByTag(page, tag).compose(parseErrorTransformer());
    }

    /**
     * The code is posted as the googleAuthCode form field, and the reply parses into the same
     * Register type that register() returns.
     */
    public Observable<Register> loginWithGoogle(String code) {
        return api.loginWithGoogle(code).compose(parseErrorTransformer());
    }

    /**
     * Arguments go by position into the form fields code, package_id and meta, so packageId is
     * sent as "code", userId as "package_id" and promotedId as "meta".
     */
    public Observable<InvoiceResponse> createInvoice(String packageId, int userId, String promotedId) {
        return api.createInvoice(packageId, userId, promotedId).compose(parseErrorTransformer());
    }

    // Replaces an HTTP error with the API's error body when it can be parsed.
    <T> ObservableTransformer<T, T> parseErrorTransformer() {
        // onErrorResumeNext leaves normal emissions alone and acts only on an error. Every branch
        // returns another error, so subscribers still get onError and never a recovered value. The
        // method is generic so every endpoint type can share it through compose.
        return tSingle -> tSingle.onErrorResumeNext(throwable -> {
            if (throwable instanceof HttpException) {
                // A Gson with default settings is built per failed response and maps the body's
                // JSON fields onto GeneralApiException by name, independent of the converter the
                // Retrofit instance uses.
                Gson gson = new Gson();
                GeneralApiException err = null;
                try {
                    // errorBody().string() consumes the body, so the text cannot be read again
                    // from this HttpException afterwards. A non-2xx reply whose body is a JSON
                    // object becomes a GeneralApiException with the matching fields filled in.
                    err = gson.fromJson(((HttpException) throwable).response().errorBody().string(), GeneralApiException.class);
                } catch (IOException | JsonParseException e) {
                    // A failed read, or a body that is not JSON, leaves err null, so the original
                    // HttpException is kept.
                    e.printStackTrace();
                }

                // Gson returns null for an empty body. That case lands here and keeps the original
                // HttpException, with its status code.
                if (err == null) {
                    return Observable.error(throwable);
                }
                // GeneralApiException replaces the HttpException, so the HTTP status is only
                // available if the parsed body carries it.
                return Observable.error(err);
            }
            // Non-HTTP failures, such as connection errors, timeouts, or converter errors on a
            // successful body, pass through unchanged.
            return Observable.error(throwable);
        });
    }

    public Observable<Promote> checkPromote(String code) {
        return api.checkPromote(code).compose(parseErrorTransformer());
    }

    /**
     * Downvote and upvote hit the same POST vote endpoint and differ only in the vote value fixed
     * here: 0 for this method, 1 for upvoteComment.
     */
    public Observable<Comment> downvoteComment(int commentId) {
        return api.downvoteComment(commentId, 0).compose(parseErrorTransformer());
    }

    public Observable<Comment> upvoteComment(int commentId) {
        return api.upvoteComment(commentId, 1).compose(parseErrorTransformer());
    }

    public Observable<Boolean> markMessageRead(int id) {
        return api.markMessageRead(id).compose(parseErrorTransformer());
    }
    /**
     * Text search is GET search with page and search queries. searchPosts instead sends a
     * SearchModel as the JSON body of POST search, and both parse into the same paged Post type.
     */
    public Observable<Pagination<Post>> searchPostsByText(int page, String text) {
        return api.searchPostsByText(page, text).compose(parseErrorTransformer());
    }
    public Observable<Pagination<Post>> searchPosts(SearchModel model) {
        return api.searchPosts(model).compose(parseErrorTransformer());
    }

    public Observable<Boolean> markMessagesSeen() {
        return api.markMessagesSeen().compose(parseErrorTransformer());
    }

    /**
     * postId travels as form field "id", while content and title keep their own names.
     */
    public Observable<Comment> addComment(String content, String title, int postId) {
        return api.addComment(content, title, postId).compose(parseErrorTransformer());
    }

    /**
     * userId is sent as form field "id" together with "content", and the reply parses into a
     * single ChatMsg.
     */
    public Observable<ChatMsg> sendChatMessage(int userId, String message) {
        return api.sendChatMessage(userId, message).compose(parseErrorTransformer());
    }

    /**
     * The inbox text is posted as field "body" to message/send, a different endpoint from the
     * per-user chat of sendChatMessage.
     */
    public Observable<MessageSend> sendInboxMessage(String message) {
        return api.sendInboxMessage(message).compose(parseErrorTransformer());
    }

    public Observable<Boolean> watchPost(String raw, int postId) {
        return api.watchPost(raw, postId).compose(parseErrorTransformer());
    }

    public Observable<Post> dislikePost(int id) {
        return api.dislikePost(id).compose(parseErrorTransformer());
    }

    public Observable<Boolean> toggleFavorite(int id) {
        return api.toggleFavorite(id).compose(parseErrorTransformer());
    }

    public Observable<Post> likePost(int id) {
        return api.likePost(id).compose(parseErrorTransformer());
    }

    /**
     * The review is serialized as the JSON body. The reply stays a raw ResponseBody, so its
     * content is not parsed here, though errors still go through parseErrorTransformer.
     */
    public Observable<ResponseBody> submitReview(ReviewRequest request) {
        return api.submitReview(request).compose(parseErrorTransformer());
    }

    public Observable<Child> updateChild(ChildDetailModel model) {
        return api.updateChild(model).compose(parseErrorTransformer());
    }

    public Observable<UserModel> updateProfile(MyProfileModel model) {
        return api.updateProfile(model).compose(parseErrorTransformer());
    }

    /**
     * date is sent under the form name "birthday" exactly as given, with no formatting here.
     */
    public Observable<Child> addChild(String name, String gender, String date) {
        return api.addChild(name, gender, date).compose(parseErrorTransformer());
    }

    /**
     * The service declares age before married, so married and age arrive here in that order and
     * are swapped in the call. Each value still leaves under the field it names, and city is sent
     * as "city_id".
     */
    public Observable<UserModel> updateUser(String name, String gender, String married, String age, int city) {
        return api.updateUser(name, gender, age, married, city).compose(parseErrorTransformer());
    }

    public Observable<Boolean> removeChild(int id) {
        return api.removeChild(id).compose(parseErrorTransformer());
    }

    /**
     * advertiseId fills the path, so id 5 becomes POST updateViewAdvertise/5 with no form fields.
     */
    public Observable<Boolean> updateAdViewCount(int advertiseId) {
        return api.updateAdViewCount(advertiseId).compose(parseErrorTransformer());
    }

    public Observable<Boolean> deleteMessageUser(int messageId, int conversationId) {
        // messageId is sent as "id" and conversationId as "user_id".
        return api.deleteMessageUser(messageId, conversationId).compose(parseErrorTransformer());
    }

    /**
     * Multipart POST to update with the given part. This method skips parseErrorTransformer, so an
     * HTTP failure reaches the subscriber as an HttpException with its body unread.
     */
    public Observable<ResponseBody> updateAvatar(MultipartBody.Part uploadFile) {
        return api.updateAvatar(uploadFile);
    }

    public Observable<List<ActivePackage>> getActivePackages() {
        return api.getActivePackages().compose(parseErrorTransformer());
    }

    /**
     * Handles errors the same way as updateAvatar. userId is sent as a second multipart part named
     * "id" beside the file part.
     */
    public Observable<ResponseBody> sendImage(MultipartBody.Part uploadFile, int userId) {
        return api.sendImage(uploadFile, userId);
    }

    /**
     * type is sent as the "id" query parameter of GET packages.
     */
    public Observable<List<NokoPackage>> getPackages(int type) {
        return api.getPackages(type).compose(parseErrorTransformer());
    }

    public Observable<Boolean> requestActivation(String mobile) {
        return api.requestActivation(mobile).compose(parseErrorTransformer());
    }

    public Observable<List<NokoServices>> getServices() {
        return api.getServices().compose(parseErrorTransformer());
    }

    /**
     * All four values go as form fields of the same names. The reply shares the Register type with
     * loginWithGoogle.
     */
    public Observable<Register> register(String mobile, String code, String token, String inviteCode) {
        return api.register(mobile, code, token, inviteCode).compose(parseErrorTransformer());
    }

    public Observable<Pagination<Transaction>> getTransactions(int page) {
        return api.getTransactions(page).compose(parseErrorTransformer());
    }

    public Observable<List<Banner>> getBanners() {
        return api.getBanners().compose(parseErrorTransformer());
    }

    /**
     * Unlike most paged reads, chat pages are requested by POST chat, with page and id as form
     * fields.
     */
    public Observable<Pagination<ChatMsg>> getChatMessages(int page, int id) {
        return api.getChatMessages(page, id).compose(parseErrorTransformer());
    }

    /**
     * userId goes as form field "id" in a POST to getChild, and the reply is a plain list, not
     * paged.
     */
    public Observable<List<Child>> getChildren(int userId) {
        return api.getChildren(userId).compose(parseErrorTransformer());
    }

    /**
     * provinceId is the first path segment, so province 3 gives GET 3/city.
     */
    public Observable<List<City>> getCities(int provinceId) {
        return api.getCities(provinceId).compose(parseErrorTransformer());
    }

    public Observable<Pagination<Comment>> getComments(int page, int postId) {
        return api.getComments(page, postId).compose(parseErrorTransformer());
    }

    public Observable<List<ExpertModel>> getExperts() {
        return api.getExperts().compose(parseErrorTransformer());
    }

    public Observable<Pagination<Favorite>> getFavorites(int page) {
        return api.getFavorites(page).compose(parseErrorTransformer());
    }

    /**
     * GET posts with only a filter, parsed as a bare list rather than a Pagination.
     */
    public Observable<List<Post>> getFilteredPosts(String filter) {
        return api.getFilteredPosts(filter).compose(parseErrorTransformer());
    }

    public Observable<List<Province>> getProvinces() {
        return api.getProvinces().compose(parseErrorTransformer());
    }

    /**
     * podcast is written into the query as the text true or false, beside the post id.
     */
    public Observable<List<Post>> getRelatedPosts(int postId, boolean podcast) {
        return api.getRelatedPosts(postId, podcast).compose(parseErrorTransformer());
    }

    public Observable<List<Post>> getSpecialPosts() {
        return api.getSpecialPosts().compose(parseErrorTransformer());
    }

    public Observable<Status> getPackageStatus(int packageId) {
        return api.getPackageStatus(packageId).compose(parseErrorTransformer());
    }

    /**
     * The platform field is always "android", and the token is posted as a form field to user-info
     * rather than put in the URL.
     */
    public Observable<UserModel> getUserInfo(String token) {
        return api.getUserInfo(token, "android").compose(parseErrorTransformer());
    }

    /**
     * Only the expert id is sent, in the path. Unlike the other paged reads, no page parameter is
     * passed.
     */
    public Observable<Pagination<Post>> getExpertPosts(int expertId) {
        return api.getExpertPosts(expertId).compose(parseErrorTransformer());
    }

    public Observable<Post> getPost(int postId) {
        return api.getPost(postId).compose(parseErrorTransformer());
    }

    public Observable<VipToken> getVipToken() {
        return api.getVipToken().compose(parseErrorTransformer());
    }

    public Observable<List<Inbox>> getInbox() {
        return api.getInbox().compose(parseErrorTransformer());
    }
}
