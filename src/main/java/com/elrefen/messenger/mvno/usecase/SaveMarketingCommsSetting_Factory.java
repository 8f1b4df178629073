/*
 * Supplies a new SaveMarketingCommsSetting on each get(), passing the repository and the
 * statistics user-properties updater, both read from their providers at call time. Both public
 * provider fields must be assigned before get() is called.
 */
package com.elrefen.messenger.mvno.usecase;

import com.elrefen.messenger.mvno.domain.repository.ioc.CommsSettingRepository;
import com.elrefen.statistics.analytics.usecase.StatisticsUserPropertiesUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMarketingCommsSetting_Factory implements Factory<SaveMarketingCommsSetting> {
  public Provider<CommsSettingRepository> repositoryProvider;

  public Provider<StatisticsUserPropertiesUpdater> statisticsUpdaterProvider;

  @Override
  public SaveMarketingCommsSetting get() {
    return new SaveMarketingCommsSetting(repositoryProvider.get(), statisticsUpdaterProvider.get());
  }
}
