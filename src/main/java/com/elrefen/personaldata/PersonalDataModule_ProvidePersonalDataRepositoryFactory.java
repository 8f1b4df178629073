/*
 * Turns the module's provides method into a Factory for PersonalDataRepository. get pulls a
 * SharedPreferencesPersonalDataRepository from its provider and hands it to the module, which
 * decides what to return under the interface type. The static method lets callers skip the factory
 * object, and both paths reject a null result.
 */
package com.elrefen.personaldata;

import com.elrefen.personaldata.data.PersonalDataRepository;
import com.elrefen.personaldata.data.SharedPreferencesPersonalDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalDataModule_ProvidePersonalDataRepositoryFactory implements Factory<PersonalDataRepository> {
  public final PersonalDataModule module;

  public final Provider<SharedPreferencesPersonalDataRepository> repositoryProvider;

  public PersonalDataModule_ProvidePersonalDataRepositoryFactory(PersonalDataModule module,
      Provider<SharedPreferencesPersonalDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static PersonalDataRepository providePersonalDataRepository(PersonalDataModule module,
      SharedPreferencesPersonalDataRepository repository) {
    PersonalDataRepository provided = module.providePersonalDataRepository(repository);
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not declared nullable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public PersonalDataRepository get() {
    // The provider is asked for a repository on every call, so whether callers share one instance
    // depends on how that provider is bound.
    return providePersonalDataRepository(module, repositoryProvider.get());
  }
}
