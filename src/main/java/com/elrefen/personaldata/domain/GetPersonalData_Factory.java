/*
 * Wraps the bound PersonalDataRepository in a new GetPersonalData use case on each get call; the
 * repository provider is read only at that point.
 */
package com.elrefen.personaldata.domain;

import com.elrefen.personaldata.data.PersonalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalData_Factory implements Factory<GetPersonalData> {
  public Provider<PersonalDataRepository> repositoryProvider;

  @Override
  public GetPersonalData get() {
    return new GetPersonalData(repositoryProvider.get());
  }
}
