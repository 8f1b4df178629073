/*
 * Supplies a new LoadServiceCommsSetting on each get(), passing the repository the provider
 * returns at that moment. The public provider field must be assigned first.
 */
package com.elrefen.messenger.mvno.usecase;

import com.elrefen.messenger.mvno.domain.repository.ioc.CommsSettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadServiceCommsSetting_Factory implements Factory<LoadServiceCommsSetting> {
  public Provider<CommsSettingRepository> repositoryProvider;

  @Override
  public LoadServiceCommsSetting get() {
    return new LoadServiceCommsSetting(repositoryProvider.get());
  }
}
