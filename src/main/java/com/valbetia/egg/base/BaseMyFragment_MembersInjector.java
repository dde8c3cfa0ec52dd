package com.valbetia.egg.base;

import com.jess.arms.mvp.b_2;

import e.a.a_2;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BaseMyFragment_MembersInjector<P extends b_2> implements c.b_2<BaseMyFragment<P>> {
  private final a_2<P> mPresenterProvider;

  public BaseMyFragment_MembersInjector(a_2<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends b_2> c.b_2<BaseMyFragment<P>> create(a_2<P> mPresenterProvider) {
    return new BaseMyFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMyFragment<P> instance) {
    // Asks the provider for a presenter on every injection and assigns it straight to the
    // fragment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends b_2> void injectMPresenter(
      BaseMyFragment<P> instance, P mPresenter) {
    // Writes the field directly, so mPresenter must stay visible to this package.
    instance.mPresenter = mPresenter;
  }
}
