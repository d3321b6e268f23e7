/*
 * Adds threading to ApiClient's child and user-profile calls: work is subscribed on
 * schedulers.io() and results are observed on schedulers.ui(). A request is sent only when
 * subscribed, and arguments pass straight through in ApiClient's order.
 */
package ir.telsarex.app.api;

import io.reactivex.Observable;

import ir.telsarex.app.utils.SchedulerProvider;
import ir.telsarex.app.pojo.Child;
import ir.telsarex.app.pojo.UserModel;
import ir.telsarex.app.ui.child.ChildDetailModel;

import java.util.List;

public class ChildRepository {
    private final ApiClient api;
    private final SchedulerProvider schedulers;

    public ChildRepository(ApiClient api, SchedulerProvider schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }

    public Observable<Child> addChild(String name, String gender, String date) {
        return api.addChild(name, gender, date).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Boolean> removeChild(int id) {
        return api.removeChild(id).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<List<Child>> getChildren(int userId) {
        return api.getChildren(userId).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Child> updateChild(ChildDetailModel model) {
        return api.updateChild(model).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    /**
     * Takes married before age, the same order as ApiClient.updateUser, which reorders them for
     * the service. Swapping them here would send each value under the other field name.
     */
    public Observable<UserModel> updateUser(String name, String gender, String married, String age, int city) {
        return api.updateUser(name, gender, married, age, city).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }
}
