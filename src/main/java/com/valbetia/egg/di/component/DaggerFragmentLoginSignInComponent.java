/*
 * Wires the dependencies of FragmentLoginSignIn, which receives a presenter, a LoadingDialog and a
 * Gson. The Builder requires a LoginModule and an AppComponent, and initialize links the providers
 * in dependency order. The sign-in model feeds the UserDetailModel, which goes with the view and
 * the AppComponent services into the presenter. The presenter and dialog are cached per component
 * instance. Gson is not held in a provider: injectFragment asks the stored AppComponent for it on
 * every call.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.base.BaseMyFragment_MembersInjector;
import com.valbetia.egg.contract.UserDetailModel;
import com.valbetia.egg.contract.UserSimpleView;
import com.valbetia.egg.di.factory.LoginLoadingDialogFactory;
import com.valbetia.egg.di.factory.LoginModule;
import com.valbetia.egg.di.factory.ProvideLoginSignInFactory;
import com.valbetia.egg.di.factory.ProvideLoginViewFactory;
import com.valbetia.egg.mvp.model.FragmentLoginSignInModel;
import com.valbetia.egg.mvp.model.FragmentLoginSignInModelFactory;
import com.valbetia.egg.mvp.presenter.FragmentLoginSignInPresenter;
import com.valbetia.egg.mvp.presenter.FragmentLoginSignInPresenterFactory;
import com.valbetia.egg.mvp.ui.fragment.FragmentLoginSignIn;
import com.valbetia.egg.mvp.ui.fragment.FragmentLoginSignInMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Since the presenter and dialog providers are DoubleCheck-cached, every fragment injected by one
 * component instance gets the same presenter and dialog.
 */
public final class DaggerFragmentLoginSignInComponent implements LoginSignInFragmentInjector {
  /**
   * Kept so that injectFragment can ask for Gson directly; it is set at the end of initialize,
   * which finishes inside the constructor before inject can be called.
   */
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<FragmentLoginSignInModel> loginSignInModelProvider;

  /**
   * Cached UserDetailModel, made by ProvideLoginSignInFactory from the module and the cached
   * sign-in model.
   */
  private Provider<UserDetailModel> serviceProvider;

  private Provider<UserSimpleView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ExtraProvider extraProvider;

  private ApplicationProvider applicationProvider;

  private Provider<FragmentLoginSignInPresenter> presenterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private DaggerFragmentLoginSignInComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FragmentLoginSignIn fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter and dialog come from caching providers, while Gson is fetched from the
   * AppComponent on each call, so a second inject may receive a different Gson if the component
   * returns a new one.
   */
  private FragmentLoginSignIn injectFragment(FragmentLoginSignIn instance) {
    BaseMyFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    FragmentLoginSignInMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    // checkNotNull throws NullPointerException with this message when appComponent.gson() returns
    // null, so the fragment never receives a null Gson from here.
    FragmentLoginSignInMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each provider is assigned before any factory that takes it, since the field is read when
   * passed. For example, placing presenterProvider above serviceProvider would give
   * FragmentLoginSignInPresenterFactory a null service provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.loginSignInModelProvider =
        DoubleCheck.provider(
            FragmentLoginSignInModelFactory.create(
                repositoryManagerProvider));
    this.serviceProvider =
        DoubleCheck.provider(
            ProvideLoginSignInFactory.create(
                builder.module, loginSignInModelProvider));
    this.cacheProvider =
        DoubleCheck.provider(
            ProvideLoginViewFactory.create(
                builder.module));
    // These wrappers do no caching and call the AppComponent on every get().
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.extraProvider = new ExtraProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Only providers are linked here; the presenter and its five inputs are first constructed when
    // injectFragment calls get().
    this.presenterProvider =
        DoubleCheck.provider(
            FragmentLoginSignInPresenterFactory.create(
                serviceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                extraProvider,
                applicationProvider));
    this.loadingDialogProvider =
        DoubleCheck.provider(
            LoginLoadingDialogFactory.create(
                builder.module));
    this.appComponent = builder.appComponent;
  }

  public static final class Builder {
    private LoginModule module;

    private AppComponent appComponent;

    private Builder() {}
    
    /**
     * Throws IllegalStateException naming the missing LoginModule or AppComponent; the module is
     * checked first.
     */
    public LoginSignInFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentLoginSignInComponent(this);
    }
  
    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so only a non-null module is
     * stored.
     */
    public Builder setModule(LoginModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get() to AppComponent.repositoryManager() and throws NullPointerException with
   * the given message on a null result.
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
   * Same forwarding wrapper, applied to appManager().
   */
  private static class ExtraProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ExtraProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding wrapper, applied to application().
   */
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
}
