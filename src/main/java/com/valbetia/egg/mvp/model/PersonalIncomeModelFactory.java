package com.valbetia.egg.mvp.model;

import c.a.b_2;
import com.jess.arms.c.k;
import e.a.a_2;

public final class PersonalIncomeModelFactory implements b_2<ActivityPersonalIncomeModel> {
  private final a_2<k> managerProvider;

  public PersonalIncomeModelFactory(a_2<k> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityPersonalIncomeModel get() {
    return newInstance(managerProvider);
  }

  public static PersonalIncomeModelFactory create(a_2<k> managerProvider) {
    return new PersonalIncomeModelFactory(managerProvider);
  }

  public static ActivityPersonalIncomeModel newInstance(a_2<k> managerProvider) {
    return new ActivityPersonalIncomeModel(managerProvider.get());
  }
}
