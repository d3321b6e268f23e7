/*
 * Wraps a SharedPreferences store that holds login tokens, the signed-in user, VIP data, banners,
 * invite details and several flags. Objects are stored as Gson JSON strings and parsed again on
 * each read, so every getter returns a new object. Changes made to that object are not saved until
 * it is passed to the matching setter. Writes use apply, which updates the in-memory values at
 * once and saves them to disk later.
 */
package ir.telsarex.app.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.telsarex.app.pojo.Banner;
import ir.telsarex.app.pojo.Status;
import ir.telsarex.app.pojo.UserModel;
import ir.telsarex.app.pojo.VipToken;

import java.util.List;

/**
 * The app's stored session and settings. Every getter reads SharedPreferences again, so a value
 * written after this object was handed out is seen on the next call.
 */
public class AppPreferences {
    /**
     * These names are the stored identities; renaming one leaves values saved under the old name
     * unreadable.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_USER = "user";
    private static final String KEY_VIP_TOKEN = "vip_token";
    private static final String KEY_VIP = "vip";
    private static final String KEY_EXPERT_VIEW = "expert_view";
    private static final String KEY_BANNERS = "banners";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_INVITE_CODE = "invite_code";
    private static final String KEY_INVITE_COUNT = "invite_count";
    private static final String KEY_DAY = "day";
    private static final String KEY_REVIEW = "review";
    private static final String KEY_TOUR = "tour";
    private static final String KEY_VISIT = "visit";

    private final SharedPreferences preferences;
    /**
     * A single Gson instance handles every conversion; Gson instances can be shared across
     * threads.
     */
    private final Gson gson = new Gson();

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * "none" when the key has never been written.
     */
    public String getStringPreference(String key) {
        // Reads any key as a raw string, including the two tokens, which have setters but no
        // getters here. If the key holds a non-string value, getString throws ClassCastException.
        return preferences.getString(key, "none");
    }

    public void setToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public void setRefreshToken(String refreshToken) {
        preferences.edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    /**
     * null until setUserModel has been called.
     */
    public UserModel getUserModel() {
        // Gson returns null for a null string, which gives the never-written case. Stored JSON
        // that no longer fits UserModel may lose fields or throw JsonSyntaxException.
        return gson.fromJson(preferences.getString(KEY_USER, null), UserModel.class);
    }

    public void setUserModel(UserModel userModel) {
        // Passing null stores the JSON text "null", which reads back as null.
        preferences.edit().putString(KEY_USER, gson.toJson(userModel)).apply();
    }

    /**
     * null when no VIP token is stored.
     */
    public VipToken getVipToken() {
        return gson.fromJson(preferences.getString(KEY_VIP_TOKEN, null), VipToken.class);
    }

    public void setVipToken(VipToken vipToken) {
        preferences.edit().putString(KEY_VIP_TOKEN, gson.toJson(vipToken)).apply();
    }

    public void clearVipToken() {
        // Removes the key rather than storing JSON null, so the key is absent afterwards.
        preferences.edit().remove(KEY_VIP_TOKEN).apply();
    }

    public Status getVip() {
        return gson.fromJson(preferences.getString(KEY_VIP, null), Status.class);
    }

    public void setVip(Status status) {
        preferences.edit().putString(KEY_VIP, gson.toJson(status)).apply();
    }

    public boolean isExpertView() {
        return preferences.getBoolean(KEY_EXPERT_VIEW, false);
    }

    public void setExpertView(boolean expertView) {
        preferences.edit().putBoolean(KEY_EXPERT_VIEW, expertView).apply();
    }

    /**
     * null until setBanners has been called.
     */
    public List<Banner> getBanners() {
        // The anonymous TypeToken subclass keeps the List<Banner> type, so Gson builds Banner
        // elements instead of generic maps.
        return gson.fromJson(preferences.getString(KEY_BANNERS, null), new TypeToken<List<Banner>>() {
        }.getType());
    }

    public void setBanners(List<Banner> banners) {
        preferences.edit().putString(KEY_BANNERS, gson.toJson(banners)).apply();
    }

    public String getMobile() {
        return preferences.getString(KEY_MOBILE, "");
    }

    public void setMobile(String mobile) {
        preferences.edit().putString(KEY_MOBILE, mobile).apply();
    }

    public String getInviteCode() {
        return preferences.getString(KEY_INVITE_CODE, "");
    }

    public void setInviteCode(String inviteCode) {
        preferences.edit().putString(KEY_INVITE_CODE, inviteCode).apply();
    }

    public String getInviteCount() {
        // The count is kept as a String, and reads give "0" until it is first set.
        return preferences.getString(KEY_INVITE_COUNT, "0");
    }

    public void setInviteCount(String inviteCount) {
        preferences.edit().putString(KEY_INVITE_COUNT, inviteCount).apply();
    }

    /**
     * The day of month followed by the month, as setDay stored them; null if never stored.
     */
    public String getDay() {
        return preferences.getString(KEY_DAY, null);
    }

    public void setDay(int day, int month) {
        // No separator is placed between the two numbers. For example, day 5 and month 12 are
        // stored as "512".
        preferences.edit().putString(KEY_DAY, "" + day + "" + month).apply();
    }

    public boolean isReview() {
        return preferences.getBoolean(KEY_REVIEW, false);
    }

    public void setReview(boolean review) {
        preferences.edit().putBoolean(KEY_REVIEW, review).apply();
    }

    public boolean isTour() {
        return preferences.getBoolean(KEY_TOUR, false);
    }

    public void setTour(boolean tour) {
        preferences.edit().putBoolean(KEY_TOUR, tour).apply();
    }

    public boolean isVisited() {
        return preferences.getBoolean(KEY_VISIT, false);
    }

    public void setVisit(boolean visit) {
        preferences.edit().putBoolean(KEY_VISIT, visit).apply();
    }

    /**
     * Removes everything stored, which logs the user out.
     */
    public void clear() {
        // This clears every key in the store, not only the ones listed above. Reads through this
        // object see the empty store at once, even though the disk write finishes later.
        preferences.edit().clear().apply();
    }
}
