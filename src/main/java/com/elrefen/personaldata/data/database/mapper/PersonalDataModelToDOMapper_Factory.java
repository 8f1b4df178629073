/*
 * Returns a new PersonalDataModelToDOMapper on every get call; the factory holds no fields, so its
 * one shared INSTANCE serves all callers.
 */
package com.elrefen.personaldata.data.database.mapper;

import dagger.internal.Factory;

public final class PersonalDataModelToDOMapper_Factory implements Factory<PersonalDataModelToDOMapper> {
  public static final PersonalDataModelToDOMapper_Factory INSTANCE = new PersonalDataModelToDOMapper_Factory();

  @Override
  public PersonalDataModelToDOMapper get() {
    return new PersonalDataModelToDOMapper();
  }
}
