/*
 * Wires FragmentContacts with a presenter, a contacts adapter, a RecyclerView layout manager and a
 * friends list. It takes fragment-specific objects from a ContactsModule and shared ones from an
 * AppComponent, and the Builder requires both. initialize builds providers in dependency order.
 * The repository manager feeds the model, the model feeds the contract model, and these with the
 * view, error handler, AppManager and Application feed the presenter. The friends list provider is
 * built before the adapter because the adapter factory takes it. Every module-backed provider is
 * DoubleCheck-cached, so the fragment and the adapter factory draw from one cached list provider.
 * inject then sets all four fields.
 */
package com.valbetia.egg.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.valbetia.egg.base.BaseMyFragment_MembersInjector;
import com.valbetia.egg.contract.FriendsModel;
import com.valbetia.egg.contract.FriendsView;
import com.valbetia.egg.di.factory.ContactsAdapterFactory;
import com.valbetia.egg.di.factory.ContactsComponentFactory;
import com.valbetia.egg.di.factory.ContactsLayoutManagerFactory;
import com.valbetia.egg.di.factory.ContactsModelBindingFactory;
import com.valbetia.egg.di.factory.ContactsModule;
import com.valbetia.egg.di.factory.FriendsListFactory;
import com.valbetia.egg.mvp.model.FragmentContactsModel;
import com.valbetia.egg.mvp.model.FragmentContactsModelFactory;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.presenter.FragmentContactsPresenter;
import com.valbetia.egg.mvp.presenter.FragmentContactsPresenterFactory;
import com.valbetia.egg.mvp.ui.adapter.AdapterContacts;
import com.valbetia.egg.mvp.ui.fragment.FragmentContacts;
import com.valbetia.egg.mvp.ui.fragment.FragmentContacts_MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFragmentContactsComponent implements ContactsFragmentInjector {
  private DataManagerProvider dataManagerProvider;
  private javax.inject.Provider<FragmentContactsModel> modelProvider;
  private javax.inject.Provider<FriendsModel> contractModelProvider;
  private javax.inject.Provider<FriendsView> viewProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private ApplicationProvider applicationProvider;
  private javax.inject.Provider<FragmentContactsPresenter> getPresenterProvider;
  /**
   * The list, adapter and layout manager providers come from the module and are cached like the
   * presenter.
   */
  private javax.inject.Provider<List<FriendsBean>> provideFriendListProvider;
  private javax.inject.Provider<AdapterContacts> provideAdapterProvider;
  private javax.inject.Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets presenter, adapter, layout manager and friends list in that order. The list set here
   * comes from the same cached provider the adapter factory was given.
   */
  private FragmentContacts injectFragmentContacts(FragmentContacts instance) {
    BaseMyFragment_MembersInjector.injectMPresenter(instance, getPresenterProvider.get());
    FragmentContacts_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    FragmentContacts_MembersInjector.injectLayoutManager(instance, provideLayoutManagerProvider.get());
    FragmentContacts_MembersInjector.injectFriends(instance, provideFriendListProvider.get());
    return instance;
  }

  /**
   * Only Builder.build() calls this, once both inputs are known to be non-null.
   */
  private DaggerFragmentContactsComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(Builder builder) {
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    // Dependency order is repository manager, then model, then contract model. A factory given a
    // field before that field is assigned would receive null.
    this.modelProvider = dagger.internal.DoubleCheck.provider(FragmentContactsModelFactory.create(dataManagerProvider));
    this.contractModelProvider = dagger.internal.DoubleCheck.provider(ContactsModelBindingFactory.create(builder.contactsModule, modelProvider));
    this.viewProvider = dagger.internal.DoubleCheck.provider(ContactsComponentFactory.create(builder.contactsModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The five inputs, in order, are contract model, view, RxErrorHandler, AppManager and
    // Application.
    this.getPresenterProvider = dagger.internal.DoubleCheck.provider(FragmentContactsPresenterFactory.create(
        contractModelProvider, viewProvider, rxErrorHandlerProvider, repositoryManagerProvider, applicationProvider));
    // The friends list must be assigned before the adapter line below, whose factory takes this
    // provider.
    this.provideFriendListProvider = dagger.internal.DoubleCheck.provider(FriendsListFactory.create(builder.contactsModule));
    this.provideAdapterProvider = dagger.internal.DoubleCheck.provider(ContactsAdapterFactory.create(builder.contactsModule, provideFriendListProvider));
    // The layout manager needs only the module.
    this.provideLayoutManagerProvider = dagger.internal.DoubleCheck.provider(ContactsLayoutManagerFactory.create(builder.contactsModule));
  }

  @Override
  public void inject(FragmentContacts fragment) {
    injectFragmentContacts(fragment);
  }

  /**
   * Calls appComponent.application() on each get() and throws NullPointerException with the shown
   * message on null.
   */
  private static final class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Returns appComponent.appManager(), the fourth presenter input.
   */
  private static final class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager manager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Supplies the RxErrorHandler, the third presenter input. It is not cached, so it is fetched
   * again on each get().
   */
  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  // Supplies the dependency the model factory is built from.
  private static final class DataManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    DataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Fetched anew on each get(). A null result throws NullPointerException before the model
      // sees it.
      com.jess.arms.integration.IRepositoryManager manager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Collects the ContactsModule and AppComponent. Each setter rejects null, and build() rejects an
   * unset input, checking the module first.
   */
  public static final class Builder {
    private ContactsModule contactsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ContactsFragmentInjector build() {
      if (contactsModule == null) {
        throw new IllegalStateException(ContactsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentContactsComponent(this);
    }

    /**
     * Setting it again replaces the earlier module.
     */
    public Builder contactsModule(ContactsModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.contactsModule = module;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
