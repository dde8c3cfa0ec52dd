/*
 * Dagger members injector for BaseMyActivity. It holds a Provider of the presenter type. On each
 * injectMembers call it takes one presenter from the provider and assigns it to the activity's
 * mPresenter field. The static create and injectMPresenter methods let callers build the injector
 * or set the field directly.
 */
package com.valbetia.egg.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BaseMyActivity_MembersInjector<P extends IPresenter> implements dagger.MembersInjector<BaseMyActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMyActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> dagger.MembersInjector<BaseMyActivity<P>> create(Provider<P> mPresenterProvider) {
    return new BaseMyActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMyActivity<P> instance) {
    // The provider is asked again on every injection, so whether activities share a presenter
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseMyActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
