/*
 * Dagger members injector for BaseMyFragment. It keeps a Provider of the presenter type. On each
 * injectMembers call it pulls one presenter and writes it into the fragment's public mPresenter
 * field. The static create and injectMPresenter methods let callers build the injector or assign
 * the field directly.
 */
package com.valbetia.egg.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BaseMyFragment_MembersInjector<P extends IPresenter> implements dagger.MembersInjector<BaseMyFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMyFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> dagger.MembersInjector<BaseMyFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseMyFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMyFragment<P> instance) {
    // The provider is queried on every injection, so sharing of presenters between fragments
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseMyFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
