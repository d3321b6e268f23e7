/*
 * Adds threading to ApiClient's three inbox calls: each is subscribed on schedulers.io(), observed
 * on schedulers.ui(), and sends its request only when subscribed.
 */
package ir.telsarex.app.api;

import io.reactivex.Observable;

import ir.telsarex.app.utils.SchedulerProvider;
import ir.telsarex.app.pojo.Inbox;
import ir.telsarex.app.pojo.MessageSend;

import java.util.List;

public class InboxRepository {
    private final ApiClient api;
    private final SchedulerProvider schedulers;

    public InboxRepository(ApiClient api, SchedulerProvider schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }

    public Observable<List<Inbox>> getInbox() {
        return api.getInbox().subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }

    public Observable<Boolean> markMessagesSeen() {
        return api.markMessagesSeen().subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }
    /**
     * Posts to message/send as field "body", a different endpoint from the per-user chat sent by
     * AppRepository.sendMessage.
     */
    public Observable<MessageSend> sendMessage(String message){
        return api.sendInboxMessage(message).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }
}
