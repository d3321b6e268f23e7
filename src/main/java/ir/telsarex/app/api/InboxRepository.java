package ir.telsarex.app.api;

import e.a.g_2;

import ir.telsarex.app.utils.SchedulerProvider;
import ir.telsarex.app.pojo.Inbox;
import ir.telsarex.app.pojo.MessageSend;

import java.util.List;

/**
 * Inbox calls on ApiClient, paired with the io and ui schedulers. HTTP errors arrive already
 * parsed.
 */
public class InboxRepository {
    private final ApiClient api;
    private final SchedulerProvider schedulers;

    public InboxRepository(ApiClient api, SchedulerProvider schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }

    public g_2<List<Inbox>> getInbox() {
        return api.getInbox().n(schedulers.io()).h(schedulers.ui());
    }

    /**
     * Sends no message id.
     */
    public g_2<Boolean> markMessagesSeen() {
        return api.markMessagesSeen().n(schedulers.io()).h(schedulers.ui());
    }
    public g_2<MessageSend> sendMessage(String message){
        return api.sendInboxMessage(message).n(schedulers.io()).h(schedulers.ui());
    }
}
