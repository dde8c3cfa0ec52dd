package com.valbetia.egg.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.j;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.a.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.valbetia.egg.base.BaseMyFragment_MembersInjector;
import com.valbetia.egg.contract.PostDetailModel;
import com.valbetia.egg.contract.PostDetailView2;
import com.valbetia.egg.di.factory.TopicAdapterFactory;
import com.valbetia.egg.di.factory.TopicFragmentViewFactory;
import com.valbetia.egg.di.factory.TopicLayoutManagerFactory;
import com.valbetia.egg.di.factory.TopicListViewFactory;
import com.valbetia.egg.di.factory.TopicModule;
import com.valbetia.egg.di.factory.TopicPostsFactory;
import com.valbetia.egg.mvp.model.FragmentTopicModel;
import com.valbetia.egg.mvp.model.FragmentTopicModelFactory;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.presenter.FragmentTopicPresenter;
import com.valbetia.egg.mvp.presenter.FragmentTopicPresenterFactory;
import com.valbetia.egg.mvp.ui.adapter.AdapterTopic;
import com.valbetia.egg.mvp.ui.fragment.FragmentTopic;
import com.valbetia.egg.mvp.ui.fragment.FragmentTopic_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Dagger component that injects FragmentTopic with its presenter, layout manager, adapter and image loader.
public final class FragmentTopicComponent implements TopicFragmentInjector {
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<List<Post>> postListProvider;

  private Provider<FragmentTopicModel> fragmentTopicModelProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<FragmentTopicPresenter> presenterProvider;

  private Provider<AdapterTopic> adapterProvider;

  private a_2 appComponent;

  private ImageLoaderProvider imageLoaderProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * Each of these adapters reads the app component again on every get() and caches nothing. A null
   * result throws NullPointerException here, so it is never injected.
   */
  private static class GsonProvider implements Provider<j> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<f_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<k> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * This delegates to injectFragmentTopic. Fragments injected by the same component share its
   * cached presenter, adapter and post list.
   */
  @Override
  public void inject(FragmentTopic fragmentTopic) {
    injectFragmentTopic(fragmentTopic);
  }

  public static final class Builder {
    private TopicModule module;
    private a_2 appComponent;

    private Builder() {}

    /**
     * Both the module and the app component must be set first. A missing one throws
     * IllegalStateException naming its type.
     */
    public TopicFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(TopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new FragmentTopicComponent(this);
    }
    /**
     * A null is rejected here with NullPointerException, so build() can only find values that were
     * never set, not explicit nulls.
     */
    public Builder setModule(TopicModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each provider must be assigned before any factory that takes it; a field read earlier is still
   * null and would be captured as null. DoubleCheck turns each wrapped binding into one lazily
   * created instance per component.
   */
  private FragmentTopicComponent(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.fragmentTopicModelProvider = DoubleCheck.provider(FragmentTopicModelFactory.create(appManagerProvider));
    this.fragmentTopicBinderProvider= DoubleCheck.provider(TopicFragmentViewFactory.create(builder.module, fragmentTopicModelProvider));
    // Because this is cached once, the adapter and the presenter get the same List<Post> instance,
    // and changes made through one are visible to the other.
    this.postListProvider= DoubleCheck.provider(TopicPostsFactory.create(builder.module));
    this.fragmentTopicBinderTwoProvider= DoubleCheck.provider(TopicListViewFactory.create(builder.module));
    this.layoutManagerProvider = DoubleCheck.provider(TopicLayoutManagerFactory.create(builder.module));
    this.adapterProvider = DoubleCheck.provider(TopicAdapterFactory.create(builder.module, postListProvider));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // This is assigned last because it needs both views, the post list and the four app-level
    // providers above.
    this.presenterProvider = DoubleCheck.provider(FragmentTopicPresenterFactory.create(fragmentTopicBinderProvider,
      fragmentTopicBinderTwoProvider, errorHandlerProvider, imageLoaderProvider, applicationProvider, gsonProvider, postListProvider));
    this.appComponent = builder.appComponent;
  }

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private  Provider<PostDetailModel> fragmentTopicBinderProvider;

  private  Provider<PostDetailView2> fragmentTopicBinderTwoProvider;


  private FragmentTopic injectFragmentTopic(FragmentTopic instance) {
    BaseMyFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    FragmentTopic_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    FragmentTopic_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // This is fetched from the app component on every injection rather than through a cached
    // provider. A null result throws NullPointerException.
    c_2 imageLoader = Preconditions.checkNotNull(
        appComponent.d(), "Cannot return null from a non-@Nullable component method");
    FragmentTopic_MembersInjector.injectImageLoader(instance, imageLoader);
    return instance;
  }
}
