/*
 * Assembles and injects the dependencies of FragmentHollow: its presenter, layout manager, adapter
 * and loading dialog. The Builder checks that a FragmentHollowModule and an AppComponent are set,
 * then the constructor's initialize links the providers in dependency order. Module objects are
 * DoubleCheck-cached, so each exists once per component instance. The Post list provider feeds
 * both the presenter and the adapter, so the two share one List object. The repository manager,
 * error handler and Gson come from the AppComponent on each request.
 */
package com.valbetia.egg.di.component;

import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.base.BaseMyFragment_MembersInjector;
import com.valbetia.egg.contract.PostListView2;
import com.valbetia.egg.contract.PostModel2;
import com.valbetia.egg.di.factory.FragmentHollowModule;
import com.valbetia.egg.di.factory.HollowAdapterFactory;
import com.valbetia.egg.di.factory.HollowLayoutManagerFactory;
import com.valbetia.egg.di.factory.HollowLoadingDialogFactory;
import com.valbetia.egg.di.factory.HollowPostListFactory;
import com.valbetia.egg.di.factory.HollowViewFactory;
import com.valbetia.egg.mvp.model.FragmentHollowModel;
import com.valbetia.egg.mvp.model.FragmentHollowModelFactory;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.presenter.FragmentHollowPresenter;
import com.valbetia.egg.mvp.presenter.FragmentHollowPresenter_Factory;
import com.valbetia.egg.mvp.ui.adapter.AdapterHollow;
import com.valbetia.egg.mvp.ui.fragment.FragmentHollow;
import com.valbetia.egg.mvp.ui.fragment.FragmentHollowMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because every module-built provider caches its result, a second inject on the same component
 * reuses the presenter, adapter, layout manager and dialog from the first call.
 */
public final class DaggerFragmentHollowComponent implements HollowFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<FragmentHollowModel> fragmentHollowModelProvider;

  private Provider<PostModel2> hollowServiceProvider;

  private Provider<PostListView2> hollowCacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * One cached List of Post shared by the presenter and the adapter, so both see the same object.
   */
  private Provider<List<Post>> postListProvider;

  private GsonProvider gsonProvider;

  private Provider<FragmentHollowPresenter> presenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<AdapterHollow> adapterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private DaggerFragmentHollowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FragmentHollow fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is set through BaseMyFragment's injector, the rest through the fragment's own
   * one. Each get() builds its object on the first call and returns the cached one afterwards.
   */
  private FragmentHollow injectFragment(FragmentHollow instance) {
    BaseMyFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    FragmentHollowMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    FragmentHollowMembersInjector.injectAdapter(instance, adapterProvider.get());
    FragmentHollowMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }
  
  /**
   * Every provider is assigned before any factory that takes it, because the field value is
   * captured at this moment. Placing adapterProvider above postListProvider, for example, would
   * pass null to HollowAdapterFactory.create.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.fragmentHollowModelProvider =
        DoubleCheck.provider(
            FragmentHollowModelFactory.create(
                repositoryManagerProvider));
    // Written with the full package name because the simple name FragmentHollowModelFactory
    // already refers to the imported class in the model package, which builds the model one line
    // above.
    this.hollowServiceProvider =
        DoubleCheck.provider(
            com.valbetia.egg.di.factory.FragmentHollowModelFactory.create(
                builder.module, fragmentHollowModelProvider));
    this.hollowCacheProvider =
        DoubleCheck.provider(
            HollowViewFactory.create(
                builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.postListProvider =
        DoubleCheck.provider(
            HollowPostListFactory.create(
                builder.module));
    // Not cached here, so each get() returns whatever the AppComponent's gson() yields at that
    // moment.
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The presenter receives postListProvider, the same cached provider later given to the
    // adapter, so presenter and adapter end up holding one shared list.
    this.presenterProvider =
        DoubleCheck.provider(FragmentHollowPresenter_Factory.create(
            hollowServiceProvider,
            hollowCacheProvider,
            rxErrorHandlerProvider,
            postListProvider,
            gsonProvider));
    // Cached once per component; a LayoutManager can be attached to only one RecyclerView at a
    // time, so reusing this component for a second fragment passes it the same object.
    this.layoutManagerProvider =
        DoubleCheck.provider(
            HollowLayoutManagerFactory.create(
                builder.module));
    this.adapterProvider =
        DoubleCheck.provider(
            HollowAdapterFactory.create(
                builder.module, postListProvider));
    this.loadingDialogProvider =
        DoubleCheck.provider(
            HollowLoadingDialogFactory.create(
                builder.module));
  }

  public static final class Builder {
    private FragmentHollowModule module;

    private AppComponent appComponent;

    private Builder() {}
    
    /**
     * Throws IllegalStateException naming whichever of the module or AppComponent is still
     * missing; the module is checked first.
     */
    public HollowFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(FragmentHollowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentHollowComponent(this);
    }
  
    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module is rejected
     * here.
     */
    public Builder setModule(FragmentHollowModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get() to AppComponent.repositoryManager() without caching and throws
   * NullPointerException with the given message on a null result.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding wrapper, applied to rxErrorHandler().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding wrapper, applied to gson().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
