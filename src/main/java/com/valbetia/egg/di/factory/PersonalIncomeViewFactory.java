/*
 * Returns the IntegralView stored in PersonalIncomeModule. Each get() yields that same object,
 * since the module only reads its field.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.IntegralView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalIncomeViewFactory implements Factory<IntegralView> {
  private final PersonalIncomeModule module;

  public PersonalIncomeViewFactory(PersonalIncomeModule module) {
    this.module = module;
  }

  public static PersonalIncomeViewFactory create(PersonalIncomeModule module) {
    return new PersonalIncomeViewFactory(module);
  }

  public static IntegralView provideView(PersonalIncomeModule instance) {
    return provideViewChecked(instance);
  }
  public static IntegralView provideViewChecked(PersonalIncomeModule instance) {
    // Throws NullPointerException with this message when the module was built with a null view,
    // rather than injecting null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public IntegralView get() {
    return provideView(module);
  }
}
