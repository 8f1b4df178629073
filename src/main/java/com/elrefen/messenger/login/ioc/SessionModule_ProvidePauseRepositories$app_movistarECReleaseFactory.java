/*
 * Supplies PauseRepositories from two repositories taken from their providers, one typed by
 * DeviceSessionData and one by SectionNavigationState. It passes both, in that order, to
 * SessionModule's providePauseRepositories$app_movistarECRelease. A null result from the module
 * method is rejected by checkNotNull with a NullPointerException.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.core.navigation.domain.SectionNavigationState;
import com.elrefen.managesessions.data.DeviceSessionData;
import com.elrefen.managesessions.data.ManageSessionError;
import com.elrefen.messenger.login.task.PauseRepositories;
import com.elrefen.storage.ElementNotFound;
import com.elrefen.storage.FilterableRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class SessionModule_ProvidePauseRepositories$app_movistarECReleaseFactory implements Factory<PauseRepositories> {
  public final SessionModule module;

  public final Provider<FilterableRepository<DeviceSessionData, ManageSessionError, Unit>> deviceSessionRepositoryProvider;

  public final Provider<FilterableRepository<SectionNavigationState, ElementNotFound, String>> sectionNavigationRepositoryProvider;

  public SessionModule_ProvidePauseRepositories$app_movistarECReleaseFactory(SessionModule module,
      Provider<FilterableRepository<DeviceSessionData, ManageSessionError, Unit>> deviceSessionRepositoryProvider,
      Provider<FilterableRepository<SectionNavigationState, ElementNotFound, String>> sectionNavigationRepositoryProvider) {
    this.module = module;
    this.deviceSessionRepositoryProvider = deviceSessionRepositoryProvider;
    this.sectionNavigationRepositoryProvider = sectionNavigationRepositoryProvider;
  }

  @Override
  public PauseRepositories get() {
    // Both providers are queried on every get(), so the module method receives whatever they
    // return at that call.
    return Preconditions.checkNotNull(
        module.providePauseRepositories$app_movistarECRelease(deviceSessionRepositoryProvider.get(), sectionNavigationRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
