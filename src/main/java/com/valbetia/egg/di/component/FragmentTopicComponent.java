/*
 * Builds the dependency graph for FragmentTopic from a TopicModule and an AppComponent, then
 * injects the presenter, a layout manager, an adapter and an image loader into the fragment. The
 * constructor wires providers in dependency order. The repository manager feeds the topic model,
 * the module wraps it as a PostDetailModel and supplies the PostDetailView2, a post list, the
 * layout manager and the adapter. These, with the error handler, AppManager, Application and Gson,
 * go into the presenter factory. One scoped post list reaches both the adapter and the presenter.
 * The image loader is not a provider: each injection fetches it from the stored AppComponent.
 */
package com.valbetia.egg.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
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

  /**
   * Scoped by DoubleCheck and passed to both the adapter factory and the presenter factory, so
   * within one component the adapter and the presenter hold the same List object.
   */
  private Provider<List<Post>> postListProvider;

  private Provider<FragmentTopicModel> fragmentTopicModelProvider;

  /**
   * Source of the IRepositoryManager on which the topic model factory is built.
   */
  private AppManagerProvider appManagerProvider;

  private Provider<FragmentTopicPresenter> presenterProvider;

  private Provider<AdapterTopic> adapterProvider;

  /**
   * Kept after construction only so injectFragmentTopic can ask it for the ImageLoader each time.
   */
  private AppComponent appComponent;

  /**
   * Reads the AppManager from the app component, despite its name; the presenter factory takes it
   * as its fourth argument.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * Adapts AppComponent.gson() to a Provider for the presenter factory; each get() asks the
   * component again.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null from the component becomes a NullPointerException with this message rather than an
      // injected null.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Delegates to injectFragmentTopic; the fragment it returns is ignored.
   */
  @Override
  public void inject(FragmentTopic fragmentTopic) {
    injectFragmentTopic(fragmentTopic);
  }

  /**
   * The module and the AppComponent are both required. A null passed to a setter fails at once
   * with a NullPointerException, and an unset value fails in build with an IllegalStateException.
   */
  public static final class Builder {
    private TopicModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().setModule(m).build() passes the module check and then fails, naming
     * AppComponent.
     */
    public TopicFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(TopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentTopicComponent(this);
    }
    public Builder setModule(TopicModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: each factory keeps the provider objects it receives. That is why the post list
   * is assigned before the adapter and presenter factories, and the model before its binding; a
   * reordered line would hand a factory null.
   */
  private FragmentTopicComponent(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.fragmentTopicModelProvider = DoubleCheck.provider(FragmentTopicModelFactory.create(appManagerProvider));
    // Module binding that exposes the FragmentTopicModel through the PostDetailModel contract.
    this.fragmentTopicBinderProvider= DoubleCheck.provider(TopicFragmentViewFactory.create(builder.module, fragmentTopicModelProvider));
    this.postListProvider= DoubleCheck.provider(TopicPostsFactory.create(builder.module));
    this.fragmentTopicBinderTwoProvider= DoubleCheck.provider(TopicListViewFactory.create(builder.module));
    this.layoutManagerProvider = DoubleCheck.provider(TopicLayoutManagerFactory.create(builder.module));
    // The adapter depends on the scoped post list, so that list is created on the adapter's first
    // get() if the presenter has not yet created it.
    this.adapterProvider = DoubleCheck.provider(TopicAdapterFactory.create(builder.module, postListProvider));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The fields assigned here are declared below the constructor; Java allows that, and they are
    // already assigned before any injection runs.
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The argument order (model binding, view, error handler, AppManager, Application, Gson, post
    // list) must match the create signature of FragmentTopicPresenterFactory.
    this.presenterProvider = DoubleCheck.provider(FragmentTopicPresenterFactory.create(fragmentTopicBinderProvider,
      fragmentTopicBinderTwoProvider, errorHandlerProvider, imageLoaderProvider, applicationProvider, gsonProvider, postListProvider));
    // Stored last; it is only read during injection, which can only happen after construction
    // finishes.
    this.appComponent = builder.appComponent;
  }

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private  Provider<PostDetailModel> fragmentTopicBinderProvider;

  private  Provider<PostDetailView2> fragmentTopicBinderTwoProvider;


  /**
   * The presenter, layout manager and adapter come from scoped providers, so repeated injections
   * through this component reuse them; the image loader is fetched fresh from the AppComponent on
   * each call.
   */
  private FragmentTopic injectFragmentTopic(FragmentTopic instance) {
    BaseMyFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    FragmentTopic_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    FragmentTopic_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // A null ImageLoader from the component fails here with a NullPointerException before the
    // fragment receives it.
    ImageLoader imageLoader = Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    FragmentTopic_MembersInjector.injectImageLoader(instance, imageLoader);
    return instance;
  }
}
