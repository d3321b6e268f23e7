/*
 * Builds the app's dependency graph in two layers. An application-wide component holds network and
 * storage objects that are created lazily and then reused. One builder and subcomponent pair per
 * activity or fragment creates that screen's presenter and repositories fresh on each injection.
 * Two HTTP chains, each running OkHttpClient to Retrofit to ApiClient, share one Context, base
 * URL, Gson converter, call adapter and scheduler. Class-keyed maps of builder providers feed two
 * dispatching injectors that the application receives. The builder must get the application before
 * build, and initialize must assign providers in dependency order.
 */
package ir.telsarex.app.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import ir.telsarex.app.NokoApplication;
import ir.telsarex.app.NokoApplication_MembersInjector;
import ir.telsarex.app.api.ApiClient;
import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.api.ChildRepository;
import ir.telsarex.app.api.ContentRepository;
import ir.telsarex.app.api.ImageUploader;
import ir.telsarex.app.api.InboxRepository;
import ir.telsarex.app.api.PostRepository;
import ir.telsarex.app.utils.SchedulerProvider;
import ir.telsarex.app.scheduler.SchedulerProviderFactory;
import ir.telsarex.app.di.network.ApiServiceProvider;
import ir.telsarex.app.di.network.AccessTokenApiServiceProvider;
import ir.telsarex.app.di.network.CallAdapterFactoryProvider;
import ir.telsarex.app.di.network.ConverterFactoryProvider;
import ir.telsarex.app.di.network.GsonProvider;
import ir.telsarex.app.di.network.OkHttpClientProvider;
import ir.telsarex.app.di.network.AccessTokenOkHttpClientProvider;
import ir.telsarex.app.di.network.RetrofitProvider;
import ir.telsarex.app.di.network.AccessTokenRetrofitProvider;
import ir.telsarex.app.services.MyFirebaseMessagingService;
import ir.telsarex.app.services.MyFirebaseMessagingService_MembersInjector;
import ir.telsarex.app.ui.Invoice.InvoiceFragment;
import ir.telsarex.app.ui.Invoice.InvoiceFragmentMembersInjector;
import ir.telsarex.app.ui.Invoice.InvoicePresenter;
import ir.telsarex.app.ui.Invoice.InvoicePresenterFactory;
import ir.telsarex.app.ui.Main.MainActivity;
import ir.telsarex.app.ui.Main.MainActivity_MembersInjector;
import ir.telsarex.app.ui.Main.MainPresenter;
import ir.telsarex.app.ui.addchild.AddChildFragment;
import ir.telsarex.app.ui.addchild.AddChildFragment_MembersInjector;
import ir.telsarex.app.ui.addchild.AddChildPresenter;
import ir.telsarex.app.ui.category.CategoryFragment;
import ir.telsarex.app.ui.category.CategoryFragment_MembersInjector;
import ir.telsarex.app.ui.category.CategoryPresenter;
import ir.telsarex.app.ui.chat.ChatPresenter;
import ir.telsarex.app.ui.chat.PrivateMessageFragment;
import ir.telsarex.app.ui.chat.PrivateMessageFragment_MembersInjector;
import ir.telsarex.app.ui.chat.VideoPlayerFragment;
import ir.telsarex.app.ui.chat.VideoPlayerFragment_MembersInjector;
import ir.telsarex.app.ui.child.ChildDetailFragment;
import ir.telsarex.app.ui.child.ChildDetailFragment_MembersInjector;
import ir.telsarex.app.ui.child.ChildFragment;
import ir.telsarex.app.ui.child.ChildFragment_MembersInjector;
import ir.telsarex.app.ui.child.ChildPresenter;
import ir.telsarex.app.ui.contact.ContactActivity;
import ir.telsarex.app.ui.contact.ContactPresenter;
import ir.telsarex.app.ui.contact.ContactActivity_MembersInjector;
import ir.telsarex.app.ui.expert.ExpertFragment;
import ir.telsarex.app.ui.expert.ExpertFragmentInjector;
import ir.telsarex.app.ui.expert.ExpertPresenter;
import ir.telsarex.app.ui.inbox.InboxFragment;
import ir.telsarex.app.ui.inbox.InboxFragmentInjector;
import ir.telsarex.app.ui.inbox.InboxPresenter;
import ir.telsarex.app.ui.intro.IntroActivity;
import ir.telsarex.app.ui.intro.IntroActivity_MembersInjector;
import ir.telsarex.app.ui.intro.IntroPresenter;
import ir.telsarex.app.ui.mainpage.MainFragment;
import ir.telsarex.app.ui.mainpage.MainFragment_MembersInjector;
import ir.telsarex.app.ui.mainpage.MainPageModule;
import ir.telsarex.app.ui.mainpage.MainPageModule_ProvidePresenterFactory;
import ir.telsarex.app.ui.mainpage.MainPagePresenter;
import ir.telsarex.app.ui.mainpage.MainPagePresenter_Factory;
import ir.telsarex.app.ui.mainpage.MainPagePresenter_MembersInjector;
import ir.telsarex.app.ui.movielist.MovieListContract;
import ir.telsarex.app.ui.movielist.MovieListFragment;
import ir.telsarex.app.ui.movielist.MovieListFragment_MembersInjector;
import ir.telsarex.app.ui.movielist.MovieListPresenter;
import ir.telsarex.app.ui.movielist.MovieListPresenterModule;
import ir.telsarex.app.ui.movielist.MovieListPresenterModule_ProvidePresenterFactory;
import ir.telsarex.app.ui.myexpert.MyExpert;
import ir.telsarex.app.ui.myexpert.MyExpert_MembersInjector;
import ir.telsarex.app.ui.myprofile.MyProfileFragment;
import ir.telsarex.app.ui.myprofile.MyProfileFragment_MembersInjector;
import ir.telsarex.app.ui.myprofile.MyProfilePresenter;
import ir.telsarex.app.ui.myprofile.MyProfilePresenter_Factory;
import ir.telsarex.app.ui.myprofile.MyProfilePresenter_MembersInjector;
import ir.telsarex.app.ui.nokoservices.NokoServiceFragment;
import ir.telsarex.app.ui.nokoservices.NokoServiceFragmentMembersInjector;
import ir.telsarex.app.ui.nokoservices.NokoServicePresenter;
import ir.telsarex.app.ui.nokoservices.NokoServicePresenterFactory;
import ir.telsarex.app.ui.nokoservices.NokoServicePresenterMembersInjector;
import ir.telsarex.app.ui.packagevip.PackageFragment;
import ir.telsarex.app.ui.packagevip.PackageFragmentInjector;
import ir.telsarex.app.ui.packagevip.PackagePresenter;
import ir.telsarex.app.ui.player.PlayerFragment;
import ir.telsarex.app.ui.player.PlayerFragment_MembersInjector;
import ir.telsarex.app.ui.player.PlayerModule;
import ir.telsarex.app.ui.player.PlayerModule_ProvidePresenterFactory;
import ir.telsarex.app.ui.player.PlayerPresenter;
import ir.telsarex.app.ui.player.PlayerPresenterImpl;
import ir.telsarex.app.ui.podcast.PodcastFragment;
import ir.telsarex.app.ui.podcast.PodcastFragment_MembersInjector;
import ir.telsarex.app.ui.podcast.PodcastPresenter;
import ir.telsarex.app.ui.register.RegisterActivity;
import ir.telsarex.app.ui.register.RegisterActivity_MembersInjector;
import ir.telsarex.app.ui.register.RegisterModule;
import ir.telsarex.app.ui.register.RegisterModule_ProvidePresenterFactory;
import ir.telsarex.app.ui.register.RegisterPresenter;
import ir.telsarex.app.ui.register.RegisterPresenterImpl;
import ir.telsarex.app.ui.register.RegisterPresenterImpl_Factory;
import ir.telsarex.app.ui.register.RegisterPresenterImpl_MembersInjector;
import ir.telsarex.app.ui.review.ReviewFragment;
import ir.telsarex.app.ui.review.ReviewFragment_MembersInjector;
import ir.telsarex.app.ui.review.ReviewPresenter;
import ir.telsarex.app.ui.search.SearchFragment;
import ir.telsarex.app.ui.search.SearchFragment_MembersInjector;
import ir.telsarex.app.ui.search.SearchPresenter;
import ir.telsarex.app.ui.splash.SplashActivity;
import ir.telsarex.app.ui.splash.SplashActivity_MembersInjector;
import ir.telsarex.app.ui.splash.SplashPresenter;
import ir.telsarex.app.ui.splash.SplashPresenter_Factory;
import ir.telsarex.app.ui.splash.SplashPresenter_MembersInjector;
import ir.telsarex.app.ui.tools.ToolsFragment;
import ir.telsarex.app.ui.tools.ToolsFragment_MembersInjector;
import ir.telsarex.app.ui.transaction.MyTransactionFragment;
import ir.telsarex.app.ui.transaction.MyTransactionFragmentInjector;
import ir.telsarex.app.ui.transaction.TransactionPresenter;
import ir.telsarex.app.ui.userprofile.UserFragment;
import ir.telsarex.app.ui.userprofile.UserFragmentInjector;
import ir.telsarex.app.ui.userprofile.UserPresenter;
import ir.telsarex.app.ui.userprofile.UserPresenterModule;
import ir.telsarex.app.ui.userprofile.UserPresenterModule_ProvidePresenterFactory;
import ir.telsarex.app.ui.userprofile.UserProfilePresenter;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The unchecked and raw-type warnings come from the raw Provider casts. These casts put each
 * screen's specifically typed builder provider into a map whose values are declared as providers
 * of AndroidInjector factories.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
    // Supplies a new builder for the main page fragment's subcomponent. This field and the 26
    // builder-provider fields after it, up to the intro one, are the map values. That is 22
    // fragment entries in getMapOfClassOfAndProviderOfFactoryOf2 and 5 activity entries in
    // getMapOfClassOfAndProviderOfFactoryOf.
    private Provider<MainFragmentSubcomponent.MainFragmentSubcomponentBuilder> mainPageSubcomponentBuilderProvider;

    private Provider<ToolsFragmentSubcomponent.ToolsFragmentSubcomponentBuilder> toolsSubcomponentBuilderProvider;

    private Provider<PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder> playerSubcomponentBuilderProvider;

    private Provider<ChildFragmentSubcomponent.ChildFragmentSubcomponentBuilder> childSubcomponentBuilderProvider;

    private Provider<ChildDetailFragmentSubcomponent.ChildDetailFragmentSubcomponentBuilder> childDetailSubcomponentBuilderProvider;

    private Provider<MyProfileFragmentSubcomponent.MyProfileFragmentSubcomponentBuilder> myProfileSubcomponentBuilderProvider;

    private Provider<VideoPlayerFragmentSubcomponent.VideoPlayerFragmentSubcomponentBuilder> videoPlayerSubcomponentBuilderProvider;

    private Provider<PrivateMessageFragmentSubcomponent.PrivateMessageFragmentSubcomponentBuilder> privateMessageSubcomponentBuilderProvider;

    private Provider<NokoServiceFragmentSubcomponent.NokoServiceFragmentSubcomponentBuilder> nokoServiceSubcomponentBuilderProvider;

    private Provider<MyTransactionFragmentSubcomponent.MyTransactionFragmentSubcomponentBuilder> myTransactionSubcomponentBuilderProvider;

    private Provider<InvoiceFragmentSubcomponent.InvoiceFragmentSubcomponentBuilder> invoiceSubcomponentBuilderProvider;

    private Provider<ReviewFragmentSubcomponent.ReviewFragmentSubcomponentBuilder> reviewSubcomponentBuilderProvider;

    private Provider<MyExpertSubcomponent.MyExpertSubcomponentBuilder> myExpertSubcomponentBuilderProvider;

    private Provider<InboxFragmentSubcomponent.InboxFragmentSubcomponentBuilder> inboxSubcomponentBuilderProvider;

    private Provider<ExpertFragmentSubcomponent.ExpertFragmentSubcomponentBuilder> expertSubcomponentBuilderProvider;

    private Provider<PackageFragmentSubcomponent.PackageFragmentSubcomponentBuilder> packageSubcomponentBuilderProvider;

    private Provider<CategoryFragmentSubcomponent.CategoryFragmentSubcomponentBuilder> categorySubcomponentBuilderProvider;

    private Provider<MovieListFragmentSubcomponent.MovieListFragmentSubcomponentBuilder> movieListSubcomponentBuilderProvider;

    private Provider<UserFragmentSubcomponent.UserFragmentSubcomponentBuilder> userSubcomponentBuilderProvider;

    private Provider<PodcastFragmentSubcomponent.PodcastFragmentSubcomponentBuilder> podcastSubcomponentBuilderProvider;

    private Provider<SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder> searchSubcomponentBuilderProvider;

    private Provider<AddChildFragmentSubcomponent.AddChildFragmentSubcomponentBuilder> addChildSubcomponentBuilderProvider;

    // The five activity builder providers start here (register, splash, main activity, contact and
    // intro) and are read only by getMapOfClassOfAndProviderOfFactoryOf.
    private Provider<RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder> registerSubcomponentBuilderProvider;

    private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> splashSubcomponentBuilderProvider;

    private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainSubcomponentBuilderProvider;

    private Provider<ContactActivitySubcomponent.ContactActivitySubcomponentBuilder> contactSubcomponentBuilderProvider;

    private Provider<IntroActivitySubcomponent.IntroActivitySubcomponentBuilder> introSubcomponentBuilderProvider;

    // Wraps the application instance handed to the Builder. It is the root input: the Context is
    // derived from it, and the SharedPreferences from that Context.
    private Provider<NokoApplication> nokoApplicationProvider;

    // Memoized Context. It is read by sharedPreferencesProvider, by both OkHttpClient providers
    // and directly by every ImageUploader built in the user subcomponent.
    private Provider<Context> providesContextProvider;

    // The component's single SharedPreferences. Every AppPreferences from getAppPreferences wraps
    // this one object, and appPreferencesFactory is created from this same provider, so every
    // injected preferences wrapper reads and writes one store.
    private Provider<SharedPreferences> sharedPreferencesProvider;

    // Base URL given to both Retrofit providers, so both HTTP chains are built from the same root
    // address. It is computed once and then reused.
    private Provider<String> baseUrlProvider;

    // The one Gson instance. In this component it is consumed only by the converter factory
    // provider, which both Retrofit chains then share.
    private Provider<Gson> provideGsonProvider;

    private Provider<Converter.Factory> providesConverterFactoryProvider;

    private Provider<CallAdapter.Factory> providesCallAdapterProvider;

    // Timeout value passed to both OkHttpClient providers. It is boxed as Integer because a
    // Provider needs a reference type, and DoubleCheck computes it once.
    private Provider<Integer> timeoutProvider;

    // Debug flag passed to both OkHttpClient providers. Like the timeout it is computed on first
    // use and the same Boolean is returned afterwards.
    private Provider<Boolean> isDebugProvider;

    // Unlike its neighbours, this is not wrapped in DoubleCheck. It is kept as a plain field and
    // passed into both OkHttpClient providers, so any caching of what it produces depends on
    // AppPreferencesFactory itself.
    private AppPreferencesFactory appPreferencesFactory;

    // Client of the first chain. Within this component only provideRetrofitProvider reads it, so
    // it is built at the first get on that Retrofit or on anything downstream of it.
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    // Retrofit of the first chain. It is memoized, so ApiServiceProvider receives the same
    // Retrofit for the life of the component.
    private Provider<Retrofit> provideRetrofitProvider;

    // First-chain ApiClient. Each getter in the subcomponents calls get on every use, and
    // DoubleCheck returns the same object each time, so repositories built on separate injections
    // still talk through one ApiClient.
    private Provider<ApiClient> provideApiClientProvider;

    // The one SchedulerProvider. Every repository, ApiService2, ImageUploader and ChatPresenter
    // constructed in this file is handed this same instance, whichever HTTP chain it uses.
    private Provider<SchedulerProvider> provideNetworkHelperProvider;

    // Second-chain client. It feeds only provideRetrofitProvider2 and is memoized on its own,
    // independent of the first client's memoization.
    private Provider<OkHttpClient> provideOkHttpClientProvider2;

    // Second Retrofit. Its inputs match the first one's except for the client: the same base URL,
    // converter and call adapter providers, plus provideOkHttpClientProvider2.
    private Provider<Retrofit> provideRetrofitProvider2;

    // Second-chain ApiClient. Only AppRepository instances and ChatPresenter take it, on six
    // screens: ReviewFragment, the transaction, NokoService, private message, my profile and main
    // page screens. Every other repository uses the first chain.
    private Provider<ApiClient> provideApiClientProvider2;

    // Reachable only from Builder.build, which guarantees that the application is set and that a
    // PreferencesModule exists before initialize reads both from the builder.
    private DaggerAppComponent(Builder builder) {

      initialize(builder);

    }

    // Starting point for making the component. The caller sets the application, then calls build.
    // Each call returns a new Builder, so nothing carries over between components.
    public static AppComponentBuilder builder() {
      return new Builder();
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Activity> injectingActivityInjector() {
      // Creates a new dispatching injector on each call from the five-entry activity map. The
      // string-keyed map passed beside it is empty, so an activity is matched only by its class.
      // In dagger.android, injecting an activity with no entry throws IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment> injectingFragmentInjector() {
      // Same construction as the activity injector, over the fragment map. The Fragment type
      // argument ties it to androidx fragments, so only androidx Fragment subclasses can be
      // dispatched through it.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf2(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    // Maps fragment class to subcomponent builder provider. It has 22 entries, which matches the
    // expected size passed to newMapBuilder. Lookup is by concrete class. Adding a fragment takes a
    // provider field, an assignment in initialize, a builder and subcomponent pair, and an entry
    // here with the count raised by one.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf2() {
      // Each put goes into an ordinary map, so a second put for the same class would silently
      // replace the first entry instead of failing. Each fragment class must appear once, paired
      // with its own builder provider.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22).put(MainFragment.class, (Provider) mainPageSubcomponentBuilderProvider).put(ToolsFragment.class, (Provider) toolsSubcomponentBuilderProvider).put(PlayerFragment.class, (Provider) playerSubcomponentBuilderProvider).put(ChildFragment.class, (Provider) childSubcomponentBuilderProvider).put(ChildDetailFragment.class, (Provider) childDetailSubcomponentBuilderProvider).put(MyProfileFragment.class, (Provider) myProfileSubcomponentBuilderProvider).put(VideoPlayerFragment.class, (Provider) videoPlayerSubcomponentBuilderProvider).put(PrivateMessageFragment.class, (Provider) privateMessageSubcomponentBuilderProvider).put(NokoServiceFragment.class, (Provider) nokoServiceSubcomponentBuilderProvider).put(MyTransactionFragment.class, (Provider) myTransactionSubcomponentBuilderProvider).put(InvoiceFragment.class, (Provider) invoiceSubcomponentBuilderProvider).put(ReviewFragment.class, (Provider) reviewSubcomponentBuilderProvider).put(MyExpert.class, (Provider) myExpertSubcomponentBuilderProvider).put(InboxFragment.class, (Provider) inboxSubcomponentBuilderProvider).put(ExpertFragment.class, (Provider) expertSubcomponentBuilderProvider).put(PackageFragment.class, (Provider) packageSubcomponentBuilderProvider).put(CategoryFragment.class, (Provider) categorySubcomponentBuilderProvider).put(MovieListFragment.class, (Provider) movieListSubcomponentBuilderProvider).put(UserFragment.class, (Provider) userSubcomponentBuilderProvider).put(PodcastFragment.class, (Provider) podcastSubcomponentBuilderProvider).put(SearchFragment.class, (Provider) searchSubcomponentBuilderProvider).put(AddChildFragment.class, (Provider) addChildSubcomponentBuilderProvider).build();
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Five activity entries in the same pattern. The raw cast on each value does no runtime
      // check, so pairing a class with the wrong builder provider would surface only when that
      // activity is injected, not when the map is built.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(RegisterActivity.class, (Provider) registerSubcomponentBuilderProvider).put(SplashActivity.class, (Provider) splashSubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainSubcomponentBuilderProvider).put(ContactActivity.class, (Provider) contactSubcomponentBuilderProvider).put(IntroActivity.class, (Provider) introSubcomponentBuilderProvider).build();
    }

    // Creates a new AppPreferences on every call, each wrapping the single memoized
    // SharedPreferences. For example, one SplashActivity injection calls this twice, once for the
    // activity and once for its presenter: two wrapper objects over one store.
    private AppPreferences getAppPreferences() {
      return new AppPreferences(sharedPreferencesProvider.get());
    }

    // Assigns every provider field. The 27 builder providers come first and depend on nothing. The
    // graph providers after them must follow dependency order, because each create call captures
    // the field's current value, and a field read before it is assigned would be captured as null.
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each of these anonymous providers returns a new builder on every get, so each injection
        // of a MainFragment gets its own builder and subcomponent. The builders are inner classes,
        // which is how every subcomponent reaches this component's singleton providers.
        mainPageSubcomponentBuilderProvider = new Provider<MainFragmentSubcomponent.MainFragmentSubcomponentBuilder>() {
        @Override
        public MainFragmentSubcomponent.MainFragmentSubcomponentBuilder get() {
          return new MainPageSubcomponentBuilder();
        }
      };
        // The tools, player, child and other fragment providers below repeat the same pattern. The
        // order among these 27 assignments does not matter, since none reads another field.
        toolsSubcomponentBuilderProvider = new Provider<ToolsFragmentSubcomponent.ToolsFragmentSubcomponentBuilder>() {
        @Override
        public ToolsFragmentSubcomponent.ToolsFragmentSubcomponentBuilder get() {
          return new ToolsSubcomponentBuilder();
        }
      };
        playerSubcomponentBuilderProvider = new Provider<PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder>() {
        @Override
        public PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder get() {
          return new PlayerSubcomponentBuilder();
        }
      };
        childSubcomponentBuilderProvider = new Provider<ChildFragmentSubcomponent.ChildFragmentSubcomponentBuilder>() {
        @Override
        public ChildFragmentSubcomponent.ChildFragmentSubcomponentBuilder get() {
          return new ChildSubcomponentBuilder();
        }
      };
        childDetailSubcomponentBuilderProvider = new Provider<ChildDetailFragmentSubcomponent.ChildDetailFragmentSubcomponentBuilder>() {
        @Override
        public ChildDetailFragmentSubcomponent.ChildDetailFragmentSubcomponentBuilder get() {
          return new ChildDetailSubcomponentBuilder();
        }
      };
        myProfileSubcomponentBuilderProvider = new Provider<MyProfileFragmentSubcomponent.MyProfileFragmentSubcomponentBuilder>() {
        @Override
        public MyProfileFragmentSubcomponent.MyProfileFragmentSubcomponentBuilder get() {
          return new MyProfileSubcomponentBuilder();
        }
      };
        videoPlayerSubcomponentBuilderProvider = new Provider<VideoPlayerFragmentSubcomponent.VideoPlayerFragmentSubcomponentBuilder>() {
        @Override
        public VideoPlayerFragmentSubcomponent.VideoPlayerFragmentSubcomponentBuilder get() {
          return new VideoPlayerSubcomponentBuilder();
        }
      };
        privateMessageSubcomponentBuilderProvider = new Provider<PrivateMessageFragmentSubcomponent.PrivateMessageFragmentSubcomponentBuilder>() {
        @Override
        public PrivateMessageFragmentSubcomponent.PrivateMessageFragmentSubcomponentBuilder get() {
          return new PrivateMessageSubcomponentBuilder();
        }
      };
        nokoServiceSubcomponentBuilderProvider = new Provider<NokoServiceFragmentSubcomponent.NokoServiceFragmentSubcomponentBuilder>() {
        @Override
        public NokoServiceFragmentSubcomponent.NokoServiceFragmentSubcomponentBuilder get() {
          return new NokoServiceSubcomponentBuilder();
        }
      };
        myTransactionSubcomponentBuilderProvider = new Provider<MyTransactionFragmentSubcomponent.MyTransactionFragmentSubcomponentBuilder>() {
        @Override
        public MyTransactionFragmentSubcomponent.MyTransactionFragmentSubcomponentBuilder get() {
          return new MyTransactionSubcomponentBuilder();
        }
      };
        invoiceSubcomponentBuilderProvider = new Provider<InvoiceFragmentSubcomponent.InvoiceFragmentSubcomponentBuilder>() {
        @Override
        public InvoiceFragmentSubcomponent.InvoiceFragmentSubcomponentBuilder get() {
          return new InvoiceSubcomponentBuilder();
        }
      };
        reviewSubcomponentBuilderProvider = new Provider<ReviewFragmentSubcomponent.ReviewFragmentSubcomponentBuilder>() {
        @Override
        public ReviewFragmentSubcomponent.ReviewFragmentSubcomponentBuilder get() {
          return new ReviewSubcomponentBuilder();
        }
      };
        myExpertSubcomponentBuilderProvider = new Provider<MyExpertSubcomponent.MyExpertSubcomponentBuilder>() {
        @Override
        public MyExpertSubcomponent.MyExpertSubcomponentBuilder get() {
          return new MyExpertSubcomponentBuilder();
        }
      };
        inboxSubcomponentBuilderProvider = new Provider<InboxFragmentSubcomponent.InboxFragmentSubcomponentBuilder>() {
        @Override
        public InboxFragmentSubcomponent.InboxFragmentSubcomponentBuilder get() {
          return new InboxSubcomponentBuilder();
        }
      };
        expertSubcomponentBuilderProvider = new Provider<ExpertFragmentSubcomponent.ExpertFragmentSubcomponentBuilder>() {
        @Override
        public ExpertFragmentSubcomponent.ExpertFragmentSubcomponentBuilder get() {
          return new ExpertSubcomponentBuilder();
        }
      };
        packageSubcomponentBuilderProvider = new Provider<PackageFragmentSubcomponent.PackageFragmentSubcomponentBuilder>() {
        @Override
        public PackageFragmentSubcomponent.PackageFragmentSubcomponentBuilder get() {
          return new PackageSubcomponentBuilder();
        }
      };
        categorySubcomponentBuilderProvider = new Provider<CategoryFragmentSubcomponent.CategoryFragmentSubcomponentBuilder>() {
        @Override
        public CategoryFragmentSubcomponent.CategoryFragmentSubcomponentBuilder get() {
          return new CategorySubcomponentBuilder();
        }
      };
        movieListSubcomponentBuilderProvider = new Provider<MovieListFragmentSubcomponent.MovieListFragmentSubcomponentBuilder>() {
        @Override
        public MovieListFragmentSubcomponent.MovieListFragmentSubcomponentBuilder get() {
          return new MovieListSubcomponentBuilder();
        }
      };
        userSubcomponentBuilderProvider = new Provider<UserFragmentSubcomponent.UserFragmentSubcomponentBuilder>() {
        @Override
        public UserFragmentSubcomponent.UserFragmentSubcomponentBuilder get() {
          return new UserSubcomponentBuilder();
        }
      };
        podcastSubcomponentBuilderProvider = new Provider<PodcastFragmentSubcomponent.PodcastFragmentSubcomponentBuilder>() {
        @Override
        public PodcastFragmentSubcomponent.PodcastFragmentSubcomponentBuilder get() {
          return new PodcastSubcomponentBuilder();
        }
      };
        searchSubcomponentBuilderProvider = new Provider<SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder>() {
        @Override
        public SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder get() {
          return new SearchSubcomponentBuilder();
        }
      };
        addChildSubcomponentBuilderProvider = new Provider<AddChildFragmentSubcomponent.AddChildFragmentSubcomponentBuilder>() {
        @Override
        public AddChildFragmentSubcomponent.AddChildFragmentSubcomponentBuilder get() {
          return new AddChildSubcomponentBuilder();
        }
      };
        // Activity builder providers begin here. They follow the same one-new-builder-per-get rule
        // as the fragment providers above.
        registerSubcomponentBuilderProvider = new Provider<RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder>() {
        @Override
        public RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder get() {
          return new RegisterSubcomponentBuilder();
        }
      };
        splashSubcomponentBuilderProvider = new Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder>() {
        @Override
        public SplashActivitySubcomponent.SplashActivitySubcomponentBuilder get() {
          return new SplashSubcomponentBuilder();
        }
      };
        mainSubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder>() {
        @Override
        public MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
          return new MainSubcomponentBuilder();
        }
      };
        contactSubcomponentBuilderProvider = new Provider<ContactActivitySubcomponent.ContactActivitySubcomponentBuilder>() {
        @Override
        public ContactActivitySubcomponent.ContactActivitySubcomponentBuilder get() {
          return new ContactSubcomponentBuilder();
        }
      };
        introSubcomponentBuilderProvider = new Provider<IntroActivitySubcomponent.IntroActivitySubcomponentBuilder>() {
        @Override
        public IntroActivitySubcomponent.IntroActivitySubcomponentBuilder get() {
          return new IntroSubcomponentBuilder();
        }
      };
        // Builder.build already rejected a missing application, so a non-null instance is wrapped
        // here. No DoubleCheck is needed, because the instance is fixed and simply returned on
        // every get.
        this.nokoApplicationProvider = InstanceFactory.<NokoApplication>create(builder.nokoApplication);
        // Depends on nokoApplicationProvider from the line above. Moving this line above it would
        // pass a null provider into the factory and fail at the first get.
        this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(nokoApplicationProvider));
        // Takes the PreferencesModule from the Builder, which build fills with a default when none
        // was set, plus the Context provider assigned on the previous line. Both must already
        // exist here.
        this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(builder.preferencesModule, providesContextProvider));
        // This line and the Gson, call adapter, timeout and debug flag lines take no other field
        // as input, so their order among themselves is free. Each value is built at its first get
        // and then reused.
        this.baseUrlProvider = DoubleCheck.provider(AppModule_BaseUrlFactory.create());
        this.provideGsonProvider = DoubleCheck.provider(GsonProvider.create());
        // Requires provideGsonProvider to be assigned already, since the converter factory is
        // built from that single Gson.
        this.providesConverterFactoryProvider = DoubleCheck.provider(ConverterFactoryProvider.create(provideGsonProvider));
        this.providesCallAdapterProvider = DoubleCheck.provider(CallAdapterFactoryProvider.create());
        this.timeoutProvider = DoubleCheck.provider(AppModule_TimeoutFactory.create());
        this.isDebugProvider = DoubleCheck.provider(AppModule_IsDebugFactory.create());
        // Needs sharedPreferencesProvider already assigned. It is the only graph input here that
        // stays unmemoized while being fed into memoized providers.
        this.appPreferencesFactory = AppPreferencesFactory.create(sharedPreferencesProvider);
        // First client, built from the Context, timeout, debug flag and preferences factory, all
        // assigned above. Nothing is constructed yet: creation waits for the first get on this
        // provider or on the Retrofit and ApiClient built on it.
        this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClientProvider.create(providesContextProvider, timeoutProvider, isDebugProvider, appPreferencesFactory));
        // Combines the base URL, converter, call adapter and the client from the previous line.
        // DoubleCheck gives one Retrofit per component no matter how many repositories later ask
        // for an ApiClient.
        this.provideRetrofitProvider = DoubleCheck.provider(RetrofitProvider.create(baseUrlProvider, providesConverterFactoryProvider, providesCallAdapterProvider, provideOkHttpClientProvider));
        // The ApiClient used by ApiService2, ContentRepository, InboxRepository, PostRepository,
        // ChildRepository and ImageUploader.
        this.provideApiClientProvider = DoubleCheck.provider(ApiServiceProvider.create(provideRetrofitProvider));
        // The scheduler depends on no other field, so it could sit anywhere after the builder
        // providers. It must still be assigned before any subcomponent calls get on it, which
        // happens only after construction finishes.
        this.provideNetworkHelperProvider = DoubleCheck.provider(SchedulerProviderFactory.create());
        // Second HTTP client, built by AccessTokenOkHttpClientProvider from the same inputs as the
        // first. It is a separate OkHttpClient instance.
        this.provideOkHttpClientProvider2 = DoubleCheck.provider(AccessTokenOkHttpClientProvider.create(providesContextProvider, timeoutProvider, isDebugProvider, appPreferencesFactory));
        // Must follow provideOkHttpClientProvider2's assignment. Its other three inputs are the
        // same memoized objects the first Retrofit uses.
        this.provideRetrofitProvider2 = DoubleCheck.provider(AccessTokenRetrofitProvider.create(baseUrlProvider, providesConverterFactoryProvider, providesCallAdapterProvider, provideOkHttpClientProvider2));
        // Second ApiClient, memoized like the first. For example, injecting a
        // PrivateMessageFragment and then a MyProfileFragment gives both screens this same object,
        // while their repositories are new each time.
        this.provideApiClientProvider2 = DoubleCheck.provider(AccessTokenApiServiceProvider.create(provideRetrofitProvider2));
    }

    @SuppressWarnings("unchecked")
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
      // The messaging service receives only an AppPreferences. It is a new wrapper over the same
      // SharedPreferences the screens use, so values written by a screen are visible to it.
      MyFirebaseMessagingService_MembersInjector.injectDataManager(instance, getAppPreferences());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private NokoApplication injectNokoApplication(NokoApplication instance) {
      // Gives the application both dispatching injectors, fragments first and then activities.
      // Each call builds new injectors and new maps, but the map values are the component's fixed
      // builder-provider fields.
      NokoApplication_MembersInjector.injectInjectingFragmentInjector(instance, injectingFragmentInjector());
      NokoApplication_MembersInjector.injectInjectingActivityInjector(instance, injectingActivityInjector());
      return instance;
    }

  @Override
  public void inject(NokoApplication application) {
    // Injects whatever application instance is passed, which need not be the one given to the
    // Builder. The Context and SharedPreferences still derive from the Builder's instance.
    injectNokoApplication(application);
  }

  @Override
  public void inject(MyFirebaseMessagingService service) {
    // The messaging service is injected directly through this component method, not through either
    // dispatching injector map, so it needs no builder or subcomponent.
    injectMyFirebaseMessagingService(service);
  }

  // Builder for a single intro activity injection. dagger.android calls seedInstance with the
  // activity and then build, so a builder is used once and then dropped.
  private final class IntroSubcomponentBuilder extends IntroActivitySubcomponent.IntroActivitySubcomponentBuilder {
    private IntroActivity introActivity;

    @Override
    public IntroActivitySubcomponent build() {
      // build refuses to run unless seedInstance stored an activity, and the exception message
      // names the activity class.
      if (introActivity == null) {
        throw new IllegalStateException(IntroActivity.class.getCanonicalName() + " must be set");
      }
      return new IntroSubcomponent(this);
    }

    @Override
    public void seedInstance(IntroActivity instance) {
      // A null activity throws NullPointerException here, before build can reach its own
      // IllegalStateException check.
      this.introActivity = Preconditions.checkNotNull(instance);
    }
  }

  // Per-injection graph for IntroActivity. Its presenter and ApiService2 are new for each inject,
  // while the ApiClient and scheduler are the shared singletons.
  private final class IntroSubcomponent implements IntroActivitySubcomponent {
    /**
     * Takes nothing from the builder: every object this subcomponent makes comes from the
     * enclosing component's providers.
     */
    private IntroSubcomponent(IntroSubcomponentBuilder builder) {}

    private IntroPresenter getIntroPresenter() {
      // Builds a new ApiService2 and a new presenter on every call. Injecting the same activity
      // twice would therefore hand it a second, distinct presenter, though both share one
      // ApiClient and one scheduler.
      return new IntroPresenter(getApiService());
    }

    private ApiService2 getApiService() {
      return new ApiService2(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private IntroActivity injectIntroActivity(IntroActivity instance) {
      // The presenter is set before the user storage. Both are created within this call, and the
      // storage is a new AppPreferences over the shared SharedPreferences.
      IntroActivity_MembersInjector.injectPresenter(instance, getIntroPresenter());
      IntroActivity_MembersInjector.injectUserStorage(instance, getAppPreferences());
      return instance;
    }

    @Override
    public void inject(IntroActivity introActivity) {
      injectIntroActivity(introActivity);
    }
  }

  // Same seed-then-build contract as the intro builder, for the contact activity. A missing
  // activity fails with IllegalStateException and a null one with NullPointerException.
  private final class ContactSubcomponentBuilder extends ContactActivitySubcomponent.ContactActivitySubcomponentBuilder {
    private ContactActivity contactActivity;

    @Override
    public ContactActivitySubcomponent build() {
      if (contactActivity == null) {
        throw new IllegalStateException(ContactActivity.class.getCanonicalName() + " must be set");
      }
      return new ContactSubcomponent(this);
    }

    @Override
    public void seedInstance(ContactActivity instance) {
      this.contactActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class ContactSubcomponent implements ContactActivitySubcomponent {
    private ContactSubcomponent(ContactSubcomponentBuilder builder) {}

    private ContactPresenter getContactPresenter() {
      // The presenter is built over a new InboxRepository on the first chain. This activity
      // receives no AppPreferences, so its only injected state is the presenter.
      return new ContactPresenter(getContactInteractor());
    }

    private InboxRepository getContactInteractor() {
      return new InboxRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private ContactActivity injectContactActivity(ContactActivity instance) {
      ContactActivity_MembersInjector.injectPresenter(instance, getContactPresenter());
      return instance;
    }

    @Override
    public void inject(ContactActivity contactActivity) {
      injectContactActivity(contactActivity);
    }
  }

  // Builder for the main activity, with the same single-use seed-then-build rule as the other
  // activity builders.
  private final class MainSubcomponentBuilder extends MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    private MainActivity mainActivity;

    @Override
    public MainActivitySubcomponent build() {
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainSubcomponent(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.mainActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainSubcomponent implements MainActivitySubcomponent {
    private MainSubcomponent(MainSubcomponentBuilder builder) {}

    private InboxRepository getMainInteractor() {
      return new InboxRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private MainPresenter getMainPresenter() {
      // Argument order is fixed by the constructor: the PostRepository first, the InboxRepository
      // second. Both are new per call and both use the first chain's ApiClient and scheduler.
      return new MainPresenter(getMainDataSource(), getMainInteractor());
    }

    private PostRepository getMainDataSource() {
      return new PostRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The session is set before the presenter, and it is a new AppPreferences wrapper. One
      // injection makes one wrapper, two repositories and one presenter.
      MainActivity_MembersInjector.injectSession(instance, getAppPreferences());
      MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      return instance;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }
  }

  // Splash activity builder. It follows the same contract as the others and holds no module.
  private final class SplashSubcomponentBuilder extends SplashActivitySubcomponent.SplashActivitySubcomponentBuilder {
    private SplashActivity splashActivity;

    @Override
    public SplashActivitySubcomponent build() {
      if (splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashSubcomponent(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.splashActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class SplashSubcomponent implements SplashActivitySubcomponent {
    private SplashSubcomponent(SplashSubcomponentBuilder builder) {}

    private ApiService2 getSplashInteractor() {
      return new ApiService2(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private SplashPresenter getSplashPresenter() {
      // A two-step build. The factory constructs the presenter from a new ApiService2, then
      // injectSplashPresenter sets the presenter's own AppPreferences on the finished object.
      return injectSplashPresenter(SplashPresenter_Factory.newInstance(getSplashInteractor()));
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The activity's data manager is created before getSplashPresenter runs, so each injection
      // produces two AppPreferences wrappers, this one and the presenter's, over one
      // SharedPreferences.
      SplashActivity_MembersInjector.injectDataManager(instance, getAppPreferences());
      SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      return instance;
    }

    /**
     * Runs only after the factory has returned the constructed presenter. Inside the presenter's
     * constructor its data manager field is therefore still unset.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      SplashPresenter_MembersInjector.injectDataManager(instance, getAppPreferences());
      return instance;
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }
  }

  // Besides the activity, this builder holds a RegisterModule. No method of this builder sets the
  // module, so build always supplies a new default one.
  private final class RegisterSubcomponentBuilder extends RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder {
    private RegisterModule registerModule;

    private RegisterActivity registerActivity;

    @Override
    public RegisterActivitySubcomponent build() {
      // The default module is created before the activity check, so it is filled in even on the
      // path where the check below throws.
      if (registerModule == null) {
        this.registerModule = new RegisterModule();
      }
      if (registerActivity == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterSubcomponent(this);
    }

    @Override
    public void seedInstance(RegisterActivity instance) {
      this.registerActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class RegisterSubcomponent implements RegisterActivitySubcomponent {
    /**
     * Copied from the builder by initialize during construction, and passed to the
     * provide-presenter call whenever a presenter is needed.
     */
    private RegisterModule registerModule;

    private RegisterSubcomponent(RegisterSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The activity is typed to the RegisterPresenter interface. The module's provide method
     * receives a concrete RegisterPresenterImpl and returns what the activity is given.
     */
    private RegisterPresenter getRegisterPresenter() {
      // A new RegisterPresenterImpl, and so a new ApiService2, is created on every call.
      return RegisterModule_ProvidePresenterFactory.proxyProvidePresenter(registerModule, getRegisterPresenterImpl());
    }

    private ApiService2 getRegisterInteractor() {
      return new ApiService2(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    /**
     * Constructor injection with the ApiService2 first, then field injection of preferences on the
     * new object.
     */
    private RegisterPresenterImpl getRegisterPresenterImpl() {
      return injectRegisterPresenterImpl(RegisterPresenterImpl_Factory.newInstance(getRegisterInteractor()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterSubcomponentBuilder builder) {
      this.registerModule = builder.registerModule;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      // Presenter first, then preferences. The presenter already got its own AppPreferences in
      // injectRegisterPresenterImpl, so one injection creates two wrappers.
      RegisterActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
      RegisterActivity_MembersInjector.injectPreferences(instance, getAppPreferences());
      return instance;
    }

    private RegisterPresenterImpl injectRegisterPresenterImpl(RegisterPresenterImpl instance) {
      // Adds the presenter's preferences after construction. The order is constructor first, then
      // this setter, then the module call in getRegisterPresenter.
      RegisterPresenterImpl_MembersInjector.injectPreferences(instance, getAppPreferences());
      return instance;
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }
  }

  // Add-child fragment builder. It holds only the fragment and no module.
  private final class AddChildSubcomponentBuilder extends AddChildFragmentSubcomponent.AddChildFragmentSubcomponentBuilder {
    private AddChildFragment addChildFragment;

    @Override
    public AddChildFragmentSubcomponent build() {
      if (addChildFragment == null) {
        throw new IllegalStateException(AddChildFragment.class.getCanonicalName() + " must be set");
      }
      return new AddChildSubcomponent(this);
    }

    @Override
    public void seedInstance(AddChildFragment instance) {
      this.addChildFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddChildSubcomponent implements AddChildFragmentSubcomponent {
    private AddChildSubcomponent(AddChildSubcomponentBuilder builder) {}

    private ChildRepository getAddChildRepository() {
      // A ChildRepository over the first chain. The add-child fragment gets only its presenter and
      // no AppPreferences.
      return new ChildRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private AddChildPresenter getAddChildPresenter() {
      return new AddChildPresenter(getAddChildRepository());
    }

    private AddChildFragment injectAddChildFragment(AddChildFragment instance) {
      AddChildFragment_MembersInjector.injectPresenter(instance, getAddChildPresenter());
      return instance;
    }

    @Override
    public void inject(AddChildFragment addChildFragment) {
      injectAddChildFragment(addChildFragment);
    }
  }

  // Search fragment builder with the same seed-then-build contract.
  private final class SearchSubcomponentBuilder extends SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder {
    private SearchFragment searchFragment;

    @Override
    public SearchFragmentSubcomponent build() {
      if (searchFragment == null) {
        throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchSubcomponent(this);
    }

    @Override
    public void seedInstance(SearchFragment instance) {
      this.searchFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class SearchSubcomponent implements SearchFragmentSubcomponent {
    private SearchSubcomponent(SearchSubcomponentBuilder builder) {}

    private ContentRepository getSearchRepository() {
      return new ContentRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private SearchPresenter getSearchPresenter() {
      return new SearchPresenter(getSearchRepository());
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      // Settings are set before the presenter. The presenter is built over a new ContentRepository
      // on the first chain.
      SearchFragment_MembersInjector.injectSettings(instance, getAppPreferences());
      SearchFragment_MembersInjector.injectPresenter(instance, getSearchPresenter());
      return instance;
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }
  }

  // Podcast fragment builder. It carries no module.
  private final class PodcastSubcomponentBuilder extends PodcastFragmentSubcomponent.PodcastFragmentSubcomponentBuilder {
    private PodcastFragment podcastFragment;

    @Override
    public PodcastFragmentSubcomponent build() {
      if (podcastFragment == null) {
        throw new IllegalStateException(PodcastFragment.class.getCanonicalName() + " must be set");
      }
      return new PodcastSubcomponent(this);
    }

    @Override
    public void seedInstance(PodcastFragment instance) {
      this.podcastFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class PodcastSubcomponent implements PodcastFragmentSubcomponent {
    private PodcastSubcomponent(PodcastSubcomponentBuilder builder) {}

    private ContentRepository getPodcastRepository() {
      // A new ContentRepository per injection over the first chain. The podcast fragment gets only
      // the presenter built on it.
      return new ContentRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private PodcastPresenter getPodcastPresenter() {
      return new PodcastPresenter(getPodcastRepository());
    }

    private PodcastFragment injectPodcastFragment(PodcastFragment instance) {
      PodcastFragment_MembersInjector.injectPresenter(instance, getPodcastPresenter());
      return instance;
    }

    @Override
    public void inject(PodcastFragment podcastFragment) {
      injectPodcastFragment(podcastFragment);
    }
  }

  // Holds a UserPresenterModule that build fills with a default instance, since no setter for it
  // exists here.
  private final class UserSubcomponentBuilder extends UserFragmentSubcomponent.UserFragmentSubcomponentBuilder {
    private UserPresenterModule userPresenterModule;

    private UserFragment userFragment;

    @Override
    public UserFragmentSubcomponent build() {
      if (userPresenterModule == null) {
        this.userPresenterModule = new UserPresenterModule();
      }
      if (userFragment == null) {
        throw new IllegalStateException(UserFragment.class.getCanonicalName() + " must be set");
      }
      return new UserSubcomponent(this);
    }

    @Override
    public void seedInstance(UserFragment instance) {
      this.userFragment = Preconditions.checkNotNull(instance);
    }
  }

  // User screen: the presenter draws on three sources, a ChildRepository, an ApiService2 and an
  // ImageUploader.
  private final class UserSubcomponent implements UserFragmentSubcomponent {
    /**
     * Set by initialize from the builder, and used by getUserProfilePresenter to turn the concrete
     * UserPresenter into a UserProfilePresenter.
     */
    private UserPresenterModule userPresenterModule;

    private UserSubcomponent(UserSubcomponentBuilder builder) {
      initialize(builder);
    }

    private ChildRepository getChildRepository() {
      return new ChildRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private ImageUploader getImageUploader() {
      // The only constructor in this file that takes the Context. Its arguments are the
      // first-chain ApiClient, the component's Context and the shared scheduler.
      return new ImageUploader(provideApiClientProvider.get(), providesContextProvider.get(), provideNetworkHelperProvider.get());
    }

    private UserProfilePresenter getUserProfilePresenter() {
      // Each call builds a complete new UserPresenter with three new collaborators, then passes it
      // through the module's provide method to get the type the fragment expects.
      return UserPresenterModule_ProvidePresenterFactory.providePresenter(userPresenterModule, getUserPresenter());
    }

    private ApiService2 getUserRepository() {
      return new ApiService2(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private UserPresenter getUserPresenter() {
      // Arguments are positional: the ChildRepository, then the ApiService2, then the
      // ImageUploader.
      return new UserPresenter(getChildRepository(), getUserRepository(), getImageUploader());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserSubcomponentBuilder builder) {
      this.userPresenterModule = builder.userPresenterModule;
    }

    private UserFragment injectUserFragment(UserFragment instance) {
      // The fragment gets AppPreferences and the presenter, in that order. The presenter itself
      // receives no preferences in this subcomponent.
      UserFragmentInjector.injectDataManager(instance, getAppPreferences());
      UserFragmentInjector.injectPresenter(instance, getUserProfilePresenter());
      return instance;
    }

    @Override
    public void inject(UserFragment userFragment) {
      injectUserFragment(userFragment);
    }
  }

  // Builder holding a MovieListPresenterModule, defaulted in build exactly like the user and
  // register modules.
  private final class MovieListSubcomponentBuilder extends MovieListFragmentSubcomponent.MovieListFragmentSubcomponentBuilder {
    private MovieListPresenterModule movieListPresenterModule;

    private MovieListFragment movieListFragment;

    @Override
    public MovieListFragmentSubcomponent build() {
      if (movieListPresenterModule == null) {
        this.movieListPresenterModule = new MovieListPresenterModule();
      }
      if (movieListFragment == null) {
        throw new IllegalStateException(MovieListFragment.class.getCanonicalName() + " must be set");
      }
      return new MovieListSubcomponent(this);
    }

    @Override
    public void seedInstance(MovieListFragment instance) {
      this.movieListFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class MovieListSubcomponent implements MovieListFragmentSubcomponent {
    /**
     * Module reference copied by initialize and read on each getPresenter call.
     */
    private MovieListPresenterModule movieListPresenterModule;

    private MovieListSubcomponent(MovieListSubcomponentBuilder builder) {
      initialize(builder);
    }

    private MovieListPresenter getMovieListPresenter() {
      return new MovieListPresenter(getMovieListRepository());
    }

    private ContentRepository getMovieListRepository() {
      return new ContentRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private MovieListContract.Presenter getPresenter() {
      // Adapts the concrete MovieListPresenter, built over a new first-chain ContentRepository, to
      // MovieListContract.Presenter through the module's provide method.
      return MovieListPresenterModule_ProvidePresenterFactory.proxyProvidePresenter(movieListPresenterModule, getMovieListPresenter());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MovieListSubcomponentBuilder builder) {
      this.movieListPresenterModule = builder.movieListPresenterModule;
    }

    private MovieListFragment injectMovieListFragment(MovieListFragment instance) {
      // The fragment receives only this presenter, in its field injected as MPresenter. No
      // preferences are set.
      MovieListFragment_MembersInjector.injectMPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(MovieListFragment movieListFragment) {
      injectMovieListFragment(movieListFragment);
    }
  }

  // Category fragment builder. It holds no module.
  private final class CategorySubcomponentBuilder extends CategoryFragmentSubcomponent.CategoryFragmentSubcomponentBuilder {
    private CategoryFragment categoryFragment;

    @Override
    public CategoryFragmentSubcomponent build() {
      if (categoryFragment == null) {
        throw new IllegalStateException(CategoryFragment.class.getCanonicalName() + " must be set");
      }
      return new CategorySubcomponent(this);
    }

    @Override
    public void seedInstance(CategoryFragment instance) {
      this.categoryFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class CategorySubcomponent implements CategoryFragmentSubcomponent {
    private CategorySubcomponent(CategorySubcomponentBuilder builder) {}

    private ContentRepository getCategoryRepository() {
      return new ContentRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private CategoryPresenter getCategoryPresenter() {
      // A new CategoryPresenter over a new first-chain ContentRepository. Only the presenter is
      // injected into the fragment.
      return new CategoryPresenter(getCategoryRepository());
    }

    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      CategoryFragment_MembersInjector.injectPresenter(instance, getCategoryPresenter());
      return instance;
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
      injectCategoryFragment(categoryFragment);
    }
  }

  // Package fragment builder with the standard seed-then-build checks.
  private final class PackageSubcomponentBuilder extends PackageFragmentSubcomponent.PackageFragmentSubcomponentBuilder {
    private PackageFragment packageFragment;

    @Override
    public PackageFragmentSubcomponent build() {
      if (packageFragment == null) {
        throw new IllegalStateException(PackageFragment.class.getCanonicalName() + " must be set");
      }
      return new PackageSubcomponent(this);
    }

    @Override
    public void seedInstance(PackageFragment instance) {
      this.packageFragment = Preconditions.checkNotNull(instance);
    }
  }

  // Package screen: the fragment gets a presenter over a new ApiService2, plus an AppPreferences
  // injected as its banner repository.
  private final class PackageSubcomponent implements PackageFragmentSubcomponent {
    private PackageSubcomponent(PackageSubcomponentBuilder builder) {}

    private PackagePresenter getPackagePresenter() {
      return new PackagePresenter(getPackageInteractor());
    }

    private ApiService2 getPackageInteractor() {
      // The ApiService2 here uses the first chain. Nothing injected into the package fragment
      // touches the second ApiClient.
      return new ApiService2(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private PackageFragment injectPackageFragment(PackageFragment instance) {
      PackageFragmentInjector.injectPresenter(instance, getPackagePresenter());
      PackageFragmentInjector.injectBannerRepository(instance, getAppPreferences());
      return instance;
    }

    @Override
    public void inject(PackageFragment packageFragment) {
      injectPackageFragment(packageFragment);
    }
  }

  // Expert fragment builder. It holds no module.
  private final class ExpertSubcomponentBuilder extends ExpertFragmentSubcomponent.ExpertFragmentSubcomponentBuilder {
    private ExpertFragment expertFragment;

    @Override
    public ExpertFragmentSubcomponent build() {
      if (expertFragment == null) {
        throw new IllegalStateException(ExpertFragment.class.getCanonicalName() + " must be set");
      }
      return new ExpertSubcomponent(this);
    }

    @Override
    public void seedInstance(ExpertFragment instance) {
      this.expertFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class ExpertSubcomponent implements ExpertFragmentSubcomponent {
    private ExpertSubcomponent(ExpertSubcomponentBuilder builder) {}

    private ExpertPresenter getExpertPresenter() {
      // The presenter wraps a new PostRepository on the first chain, and it is the only thing
      // injected into the fragment.
      return new ExpertPresenter(getExpertDataSource());
    }

    private PostRepository getExpertDataSource() {
      return new PostRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private ExpertFragment injectExpertFragment(ExpertFragment instance) {
      ExpertFragmentInjector.injectPresenter(instance, getExpertPresenter());
      return instance;
    }

    @Override
    public void inject(ExpertFragment expertFragment) {
      injectExpertFragment(expertFragment);
    }
  }

  // Inbox fragment builder with the usual checks.
  private final class InboxSubcomponentBuilder extends InboxFragmentSubcomponent.InboxFragmentSubcomponentBuilder {
    private InboxFragment inboxFragment;

    @Override
    public InboxFragmentSubcomponent build() {
      if (inboxFragment == null) {
        throw new IllegalStateException(InboxFragment.class.getCanonicalName() + " must be set");
      }
      return new InboxSubcomponent(this);
    }

    @Override
    public void seedInstance(InboxFragment instance) {
      this.inboxFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class InboxSubcomponent implements InboxFragmentSubcomponent {
    private InboxSubcomponent(InboxSubcomponentBuilder builder) {}

    private InboxRepository getInboxRepository() {
      return new InboxRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private InboxPresenter getInboxPresenter() {
      // The constructor takes the InboxRepository first and the PostRepository second. Both are
      // new per call and share the first chain's ApiClient and scheduler.
      return new InboxPresenter(getInboxRepository(), getInboxDataSource());
    }

    private PostRepository getInboxDataSource() {
      return new PostRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private InboxFragment injectInboxFragment(InboxFragment instance) {
      InboxFragmentInjector.injectPresenter(instance, getInboxPresenter());
      // The session is set after the presenter. It is a new AppPreferences, so the inbox fragment
      // holds its own wrapper over the shared store.
      InboxFragmentInjector.injectSession(instance, getAppPreferences());
      return instance;
    }

    @Override
    public void inject(InboxFragment inboxFragment) {
      injectInboxFragment(inboxFragment);
    }
  }

  // Its build returns MyExpertSubcomponentImpl, because MyExpertSubcomponent is the interface that
  // class implements and a class cannot reuse that name.
  private final class MyExpertSubcomponentBuilder extends MyExpertSubcomponent.MyExpertSubcomponentBuilder {
    private MyExpert myExpert;

    @Override
    public MyExpertSubcomponent build() {
      if (myExpert == null) {
        throw new IllegalStateException(MyExpert.class.getCanonicalName() + " must be set");
      }
      return new MyExpertSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyExpert instance) {
      this.myExpert = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyExpertSubcomponentImpl implements MyExpertSubcomponent {
    private MyExpertSubcomponentImpl(MyExpertSubcomponentBuilder builder) {}

    private InboxRepository getMyExpertRepository() {
      return new InboxRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private MyExpert injectMyExpert(MyExpert instance) {
      // No presenter is involved. The fragment is given an AppPreferences and then an
      // InboxRepository on the first chain directly.
      MyExpert_MembersInjector.injectDataManager(instance, getAppPreferences());
      MyExpert_MembersInjector.injectExpertInteractor(instance, getMyExpertRepository());
      return instance;
    }

    @Override
    public void inject(MyExpert myExpert) {
      injectMyExpert(myExpert);
    }
  }

  // Builder for ReviewFragment, with the standard checks.
  private final class ReviewSubcomponentBuilder extends ReviewFragmentSubcomponent.ReviewFragmentSubcomponentBuilder {
    private ReviewFragment reviewFragment;

    @Override
    public ReviewFragmentSubcomponent build() {
      if (reviewFragment == null) {
        throw new IllegalStateException(ReviewFragment.class.getCanonicalName() + " must be set");
      }
      return new ReviewSubcomponent(this);
    }

    @Override
    public void seedInstance(ReviewFragment instance) {
      this.reviewFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class ReviewSubcomponent implements ReviewFragmentSubcomponent {
    private ReviewSubcomponent(ReviewSubcomponentBuilder builder) {}

    private AppRepository getReviewRepository() {
      // Uses the second chain: AppRepository takes the ApiClient from
      // AccessTokenApiServiceProvider, while the scheduler is the same one the first-chain
      // repositories use.
      return new AppRepository(provideApiClientProvider2.get(), provideNetworkHelperProvider.get());
    }

    private ReviewPresenter getReviewPresenter() {
      return new ReviewPresenter(getReviewRepository());
    }

    private ReviewFragment injectReviewFragment(ReviewFragment instance) {
      ReviewFragment_MembersInjector.injectAppState(instance, getAppPreferences());
      // App state comes first and the presenter second. The app state is a new AppPreferences
      // wrapper.
      ReviewFragment_MembersInjector.injectPresenter(instance, getReviewPresenter());
      return instance;
    }

    @Override
    public void inject(ReviewFragment reviewFragment) {
      injectReviewFragment(reviewFragment);
    }
  }

  // Invoice fragment builder with the standard checks.
  private final class InvoiceSubcomponentBuilder extends InvoiceFragmentSubcomponent.InvoiceFragmentSubcomponentBuilder {
    private InvoiceFragment invoiceFragment;

    @Override
    public InvoiceFragmentSubcomponent build() {
      if (invoiceFragment == null) {
        throw new IllegalStateException(InvoiceFragment.class.getCanonicalName() + " must be set");
      }
      return new InvoiceSubcomponent(this);
    }

    @Override
    public void seedInstance(InvoiceFragment instance) {
      this.invoiceFragment = Preconditions.checkNotNull(instance);
    }
  }

  // Invoice screen: the presenter is created through its factory with a new ApiService2 and is not
  // field-injected afterwards.
  private final class InvoiceSubcomponent implements InvoiceFragmentSubcomponent {
    private InvoiceSubcomponent(InvoiceSubcomponentBuilder builder) {}

    private ApiService2 getInvoiceInteractor() {
      return new ApiService2(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private InvoicePresenter getInvoicePresenter() {
      return InvoicePresenterFactory.newInstance(getInvoiceInteractor());
    }

    private InvoiceFragment injectInvoiceFragment(InvoiceFragment instance) {
      // Data manager before presenter. Unlike splash and register, no AppPreferences is injected
      // into the invoice presenter itself.
      InvoiceFragmentMembersInjector.injectDataManager(instance, getAppPreferences());
      InvoiceFragmentMembersInjector.injectPresenter(instance, getInvoicePresenter());
      return instance;
    }

    @Override
    public void inject(InvoiceFragment invoiceFragment) {
      injectInvoiceFragment(invoiceFragment);
    }
  }

  // Transaction fragment builder. It holds no module.
  private final class MyTransactionSubcomponentBuilder extends MyTransactionFragmentSubcomponent.MyTransactionFragmentSubcomponentBuilder {
    private MyTransactionFragment myTransactionFragment;

    @Override
    public MyTransactionFragmentSubcomponent build() {
      if (myTransactionFragment == null) {
        throw new IllegalStateException(MyTransactionFragment.class.getCanonicalName() + " must be set");
      }
      return new MyTransactionSubcomponent(this);
    }

    @Override
    public void seedInstance(MyTransactionFragment instance) {
      this.myTransactionFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyTransactionSubcomponent implements MyTransactionFragmentSubcomponent {
    private MyTransactionSubcomponent(MyTransactionSubcomponentBuilder builder) {}

    private AppRepository getTransactionRepository() {
      return new AppRepository(provideApiClientProvider2.get(), provideNetworkHelperProvider.get());
    }

    private InboxRepository getTransactionDataSource() {
      return new InboxRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private TransactionPresenter getTransactionPresenter() {
      // Mixes both chains. The first argument is the InboxRepository on the first ApiClient and
      // the second is the AppRepository on the second ApiClient, so one presenter issues calls
      // through both clients.
      return new TransactionPresenter(getTransactionDataSource(), getTransactionRepository());
    }

    private MyTransactionFragment injectTransactionFragment(MyTransactionFragment instance) {
      MyTransactionFragmentInjector.injectPresenter(instance, getTransactionPresenter());
      return instance;
    }

    @Override
    public void inject(MyTransactionFragment myTransactionFragment) {
      injectTransactionFragment(myTransactionFragment);
    }
  }

  // NokoService fragment builder with the standard checks.
  private final class NokoServiceSubcomponentBuilder extends NokoServiceFragmentSubcomponent.NokoServiceFragmentSubcomponentBuilder {
    private NokoServiceFragment nokoServiceFragment;

    @Override
    public NokoServiceFragmentSubcomponent build() {
      if (nokoServiceFragment == null) {
        throw new IllegalStateException(NokoServiceFragment.class.getCanonicalName() + " must be set");
      }
      return new NokoServiceSubcomponent(this);
    }

    @Override
    public void seedInstance(NokoServiceFragment instance) {
      this.nokoServiceFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class NokoServiceSubcomponent implements NokoServiceFragmentSubcomponent {
    private NokoServiceSubcomponent(NokoServiceSubcomponentBuilder builder) {}

    private AppRepository getNokoServicesSource() {
      return new AppRepository(provideApiClientProvider2.get(), provideNetworkHelperProvider.get());
    }

    private InboxRepository getNokoServicesDataSource() {
      return new InboxRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    /**
     * Builds four new collaborators per call, then field-injects an AppPreferences into the new
     * presenter. For example, one injection of the fragment creates four repositories, one
     * presenter and two AppPreferences, yet only two ApiClients and one scheduler exist.
     */
    private NokoServicePresenter getNokoServicePresenter() {
      // Arguments are positional: ContentRepository, ApiService2 and InboxRepository on the first
      // chain, then AppRepository on the second. All four share the one scheduler.
      return injectNokoServicePresenter(NokoServicePresenterFactory.newInstance(getNokoServiceRepository(), getNokoServiceInteractor(), getNokoServicesDataSource(), getNokoServicesSource()));
    }

    private ContentRepository getNokoServiceRepository() {
      return new ContentRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private ApiService2 getNokoServiceInteractor() {
      return new ApiService2(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private NokoServicePresenter injectNokoServicePresenter(NokoServicePresenter instance) {
      // Sets the presenter's preferences after its factory construction. During the constructor
      // this field is still unset.
      NokoServicePresenterMembersInjector.injectDataManager(instance, getAppPreferences());
      return instance;
    }

    private NokoServiceFragment injectNokoServiceFragment(NokoServiceFragment instance) {
      // The fragment's AppPreferences is created before getNokoServicePresenter runs, so the
      // fragment and its presenter hold separate wrappers over one SharedPreferences.
      NokoServiceFragmentMembersInjector.injectDataManager(instance, getAppPreferences());
      NokoServiceFragmentMembersInjector.injectPresenter(instance, getNokoServicePresenter());
      return instance;
    }

    @Override
    public void inject(NokoServiceFragment nokoServiceFragment) {
      injectNokoServiceFragment(nokoServiceFragment);
    }
  }

  // Private message fragment builder with the standard checks.
  private final class PrivateMessageSubcomponentBuilder extends PrivateMessageFragmentSubcomponent.PrivateMessageFragmentSubcomponentBuilder {
    private PrivateMessageFragment privateMessageFragment;

    @Override
    public PrivateMessageFragmentSubcomponent build() {
      if (privateMessageFragment == null) {
        throw new IllegalStateException(PrivateMessageFragment.class.getCanonicalName() + " must be set");
      }
      return new PrivateMessageSubcomponent(this);
    }

    @Override
    public void seedInstance(PrivateMessageFragment instance) {
      this.privateMessageFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class PrivateMessageSubcomponent implements PrivateMessageFragmentSubcomponent {
    private PrivateMessageSubcomponent(PrivateMessageSubcomponentBuilder builder) {}

    private AppRepository getChatRepository() {
      return new AppRepository(provideApiClientProvider2.get(), provideNetworkHelperProvider.get());
    }

    private ChatPresenter getChatPresenter() {
      // ChatPresenter receives the second-chain ApiClient twice: once inside the new AppRepository
      // and once as a direct argument, together with the scheduler. Both references are the same
      // memoized object.
      return new ChatPresenter(getChatRepository(), provideApiClientProvider2.get(), provideNetworkHelperProvider.get());
    }

    private PrivateMessageFragment injectPrivateMessageFragment(PrivateMessageFragment instance) {
      PrivateMessageFragment_MembersInjector.injectSession(instance, getAppPreferences());
      // The session is set before the presenter, and both are created fresh for this injection.
      PrivateMessageFragment_MembersInjector.injectPresenter(instance, getChatPresenter());
      return instance;
    }

    @Override
    public void inject(PrivateMessageFragment privateMessageFragment) {
      injectPrivateMessageFragment(privateMessageFragment);
    }
  }

  // Video player fragment builder. It holds no module.
  private final class VideoPlayerSubcomponentBuilder extends VideoPlayerFragmentSubcomponent.VideoPlayerFragmentSubcomponentBuilder {
    private VideoPlayerFragment videoPlayerFragment;

    @Override
    public VideoPlayerFragmentSubcomponent build() {
      if (videoPlayerFragment == null) {
        throw new IllegalStateException(VideoPlayerFragment.class.getCanonicalName() + " must be set");
      }
      return new VideoPlayerSubcomponent(this);
    }

    @Override
    public void seedInstance(VideoPlayerFragment instance) {
      this.videoPlayerFragment = Preconditions.checkNotNull(instance);
    }
  }

  // Injects only an AppPreferences as the fragment's session; no presenter or repository is
  // created.
  private final class VideoPlayerSubcomponent implements VideoPlayerFragmentSubcomponent {
    private VideoPlayerSubcomponent(VideoPlayerSubcomponentBuilder builder) {}

    private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
      VideoPlayerFragment_MembersInjector.injectSession(instance, getAppPreferences());
      return instance;
    }

    @Override
    public void inject(VideoPlayerFragment videoPlayerFragment) {
      injectVideoPlayerFragment(videoPlayerFragment);
    }
  }

  // My profile fragment builder with the standard checks.
  private final class MyProfileSubcomponentBuilder extends MyProfileFragmentSubcomponent.MyProfileFragmentSubcomponentBuilder {
    private MyProfileFragment myProfileFragment;

    @Override
    public MyProfileFragmentSubcomponent build() {
      if (myProfileFragment == null) {
        throw new IllegalStateException(MyProfileFragment.class.getCanonicalName() + " must be set");
      }
      return new MyProfileSubcomponent(this);
    }

    @Override
    public void seedInstance(MyProfileFragment instance) {
      this.myProfileFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyProfileSubcomponent implements MyProfileFragmentSubcomponent {
    private MyProfileSubcomponent(MyProfileSubcomponentBuilder builder) {}

    private AppRepository getMyProfileRepository() {
      return new AppRepository(provideApiClientProvider2.get(), provideNetworkHelperProvider.get());
    }

    private MyProfilePresenter getMyProfilePresenter() {
      // Constructs through newMyProfilePresenter with a second-chain AppRepository, then gives the
      // presenter its own AppPreferences, separate from the one the fragment receives afterwards.
      return injectMyProfilePresenter(MyProfilePresenter_Factory.newMyProfilePresenter(getMyProfileRepository()));
    }

    private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      MyProfileFragment_MembersInjector.injectPresenter(instance, getMyProfilePresenter());
      // Preferences go in after the presenter, the reverse of the splash and invoice order. Each
      // wrapper is independent, so the order only decides which is created first.
      MyProfileFragment_MembersInjector.injectPreferences(instance, getAppPreferences());
      return instance;
    }

    private MyProfilePresenter injectMyProfilePresenter(MyProfilePresenter instance) {
      MyProfilePresenter_MembersInjector.injectPreferences(instance, getAppPreferences());
      return instance;
    }

    @Override
    public void inject(MyProfileFragment myProfileFragment) {
      injectMyProfileFragment(myProfileFragment);
    }
  }

  // Child detail fragment builder with the standard checks.
  private final class ChildDetailSubcomponentBuilder extends ChildDetailFragmentSubcomponent.ChildDetailFragmentSubcomponentBuilder {
    private ChildDetailFragment childDetailFragment;

    @Override
    public ChildDetailFragmentSubcomponent build() {
      if (childDetailFragment == null) {
        throw new IllegalStateException(ChildDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new ChildDetailSubcomponent(this);
    }

    @Override
    public void seedInstance(ChildDetailFragment instance) {
      this.childDetailFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChildDetailSubcomponent implements ChildDetailFragmentSubcomponent {
    private ChildDetailSubcomponent(ChildDetailSubcomponentBuilder builder) {}

    private ChildRepository getChildRepository() {
      return new ChildRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private ChildPresenter getChildPresenter() {
      // Same wiring as the child list screen below, minus preferences: a ChildPresenter over a new
      // first-chain ChildRepository.
      return new ChildPresenter(getChildRepository());
    }

    private ChildDetailFragment injectChildDetailFragment(ChildDetailFragment instance) {
      ChildDetailFragment_MembersInjector.injectPresenter(instance, getChildPresenter());
      return instance;
    }

    @Override
    public void inject(ChildDetailFragment childDetailFragment) {
      injectChildDetailFragment(childDetailFragment);
    }
  }

  // Child list fragment builder with the standard checks.
  private final class ChildSubcomponentBuilder extends ChildFragmentSubcomponent.ChildFragmentSubcomponentBuilder {
    private ChildFragment childFragment;

    @Override
    public ChildFragmentSubcomponent build() {
      if (childFragment == null) {
        throw new IllegalStateException(ChildFragment.class.getCanonicalName() + " must be set");
      }
      return new ChildSubcomponent(this);
    }

    @Override
    public void seedInstance(ChildFragment instance) {
      this.childFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChildSubcomponent implements ChildFragmentSubcomponent {
    private ChildSubcomponent(ChildSubcomponentBuilder builder) {}

    private ChildRepository getChildDataSource() {
      return new ChildRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private ChildPresenter getChildPresenter() {
      return new ChildPresenter(getChildDataSource());
    }

    private ChildFragment injectChildFragment(ChildFragment instance) {
      ChildFragment_MembersInjector.injectPresenter(instance, getChildPresenter());
      // After the presenter, the fragment also gets an AppPreferences, injected as
      // MySharedPreferences. This is the difference from the child detail screen.
      ChildFragment_MembersInjector.injectMySharedPreferences(instance, getAppPreferences());
      return instance;
    }

    @Override
    public void inject(ChildFragment childFragment) {
      injectChildFragment(childFragment);
    }
  }

  // Holds a PlayerModule defaulted in build, because no setter for it exists here.
  private final class PlayerSubcomponentBuilder extends PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder {
    private PlayerModule playerModule;

    private PlayerFragment playerFragment;

    @Override
    public PlayerFragmentSubcomponent build() {
      if (playerModule == null) {
        this.playerModule = new PlayerModule();
      }
      if (playerFragment == null) {
        throw new IllegalStateException(PlayerFragment.class.getCanonicalName() + " must be set");
      }
      return new PlayerSubcomponent(this);
    }

    @Override
    public void seedInstance(PlayerFragment instance) {
      this.playerFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class PlayerSubcomponent implements PlayerFragmentSubcomponent {
    private PlayerModule playerModule;

    private PlayerSubcomponent(PlayerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private InboxRepository getPlayerRepository() {
      return new InboxRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private PlayerPresenterImpl getPlayerPresenterImpl() {
      // The constructor takes the PostRepository first and the InboxRepository second, both on the
      // first chain. getPlayerPresenter then adapts the result to PlayerPresenter through the
      // module.
      return new PlayerPresenterImpl(getPlayerDataSource(), getPlayerRepository());
    }

    private PlayerPresenter getPlayerPresenter() {
      return PlayerModule_ProvidePresenterFactory.providePresenter(playerModule, getPlayerPresenterImpl());
    }

    private PostRepository getPlayerDataSource() {
      return new PostRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerSubcomponentBuilder builder) {
      // Copies the module during construction so getPlayerPresenter can use it on the first
      // injection.
      this.playerModule = builder.playerModule;
    }

    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      PlayerFragment_MembersInjector.injectPresenter(instance, getPlayerPresenter());
      return instance;
    }

    @Override
    public void inject(PlayerFragment playerFragment) {
      injectPlayerFragment(playerFragment);
    }
  }

  // Tools fragment builder with the standard checks.
  private final class ToolsSubcomponentBuilder extends ToolsFragmentSubcomponent.ToolsFragmentSubcomponentBuilder {
    private ToolsFragment toolsFragment;

    @Override
    public ToolsFragmentSubcomponent build() {
      if (toolsFragment == null) {
        throw new IllegalStateException(ToolsFragment.class.getCanonicalName() + " must be set");
      }
      return new ToolsSubcomponent(this);
    }

    @Override
    public void seedInstance(ToolsFragment instance) {
      this.toolsFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class ToolsSubcomponent implements ToolsFragmentSubcomponent {
    private ToolsSubcomponent(ToolsSubcomponentBuilder builder) {}

    private ToolsFragment injectToolsFragment(ToolsFragment instance) {
      // The fragment's only dependency is an AppPreferences, so no network object is created for
      // this screen.
      ToolsFragment_MembersInjector.injectDataManager(instance, getAppPreferences());
      return instance;
    }

    @Override
    public void inject(ToolsFragment toolsFragment) {
      injectToolsFragment(toolsFragment);
    }
  }

  // Holds a MainPageModule defaulted in build, since no setter for it exists here.
  private final class MainPageSubcomponentBuilder extends MainFragmentSubcomponent.MainFragmentSubcomponentBuilder {
    private MainPageModule mainPageModule;

    private MainFragment mainFragment;

    @Override
    public MainFragmentSubcomponent build() {
      if (mainPageModule == null) {
        this.mainPageModule = new MainPageModule();
      }
      if (mainFragment == null) {
        throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
      }
      return new MainPageSubcomponent(this);
    }

    @Override
    public void seedInstance(MainFragment instance) {
      this.mainFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainPageSubcomponent implements MainFragmentSubcomponent {
    /**
     * Set by initialize and used by getMainPresenter to adapt the concrete MainPagePresenter.
     */
    private MainPageModule mainPageModule;

    private MainPageSubcomponent(MainPageSubcomponentBuilder builder) {
      initialize(builder);
    }

    private AppRepository getMainPageRepository() {
      return new AppRepository(provideApiClientProvider2.get(), provideNetworkHelperProvider.get());
    }

    private InboxRepository getMainPageDataSource() {
      return new InboxRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    /**
     * Constructs through the factory with four new collaborators, then injectMainPagePresenter
     * adds the presenter's own AppPreferences after construction.
     */
    private MainPagePresenter getMainPagePresenter() {
      // Arguments are positional: ContentRepository, ApiService2, InboxRepository, then
      // AppRepository. Only the last one is on the second chain.
      return injectMainPagePresenter(MainPagePresenter_Factory.newInstance(getMainPageSource(), getMainPageLoader(), getMainPageDataSource(), getMainPageRepository()));
    }

    private ContentRepository getMainPageSource() {
      return new ContentRepository(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    private ir.telsarex.app.ui.mainpage.MainPresenter getMainPresenter() {
      // The fully qualified return type names the main page package's MainPresenter. The imported
      // MainPresenter belongs to the main activity, and a simple name here would refer to that
      // one.
      return MainPageModule_ProvidePresenterFactory.providePresenter(mainPageModule, getMainPagePresenter());
    }

    private ApiService2 getMainPageLoader() {
      return new ApiService2(provideApiClientProvider.get(), provideNetworkHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainPageSubcomponentBuilder builder) {
      this.mainPageModule = builder.mainPageModule;
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // Settings are set before the presenter. One injection creates two AppPreferences wrappers,
      // this one and the presenter's, plus four repositories.
      MainFragment_MembersInjector.injectSettings(instance, getAppPreferences());
      MainFragment_MembersInjector.injectPresenter(instance, getMainPresenter());
      return instance;
    }

    private MainPagePresenter injectMainPagePresenter(MainPagePresenter instance) {
      // Field injection on the constructed presenter, so its data manager is unset while the
      // constructor runs.
      MainPagePresenter_MembersInjector.injectDataManager(instance, getAppPreferences());
      return instance;
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }
  }

  // Collects the application and a PreferencesModule. Only the application can be set from
  // outside; the module is the default created in build.
  private static final class Builder implements AppComponent.AppComponentBuilder {
    private NokoApplication nokoApplication;

    private PreferencesModule preferencesModule;

    @Override
    public AppComponentBuilder setApplication(NokoApplication nokoApplication) {
      // Delegates to application, which rejects null with NullPointerException. Calling it twice
      // keeps the last instance.
      application(nokoApplication);
      return this;
    }

    @Override
    public AppComponent build() {
      // The default module is created before the application check, so it exists even on the path
      // that throws.
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      // A missing application fails here as an IllegalStateException naming the class, not later
      // as a null inside initialize.
      if (nokoApplication == null) {
        throw new IllegalStateException(NokoApplication.class.getCanonicalName() + " must be set");
      }
      // Passes this builder into the private constructor, which reads the application and module
      // fields during initialize.
      return new DaggerAppComponent(this);
    }

    public Builder application(NokoApplication instance) {
      this.nokoApplication = Preconditions.checkNotNull(instance);
      return this;
    }
  }

}
