/*
 * Returns a new PersonalDataDateFormat per get call; the factory keeps no state, so its single
 * INSTANCE is shared.
 */
package com.elrefen.personaldata.domain;

import dagger.internal.Factory;

public final class PersonalDataDateFormat_Factory implements Factory<PersonalDataDateFormat> {
  public static final PersonalDataDateFormat_Factory INSTANCE = new PersonalDataDateFormat_Factory();

  @Override
  public PersonalDataDateFormat get() {
    return new PersonalDataDateFormat();
  }
}
