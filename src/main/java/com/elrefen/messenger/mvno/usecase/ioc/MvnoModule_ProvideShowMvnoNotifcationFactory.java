/*
 * Builds ShowMvnoNotification by resolving a MvnoCommPresenter and a MvnoCommRepository from their
 * providers and handing both to MvnoModule.provideShowMvnoNotification. It then null-checks the
 * result. The presenter provider is resolved on every get(), so each ShowMvnoNotification can
 * trigger a full presenter construction unless that provider is scoped.
 */
package com.elrefen.messenger.mvno.usecase.ioc;

import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommRepository;
import com.elrefen.messenger.mvno.ui.MvnoCommPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvnoModule_ProvideShowMvnoNotifcationFactory
    implements Factory<ShowMvnoNotification> {
  public final MvnoModule module;

  public final Provider<MvnoCommPresenter> presenterProvider;

  public final Provider<MvnoCommRepository> repositoryProvider;

  public MvnoModule_ProvideShowMvnoNotifcationFactory(
      MvnoModule module,
      Provider<MvnoCommPresenter> presenterProvider,
      Provider<MvnoCommRepository> repositoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShowMvnoNotification get() {
    // The presenter is fetched before the repository because Java evaluates arguments left to
    // right.
    return Preconditions.checkNotNull(
        module.provideShowMvnoNotification(presenterProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
