/*
 * Stand-in for MVPArms' AppComponent: the app-wide objects the app's Dagger components draw
 * from, built by hand (no annotation processor) from the GlobalConfigModule the ConfigModules
 * filled.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppComponent {
    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final OkHttpClient mOkHttpClient;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final Cache.Factory mCacheFactory;

    /**
     * Everything is built eagerly, the moment create runs, while a Dagger component makes each
     * scoped object only when it is first asked for.
     */
    private AppComponent(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mAppManager = AppManager.getAppManager().init(application);
        this.mGson = AppModule.provideGson(application, config.provideGsonConfiguration());
        OkHttpClient client = ClientModule.provideClient(application, config.provideOkhttpConfiguration(),
                new RequestInterceptor(config.provideGlobalHttpHandler(), config.providePrintHttpLogLevel()));
        this.mOkHttpClient = client;
        Retrofit retrofit = ClientModule.provideRetrofit(application, config.provideRetrofitConfiguration(),
                client, config.provideBaseUrl(), mGson);
        this.mRepositoryManager = new RepositoryManager(retrofit);
        this.mRxErrorHandler = ClientModule.provideRxErrorHandler(application, config.provideResponseErrorListener());
        this.mImageLoader = new ImageLoader(config.provideImageLoaderStrategy());
        // Always gives an LruCache sized by the cache type and ignores any cache factory set on
        // the GlobalConfigModule, while MVPArms takes its factory from that module.
        this.mCacheFactory = type -> new LruCache<String, Object>(type.calculateCacheSize(application));
    }

    public static AppComponent create(Application application, GlobalConfigModule globalConfigModule) {
        return new AppComponent(application, globalConfigModule);
    }

    public Application application() {
        return mApplication;
    }

    public AppManager appManager() {
        return mAppManager;
    }

    public Gson gson() {
        return mGson;
    }

    /** The client built from the app's OkhttpConfiguration, which Retrofit and Glide share. */
    public OkHttpClient okHttpClient() {
        return mOkHttpClient;
    }

    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    public Cache.Factory cacheFactory() {
        return mCacheFactory;
    }
}
