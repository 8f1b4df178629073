/*
 * Builds a PersonalDataDomainToDTOMapper from a base URL string and a PersonalDataDateFormat,
 * reading both providers only when get is called.
 */
package com.elrefen.personaldata.data.api.mapper;

import com.elrefen.personaldata.domain.PersonalDataDateFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataDomainToDTOMapper_Factory implements Factory<PersonalDataDomainToDTOMapper> {
  public Provider<String> baseUrlProvider;

  public Provider<PersonalDataDateFormat> dateFormatProvider;

  @Override
  public PersonalDataDomainToDTOMapper get() {
    return new PersonalDataDomainToDTOMapper(baseUrlProvider.get(), dateFormatProvider.get());
  }
}
