/*
 * Wraps ApiClient's user, registration, location, expert, package, VIP, invoice and promote-code
 * calls. Every returned Observable does its work on the io scheduler and delivers results on the
 * ui scheduler. Each method is a single pass-through with no caching, retry or mapping. Whatever
 * ApiClient emits, errors included, reaches the subscriber unchanged on the ui scheduler.
 */
package ir.telsarex.app.api;

import io.reactivex.Observable;

import ir.telsarex.app.pojo.ActivePackage;
import ir.telsarex.app.pojo.City;
import ir.telsarex.app.pojo.ExpertModel;
import ir.telsarex.app.pojo.InvoiceResponse;
import ir.telsarex.app.pojo.NokoPackage;
import ir.telsarex.app.pojo.NokoServices;
import ir.telsarex.app.pojo.Promote;
import ir.telsarex.app.pojo.Province;
import ir.telsarex.app.pojo.Register;
import ir.telsarex.app.pojo.UserModel;
import ir.telsarex.app.pojo.VipToken;
import ir.telsarex.app.utils.SchedulerProvider;

import java.util.List;

/**
 * User, place, expert, package and invoice calls on ApiClient, paired with the io and ui
 * schedulers. HTTP errors arrive already parsed.
 */
public class ApiService2 {
    private final ApiClient api;
    private final SchedulerProvider schedulers;

    /**
     * Neither argument is checked here, so a null one only shows up when a method is first called.
     */
    public ApiService2(ApiClient api, SchedulerProvider schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }

    public Observable<UserModel> getUser(String token) {
        // subscribeOn runs the request on the io scheduler, and observeOn moves each item and any
        // error to the ui scheduler, so subscribers can update views directly.
        return api.getUserInfo(token).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    /**
     * Sends the same getUserInfo call with the same token as getUser; the two give identical
     * results.
     */
    public Observable<UserModel> getUserProfile(String token) {
        return api.getUserInfo(token).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Boolean> sendVerificationCode(String mobile) {
        // The Boolean is whatever ApiClient.requestActivation emits for this mobile number. The
        // number is not checked here; KeyboardUtils.isValidMobile is the shown check.
        return api.requestActivation(mobile).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Register> register(String mobile, String code, String token, String inviteCode) {
        // All four strings go to ApiClient.register unchanged, so an empty or null inviteCode is
        // passed on as it is.
        return api.register(mobile, code, token, inviteCode).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Register> loginWithGoogle(String code) {
        return api.loginWithGoogle(code).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<UserModel> registerUser(String name, String gender, String married, String age, int cityId) {
        // Despite its name, this sends ApiClient.updateUser and emits the UserModel that call
        // returns. Age travels as a String and the city as an int id.
        return api.updateUser(name, gender, married, age, cityId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<List<Province>> getProvinces() {
        return api.getProvinces().subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<List<City>> getCities(int provinceId) {
        // provinceId is forwarded unchecked, so for an unknown id the caller gets whatever list or
        // error ApiClient produces.
        return api.getCities(provinceId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<List<ExpertModel>> getExperts() {
        return api.getExperts().subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<List<NokoPackage>> getPackages(int serviceId) {
        return api.getPackages(serviceId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<List<ActivePackage>> getActivePackages() {
        return api.getActivePackages().subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<List<NokoServices>> getServices() {
        return api.getServices().subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<VipToken> getVipToken() {
        return api.getVipToken().subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<InvoiceResponse> createInvoice(String code, int packageId, String meta) {
        // meta is passed to ApiClient.createInvoice as an opaque string, with no parsing or
        // validation here.
        return api.createInvoice(code, packageId, meta).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Promote> checkPromoteCode(String code) {
        // The code goes to ApiClient.checkPromote as typed. Any rejection arrives through the
        // returned Promote or as an error, depending on ApiClient.
        return api.checkPromote(code).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }
}
