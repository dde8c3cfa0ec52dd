package com.valbetia.egg.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.a.a.a_2;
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

/**
 * Builds all providers for the contacts fragment when constructed; inject then fills the
 * presenter, adapter, layout manager and friend list. Instances come only from Builder.build.
 */
public final class DaggerFragmentContactsComponent implements ContactsFragmentInjector {
  private DataManagerProvider dataManagerProvider;
  private e.a.a_2<FragmentContactsModel> modelProvider;
  private e.a.a_2<FriendsModel> contractModelProvider;
  private e.a.a_2<FriendsView> viewProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private ApplicationProvider applicationProvider;
  private e.a.a_2<FragmentContactsPresenter> getPresenterProvider;
  private e.a.a_2<List<FriendsBean>> provideFriendListProvider;
  private e.a.a_2<AdapterContacts> provideAdapterProvider;
  private e.a.a_2<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter goes in first through the base fragment injector, then the fragment's own
   * fields. Each value comes from a get() call made at injection time.
   */
  private FragmentContacts injectFragmentContacts(FragmentContacts instance) {
    BaseMyFragment_MembersInjector.injectMPresenter(instance, getPresenterProvider.get());
    FragmentContacts_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    FragmentContacts_MembersInjector.injectLayoutManager(instance, provideLayoutManagerProvider.get());
    FragmentContacts_MembersInjector.injectFriends(instance, provideFriendListProvider.get());
    return instance;
  }

  /**
   * Private, so the only path in is Builder.build, which has already checked that both inputs are
   * set.
   */
  private DaggerFragmentContactsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters: each factory receives providers assigned earlier in this method. Moving a line
   * above its source would hand the factory a null field. The chain runs data manager, model,
   * contract model, then the presenter.
   */
  private void initialize(Builder builder) {
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    this.modelProvider = c.a.a_2.b(FragmentContactsModelFactory.create(dataManagerProvider));
    this.contractModelProvider = c.a.a_2.b(ContactsModelBindingFactory.create(builder.contactsModule, modelProvider));
    this.viewProvider = c.a.a_2.b(ContactsComponentFactory.create(builder.contactsModule));
    // These three call the app component on every get() and are stored without the wrapping used
    // for the module-based providers.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Arguments are positional and must match the factory's parameter order: contract model, view,
    // error handler, repository manager, application.
    this.getPresenterProvider = c.a.a_2.b(FragmentContactsPresenterFactory.create(
        contractModelProvider, viewProvider, rxErrorHandlerProvider, repositoryManagerProvider, applicationProvider));
    this.provideFriendListProvider = c.a.a_2.b(FriendsListFactory.create(builder.contactsModule));
    // Takes the friend list provider assigned on the line above, so the two lines must keep this
    // order.
    this.provideAdapterProvider = c.a.a_2.b(ContactsAdapterFactory.create(builder.contactsModule, provideFriendListProvider));
    this.provideLayoutManagerProvider = c.a.a_2.b(ContactsLayoutManagerFactory.create(builder.contactsModule));
  }

  @Override
  public void inject(FragmentContacts fragment) {
    injectFragmentContacts(fragment);
  }

  /**
   * Fetches the Application from the app component on each call and passes it with a null-return
   * message before returning it.
   */
  private static final class ApplicationProvider implements e.a.a_2<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      c.a.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static final class RepositoryManagerProvider implements e.a.a_2<com.jess.arms.c.f_2> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 manager = appComponent.f();
      c.a.d_2.a(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  private static final class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.c();
      c.a.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  // Supplies the dependency the model factory is built from.
  private static final class DataManagerProvider implements e.a.a_2<com.jess.arms.c.k> {
    private final a_2 appComponent;

    DataManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k manager = appComponent.h();
      c.a.d_2.a(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  public static final class Builder {
    private ContactsModule contactsModule;

    private a_2 appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. The module is checked first, and a missing one raises
     * IllegalStateException naming its class.
     */
    public ContactsFragmentInjector build() {
      if (contactsModule == null) {
        throw new IllegalStateException(ContactsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentContactsComponent(this);
    }

    /**
     * Returns this builder for chaining; a second call replaces the earlier module.
     */
    public Builder contactsModule(ContactsModule module) {
      c.a.d_2.a(module);
      this.contactsModule = module;
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      c.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
