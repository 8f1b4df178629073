/*
 * Builds a SetPersonalData use case around the PersonalDataRepository that the provider returns
 * each time get is called.
 */
package com.elrefen.personaldata.domain;

import com.elrefen.personaldata.data.PersonalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPersonalData_Factory implements Factory<SetPersonalData> {
  public Provider<PersonalDataRepository> repositoryProvider;

  @Override
  public SetPersonalData get() {
    return new SetPersonalData(repositoryProvider.get());
  }
}
