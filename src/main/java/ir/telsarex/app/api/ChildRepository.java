package ir.telsarex.app.api;

import e.a.g_2;

import ir.telsarex.app.utils.SchedulerProvider;
import ir.telsarex.app.pojo.Child;
import ir.telsarex.app.pojo.UserModel;
import ir.telsarex.app.ui.child.ChildDetailModel;

import java.util.List;

/**
 * Child and user profile calls built on ApiClient, each paired with the io and ui schedulers. HTTP
 * errors arrive already parsed.
 */
public class ChildRepository {
    private final ApiClient api;
    private final SchedulerProvider schedulers;

    public ChildRepository(ApiClient api, SchedulerProvider schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }

    public g_2<Child> addChild(String name, String gender, String date) {
        return api.addChild(name, gender, date).n(schedulers.io()).h(schedulers.ui());
    }

    public g_2<Boolean> removeChild(int id) {
        return api.removeChild(id).n(schedulers.io()).h(schedulers.ui());
    }

    public g_2<List<Child>> getChildren(int userId) {
        return api.getChildren(userId).n(schedulers.io()).h(schedulers.ui());
    }

    public g_2<Child> updateChild(ChildDetailModel model) {
        return api.updateChild(model).n(schedulers.io()).h(schedulers.ui());
    }

    /**
     * Keeps ApiClient's order of married before age. ApiClient swaps the two to match the form
     * fields.
     */
    public g_2<UserModel> updateUser(String name, String gender, String married, String age, int city) {
        return api.updateUser(name, gender, married, age, city).n(schedulers.io()).h(schedulers.ui());
    }
}
