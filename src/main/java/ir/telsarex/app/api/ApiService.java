/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime from
 * these annotations. Paths are relative and resolve against the base URL of that Retrofit
 * instance. Each method returns a cold RxJava 2 Observable, so Retrofit needs an RxJava 2 call
 * adapter, and a request is sent only on subscription. @Field values require @FormUrlEncoded,
 * @Body objects are serialized by the instance's converter, and @Part parameters require
 * @Multipart. Several paths serve more than one method, told apart by HTTP verb, parameters or the
 * type the reply is parsed into. ApiClient wraps every method here.
 */
package ir.telsarex.app.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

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

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * GET posts backs three methods: this one sends only filter and expects a JSON array, getPosts
     * sends only page, and getPostsWithFilter sends both. The last two expect a paged object, so a
     * reply of the wrong shape fails in the converter.
     */
    @GET("posts")
    Observable<List<Post>> getFilteredPosts(@Query("filter") String filter);

    /**
     * POST search sends the model as the request body. GET search with page and search queries is
     * searchPostsByText.
     */
    @POST("search")
    Observable<Pagination<Post>> searchPosts(@Body SearchModel model);

    @GET("expert")
    Observable<List<ExpertModel>> getExperts();

    /**
     * A read done as a form POST, so the token travels in the body rather than the URL.
     */
    @FormUrlEncoded
    @POST("user-info")
    Observable<UserModel> getUserInfo(@Field("token") String token, @Field("platform") String platform);

    @FormUrlEncoded
    @POST("loginWithGoogle")
    Observable<Register> loginWithGoogle(@Field("googleAuthCode") String code);

    /**
     * POST with no parameters, so Retrofit sends an empty body. The result is the whole list, not
     * a page.
     */
    @POST("message")
    Observable<List<Inbox>> getInbox();

    @POST("updateChildDetail")
    Observable<Child> updateChild(@Body ChildDetailModel model);

    @FormUrlEncoded
    @POST("readMessageUser")
    Observable<Boolean> markMessageRead(@Field("id") int id);

    @GET("transaction")
    Observable<Pagination<Transaction>> getTransactions(@Query("page") int page);

    @GET("activePackage")
    Observable<List<ActivePackage>> getActivePackages();

    @GET("posts")
    Observable<Pagination<Post>> getPosts(@Query("page") int page);

    /**
     * Fields are filled by position: the first argument becomes "code", the second "package_id",
     * the third "meta".
     */
    @FormUrlEncoded
    @POST("invoice")
    Observable<InvoiceResponse> createInvoice(@Field("code") String code,
                                       @Field("package_id") int packageId,
                                       @Field("meta") String meta);

    @FormUrlEncoded
    @POST("message/send")
    Observable<MessageSend> sendInboxMessage(@Field("body") String message);

    @POST("updateProfile")
    Observable<UserModel> updateProfile(@Body MyProfileModel model);

    @GET("expert/{id}")
    Observable<Pagination<Post>> getExpertPosts(@Path("id") int id);

    @Multipart
    @POST("sendImageMessage")
    Observable<ResponseBody> sendImage(@Part MultipartBody.Part part, @Part("id") int id);

    @FormUrlEncoded
    @POST("checkPromote")
    Observable<Promote> checkPromote(@Field("code") String code);

    @FormUrlEncoded
    @POST("dislike")
    Observable<Post> dislikePost(@Field("id") int id);

    /**
     * The boolean is written into the query as true or false.
     */
    @GET("related")
    Observable<List<Post>> getRelatedPosts(@Query("id") int id, @Query("podcast") boolean podcast);

    @FormUrlEncoded
    @POST("addChild")
    Observable<Child> addChild(@Field("name") String name, @Field("gender") String gender, @Field("birthday") String birthday);

    @GET("services")
    Observable<List<NokoServices>> getServices();

    /**
     * getFavorite takes the page as a form field by POST, while getFavorites sends it as a query
     * to GET favorite.
     */
    @FormUrlEncoded
    @POST("getFavorite")
    Observable<Pagination<Favorite>> fetchFavorites(@Field("page") int page);

    /**
     * userTo goes out as field "id", and message as "content".
     */
    @FormUrlEncoded
    @POST("sendMessage")
    Observable<ChatMsg> sendChatMessage(@Field("id") int userTo, @Field("content") String message);

    @GET("comment")
    Observable<Pagination<Comment>> getComments(@Query("page") int page, @Query("id") int postId);

    @GET("special")
    Observable<List<Post>> getSpecialPosts();

    @FormUrlEncoded
    @POST("update")
    Observable<UserModel> updateUser(@Field("name") String name, @Field("gender") String gender, @Field("age") String age,
                              @Field("married") String married, @Field("city_id") int cityId);

    @FormUrlEncoded
    @POST("watch")
    Observable<Boolean> watchPost(@Field("raw") String raw, @Field("id") int id);

    @FormUrlEncoded
    @POST("getChild")
    Observable<List<Child>> getChildren(@Field("id") int userId);

    /**
     * Same endpoint as upvoteComment: the vote field carries the direction, and ApiClient sets it
     * to 0 here and 1 there.
     */
    @FormUrlEncoded
    @POST("vote")
    Observable<Comment> downvoteComment(@Field("id") int id,
                               @Field("vote") int vote);

    @FormUrlEncoded
    @POST("deleteMessageUser")
    Observable<Boolean> deleteMessageUser(@Field("id") int messageId,
                                   @Field("user_id") int conversationId);

    @GET("posts/{id}")
    Observable<Post> getPost(@Path("id") int postId);

    @POST("message/seen")
    Observable<Boolean> markMessagesSeen();

    @GET("province")
    Observable<List<Province>> getProvinces();

    /**
     * The province id is the first path segment, before city.
     */
    @GET("{id}/city")
    Observable<List<City>> getCities(@Path("id") int provinceId);

    @GET("banner")
    Observable<List<Banner>> getBanners();

    /**
     * POST comment adds one comment, while GET comment pages through a post's comments.
     */
    @FormUrlEncoded
    @POST("comment")
    Observable<Comment> addComment(@Field("content") String content,
                            @Field("title") String title,
                            @Field("id") int postId);

    @FormUrlEncoded
    @POST("vote")
    Observable<Comment> upvoteComment(@Field("id") int id,
                               @Field("vote") int vote);

    @FormUrlEncoded
    @POST("packageStatus")
    Observable<Status> getPackageStatus(@Field("packageId") int packageId);

    @GET("tag")
    Observable<Pagination<Post>> getPostsByTag(@Query("page") int page, @Query("tag") String tag);

    @POST("review")
    Observable<ResponseBody> submitReview(@Body ReviewRequest model);

    /**
     * ApiClient passes its type argument here, and it is sent as the id query.
     */
    @GET("packages")
    Observable<List<NokoPackage>> getPackages(@Query("id") int userId);

    @GET("posts")
    Observable<Pagination<Post>> getPostsWithFilter(@Query("page") int page, @Query("filter") String filter);

    /**
     * POST favorite takes one id and returns a Boolean, while GET favorite through getFavorites
     * returns pages.
     */
    @FormUrlEncoded
    @POST("favorite")
    Observable<Boolean> toggleFavorite(@Field("id") int id);

    @POST("getToken")
    Observable<VipToken> getVipToken();

    /**
     * The id is in the path, and the POST body is empty.
     */
    @POST("updateViewAdvertise/{id}")
    Observable<Boolean> updateAdViewCount(@Path("id") int id);

    @GET("search")
    Observable<Pagination<Post>> searchPostsByText(@Query("page") int page, @Query("search") String searchQuery);

    @GET("category")
    Observable<List<Category>> getCategories();

    /**
     * Chat pages are fetched by POST with form fields rather than by query parameters.
     */
    @FormUrlEncoded
    @POST("chat")
    Observable<Pagination<ChatMsg>> getChatMessages(@Field("page") int page, @Field("id") int id);

    @GET("favorite")
    Observable<Pagination<Favorite>> getFavorites(@Query("page") int page);

    @GET("category/{id}")
    Observable<Pagination<Post>> getCategoryPosts(@Path("id") int id, @Query("page") int page);

    /**
     * Shares the update path with updateUser but sends multipart instead of a URL-encoded form, so
     * the server sees a different content type on the same path.
     */
    @Multipart
    @POST("update")
    Observable<ResponseBody> updateAvatar(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("activation")
    Observable<Boolean> requestActivation(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("like")
    Observable<Post> likePost(@Field("id") int postId);

    @FormUrlEncoded
    @POST("removeChild")
    Observable<Boolean> removeChild(@Field("id") int id);

    @FormUrlEncoded
    @POST("register")
    Observable<Register> register(@Field("mobile") String mobile,
                           @Field("code") String code,
                           @Field("token") String token,
                           @Field("inviteCode") String inviteCode);
}
