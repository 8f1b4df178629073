/*
 * Produces a PersonalDataDTOToDomainMapper on each get call and passes it the
 * PersonalDataDateFormat fetched from the stored provider at that time.
 */
package com.elrefen.personaldata.data.api.mapper;

import com.elrefen.personaldata.domain.PersonalDataDateFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataDTOToDomainMapper_Factory implements Factory<PersonalDataDTOToDomainMapper> {
  public final Provider<PersonalDataDateFormat> dateFormatProvider;

  public PersonalDataDTOToDomainMapper_Factory(Provider<PersonalDataDateFormat> dateFormatProvider) {
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public PersonalDataDTOToDomainMapper get() {
    // The date format is fetched per call, so whether mappers share one format depends on that
    // provider's binding.
    return new PersonalDataDTOToDomainMapper(dateFormatProvider.get());
  }
}
