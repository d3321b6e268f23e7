/*
 * Presenter for the main page: each load method subscribes a fresh DisposableObserver to one
 * repository stream and forwards the emitted list to the matching MainView show method. The view
 * comes from onViewAttached and is shared by every observer, while sendQuestion reports its
 * outcome with toasts. Observers from the expert, new-post, featured, most-viewed and radio loads
 * are collected in compositeDisposable so that unsubscribe can stop them together. Each load or
 * send also overwrites the disposable field with its latest observer.
 */
package ir.telsarex.app.ui.mainpage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.ContentRepository;
import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.api.InboxRepository;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.Banner;
import ir.telsarex.app.pojo.Category;
import ir.telsarex.app.pojo.ExpertModel;
import ir.telsarex.app.pojo.MessageSend;
import ir.telsarex.app.pojo.Post;

import java.util.List;

/**
 * Each load method below writes its result to view inside onNext, so onViewAttached must run
 * before any result arrives or that callback throws NullPointerException.
 */
public class MainPagePresenter implements MainPresenter {

    /**
     * Filled by field injection after construction, not by the constructor.
     */
    AppPreferences dataManager;
    private final ContentRepository contentRepository;
    private final ApiService2 expertRepository;
    private final InboxRepository messageRepository;
    /**
     * Holds only the observer from the most recent load or send call, because each call replaces
     * it.
     */
    Disposable disposable = null;
    /**
     * Collects the observers that unsubscribe disposes together; it is created once per presenter,
     * so after unsubscribe it stays disposed.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private MainView view;
    public MainPagePresenter(ContentRepository contentRepository, ApiService2 expertRepository, InboxRepository messageRepository,
                             AppRepository home) {
        this.contentRepository = contentRepository;
        this.expertRepository = expertRepository;
        this.messageRepository = messageRepository;

    }

    @Override
    public void loadCategories() {
        DisposableObserver<List<Category>> observer = new DisposableObserver<List<Category>>() {
            @Override
            public void onNext(List<Category> categories) {
                view.showCategories(categories);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // subscribe returns at once; whether onNext runs on this thread or later depends on the
        // schedulers inside getCategories, which are not set here.
        contentRepository.getCategories().subscribe(observer);
        disposable = observer;
    }

    @Override
    public void onViewAttached(MainView view) {
        // Stores the view that every observer's callbacks write to; a second call replaces the
        // first for any results still pending.
        this.view = view;
    }

    /**
     * Fills the banner section.
     */
    @Override
    public void loadBanners() {
        DisposableObserver<List<Banner>> observer = new DisposableObserver<List<Banner>>() {
            @Override
            public void onNext(List<Banner> banners) {
                view.showBanners(banners);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        contentRepository.getBanners().subscribe(observer);
        disposable = observer;
    }

    @Override
    public void sendQuestion(String question) {
        DisposableObserver<MessageSend> observer = new DisposableObserver<MessageSend>() {
            @Override
            public void onNext(MessageSend messageSend) {
                // Runs once the send emits a result; the toast text is fixed and ignores the
                // returned MessageSend.
                view.showToast("پیام شما با موفقیت ثبت شد . همکاران ما به زودی پاسخگو خواهند بود");
            }

            @Override
            public void onError(Throwable e) {
                // Every kind of error gives the same fixed toast, and the Throwable is neither
                // shown nor logged.
                view.showToast("خطایی رخ داده است");
            }

            @Override
            public void onComplete() {

            }
        };
        // The question text is passed on as is, with no empty or null check here.
        messageRepository.sendMessage(question).subscribe(observer);
        disposable = observer;
    }

    @Override
    public void loadExperts() {
        DisposableObserver<List<ExpertModel>> observer = new DisposableObserver<List<ExpertModel>>() {
                    @Override
                    public void onNext(List<ExpertModel> experts) {
                        view.showExperts(experts);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }


                };
        expertRepository.getExperts()
                .subscribe(observer);
        disposable = observer;
        // Adds the observer that was just assigned to disposable, so unsubscribe can dispose this
        // request.
        compositeDisposable.add(disposable);

    }

    @Override
    public void loadNewMovies() {
        DisposableObserver<List<Post>> observer = new DisposableObserver<List<Post>>() {
                    @Override
                    public void onNext(List<Post> movies) {
                        view.showNewMovies(movies);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }


                };
        // The string key selects which post list the repository returns; loadMostViewed and
        // loadRadios use the same call with other keys.
        contentRepository.getPosts("new")
                .subscribe(observer);
        disposable = observer;
        compositeDisposable.add(disposable);

    }

    @Override
    public void loadFeaturedPosts() {
        DisposableObserver<List<Post>> observer = new DisposableObserver<List<Post>>() {
            @Override
            public void onNext(List<Post> posts) {
                view.showFeaturedPosts(posts);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Featured posts come from a separate repository method rather than from a getPosts key.
        contentRepository.getFeaturedPosts().subscribe(observer);
        disposable = observer;
        compositeDisposable.add(disposable);
    }

    @Override
    public void loadMostViewed() {
        DisposableObserver<List<Post>> observer = new DisposableObserver<List<Post>>() {
            @Override
            public void onNext(List<Post> posts) {
                view.showMostViewed(posts);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        contentRepository.getPosts("mostview")
                .subscribe(observer);
        disposable = observer;
        compositeDisposable.add(disposable);

    }

    @Override
    public void unsubscribe() {
        // Disposes every observer added so far; under RxJava's CompositeDisposable rules, an
        // observer added after this is disposed as soon as it is added, and the container stays
        // disposed for the life of this presenter.
        compositeDisposable.dispose();

    }

    @Override
    public void loadRadios() {
        DisposableObserver<List<Post>> observer = new DisposableObserver<List<Post>>() {
            @Override
            public void onNext(List<Post> posts) {
                view.showRadios(posts);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // The key "podcast" fills the radios section, so that list holds Post items like the other
        // feeds.
        contentRepository.getPosts("podcast").subscribe(observer);
        disposable = observer;
        compositeDisposable.add(disposable);

    }
}
