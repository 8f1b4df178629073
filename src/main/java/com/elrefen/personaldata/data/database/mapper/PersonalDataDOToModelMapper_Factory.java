/*
 * Returns a new PersonalDataDOToModelMapper on every get call; the factory holds no fields, so its
 * one shared INSTANCE serves all callers.
 */
package com.elrefen.personaldata.data.database.mapper;

import dagger.internal.Factory;

public final class PersonalDataDOToModelMapper_Factory implements Factory<PersonalDataDOToModelMapper> {
  public static final PersonalDataDOToModelMapper_Factory INSTANCE = new PersonalDataDOToModelMapper_Factory();

  @Override
  public PersonalDataDOToModelMapper get() {
    return new PersonalDataDOToModelMapper();
  }
}
