package ir.telsarex.app.api;

import com.google.gson.Gson;

import e.a.g_2;
import e.a.i_2;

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

/**
 * Thin layer over ApiService. Every call except updateAvatar and sendImage has its HTTP errors run
 * through parseErrorTransformer. The service is its only state.
 */
public class ApiClient {
    private final ApiService api;

    public ApiClient(ApiService api) {
        this.api = api;
    }

    public g_2<Pagination<Post>> getPostsPage(int page) {
        return api.getPosts(page).c(parseErrorTransformer());
    }

    public g_2<List<Category>> getCategories() {
        return api.getCategories().c(parseErrorTransformer());
    }

    public g_2<Pagination<Favorite>> fetchFavorites(int page) {
        return api.fetchFavorites(page).c(parseErrorTransformer());
    }

    public g_2<Pagination<Post>> getPodcasts(int page) {
        // Podcasts come from the "posts" endpoint with the fixed filter "podcastList".
        return api.getPostsWithFilter(page, "podcastList").c(parseErrorTransformer());
    }

    public g_2<Pagination<Post>> getCategoryPosts(int page, int categoryId) {
        // The argument order is swapped for the service: categoryId fills the path and page fills
        // the query.
        return api.getCategoryPosts(categoryId, page).c(parseErrorTransformer());
    }

    public g_2<Pagination<Post>> getPostsByTag(int page, String tag) {
        return api.getPostsByTag(page, tag).c(parseErrorTransformer());
    }

    public g_2<Register> loginWithGoogle(String code) {
        return api.loginWithGoogle(code).c(parseErrorTransformer());
    }

    /**
     * Passed by position, so packageId is sent as "code", userId as "package_id" and promotedId as
     * "meta".
     */
    public g_2<InvoiceResponse> createInvoice(String packageId, int userId, String promotedId) {
        return api.createInvoice(packageId, userId, promotedId).c(parseErrorTransformer());
    }

    // Replaces an HTTP error with the API's error body when it can be parsed.
    <T> i_2<T, T> parseErrorTransformer() {
        // Only an HttpException carries a response body to parse. Any other failure is passed on
        // unchanged.
        return tSingle -> tSingle.j(throwable -> {
            if (throwable instanceof HttpException) {
                Gson gson = new Gson();
                GeneralApiException err = null;
                try {
                    // Reading errorBody() consumes it, so this is the only place the body can be
                    // read.
                    err = gson.fromJson(((HttpException) throwable).response().errorBody().string(), GeneralApiException.class);
                } catch (IOException e) {
                    // An IOException while reading leaves err null, so the original HttpException
                    // is kept.
                    e.printStackTrace();
                }

                // Null covers both a failed read and a body that parsed to nothing. In either case
                // the HttpException is passed on.
                if (err == null) {
                    return g_2.d(throwable);
                }
                // The parsed GeneralApiException takes the place of the HttpException, so
                // subscribers get the server's error body instead of the HTTP status.
                return g_2.d(err);
            }
            return g_2.d(throwable);
        });
    }

    public g_2<Promote> checkPromote(String code) {
        return api.checkPromote(code).c(parseErrorTransformer());
    }

    public g_2<Comment> unvoteComment(int commentId) {
        // Same "vote" endpoint as upvoteComment, with vote 0.
        return api.unvoteComment(commentId, 0).c(parseErrorTransformer());
    }

    public g_2<Comment> upvoteComment(int commentId) {
        // Same endpoint with vote 1. The comment id is the only other field.
        return api.upvoteComment(commentId, 1).c(parseErrorTransformer());
    }

    public g_2<Boolean> markMessageRead(int id) {
        return api.markMessageRead(id).c(parseErrorTransformer());
    }
    public g_2<Pagination<Post>> searchPostsByText(int page, String text) {
        return api.searchPostsByText(page, text).c(parseErrorTransformer());
    }
    public g_2<Pagination<Post>> searchPosts(SearchModel model) {
        return api.searchPosts(model).c(parseErrorTransformer());
    }

    public g_2<Boolean> markMessagesSeen() {
        return api.markMessagesSeen().c(parseErrorTransformer());
    }

    public g_2<Comment> addComment(String content, String name, int postID) {
        return api.addComment(content, name, postID).c(parseErrorTransformer());
    }

    public g_2<ChatMsg> sendChatMessage(int userId, String message) {
        return api.sendChatMessage(userId, message).c(parseErrorTransformer());
    }

    public g_2<MessageSend> sendInboxMessage(String message) {
        return api.sendInboxMessage(message).c(parseErrorTransformer());
    }

    public g_2<Boolean> watchPost(String rawSite, int id) {
        // rawSite is sent as the "raw" form field.
        return api.watchPost(rawSite, id).c(parseErrorTransformer());
    }

    public g_2<Post> dislikePost(int id) {
        return api.dislikePost(id).c(parseErrorTransformer());
    }

    public g_2<Boolean> toggleFavorite(int id) {
        return api.toggleFavorite(id).c(parseErrorTransformer());
    }

    public g_2<Post> likePost(int id) {
        return api.likePost(id).c(parseErrorTransformer());
    }

    public g_2<ResponseBody> submitReview(ReviewRequest request) {
        return api.submitReview(request).c(parseErrorTransformer());
    }

    public g_2<Child> updateChild(ChildDetailModel model) {
        return api.updateChild(model).c(parseErrorTransformer());
    }

    public g_2<UserModel> updateProfile(MyProfileModel model) {
        return api.updateProfile(model).c(parseErrorTransformer());
    }

    public g_2<Child> addChild(String name, String gender, String date) {
        return api.addChild(name, gender, date).c(parseErrorTransformer());
    }

    public g_2<UserModel> updateUser(String name, String gender, String married, String age, int city) {
        // Parameters arrive as married then age, but the form expects age then married, hence the
        // swap.
        return api.updateUser(name, gender, age, married, city).c(parseErrorTransformer());
    }

    public g_2<Boolean> removeChild(int id) {
        return api.removeChild(id).c(parseErrorTransformer());
    }

    public g_2<Boolean> updateAdViewCount(int postId) {
        return api.updateAdViewCount(postId).c(parseErrorTransformer());
    }

    public g_2<Boolean> deleteMessageUser(int receiveUserId, int sendUserId) {
        // receiveUserId is sent as "id" and sendUserId as "user_id".
        return api.deleteMessageUser(receiveUserId, sendUserId).c(parseErrorTransformer());
    }

    public g_2<ResponseBody> updateAvatar(MultipartBody.Part uploadFile) {
        // No parseErrorTransformer here, so HTTP failures reach the caller as the raw
        // HttpException and the response body is returned unparsed.
        return api.updateAvatar(uploadFile);
    }

    public g_2<List<ActivePackage>> getActivePackages() {
        return api.getActivePackages().c(parseErrorTransformer());
    }

    public g_2<ResponseBody> sendImage(MultipartBody.Part uploadFile, int userId) {
        // No error parsing, as with updateAvatar. userId goes in the multipart "id" part.
        return api.sendImage(uploadFile, userId);
    }

    public g_2<List<NokoPackage>> getPackages(int type) {
        // The argument is sent as the query parameter "id".
        return api.getPackages(type).c(parseErrorTransformer());
    }

    public g_2<Boolean> requestActivation(String mobile) {
        return api.requestActivation(mobile).c(parseErrorTransformer());
    }

    public g_2<List<NokoServices>> getServices() {
        return api.getServices().c(parseErrorTransformer());
    }

    public g_2<Register> register(String mobile, String referCode, String code, String refer) {
        // Passed by position, so referCode is sent as "code", code as "token" and refer as
        // "inviteCode".
        return api.register(mobile, referCode, code, refer).c(parseErrorTransformer());
    }

    public g_2<Pagination<Transaction>> getTransactions(int page) {
        return api.getTransactions(page).c(parseErrorTransformer());
    }

    public g_2<List<Banner>> getBanners() {
        return api.getBanners().c(parseErrorTransformer());
    }

    public g_2<Pagination<ChatMsg>> getChatMessages(int page, int id) {
        return api.getChatMessages(page, id).c(parseErrorTransformer());
    }

    public g_2<List<Child>> getChildren(int userId) {
        return api.getChildren(userId).c(parseErrorTransformer());
    }

    public g_2<List<City>> getCities(int provinceId) {
        return api.getCities(provinceId).c(parseErrorTransformer());
    }

    public g_2<Pagination<Comment>> getComments(int page, int postId) {
        return api.getComments(page, postId).c(parseErrorTransformer());
    }

    public g_2<List<ExpertModel>> getExperts() {
        return api.getExperts().c(parseErrorTransformer());
    }

    public g_2<Pagination<Favorite>> getFavorites(int page) {
        return api.getFavorites(page).c(parseErrorTransformer());
    }

    public g_2<List<Post>> getFilteredPosts(String filter) {
        return api.getFilteredPosts(filter).c(parseErrorTransformer());
    }

    public g_2<List<Province>> getProvinces() {
        return api.getProvinces().c(parseErrorTransformer());
    }

    public g_2<List<Post>> getRelatedPosts(int postId, boolean podcast) {
        return api.getRelatedPosts(postId, podcast).c(parseErrorTransformer());
    }

    public g_2<List<Post>> getSpecialPosts() {
        return api.getSpecialPosts().c(parseErrorTransformer());
    }

    public g_2<Status> getPackageStatus(int packageId) {
        return api.getPackageStatus(packageId).c(parseErrorTransformer());
    }

    public g_2<UserModel> getUserInfo(String token) {
        // The platform field is always "android".
        return api.getUserInfo(token, "android").c(parseErrorTransformer());
    }

    public g_2<Pagination<Post>> getExpertPosts(int expertId) {
        return api.getExpertPosts(expertId).c(parseErrorTransformer());
    }

    public g_2<Post> getPost(int postId) {
        return api.getPost(postId).c(parseErrorTransformer());
    }

    public g_2<VipToken> getVipToken() {
        return api.getVipToken().c(parseErrorTransformer());
    }

    public g_2<List<Inbox>> getInbox() {
        return api.getInbox().c(parseErrorTransformer());
    }
}
