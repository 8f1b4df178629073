/*
 * Yields LogReadMvnoComm by fetching a LogReadMvnoCommInteractor from interactorProvider and
 * routing it through the module's provideLogReadMvnoComm, with a null check on the result. The
 * static helper lets the same module call be made without a factory instance.
 */
package com.elrefen.messenger.mvno.usecase.ioc;

import com.elrefen.messenger.mvno.usecase.LogReadMvnoComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvnoModule_ProvideLogReadMvnoCommFactory implements Factory<LogReadMvnoComm> {
  public MvnoModule module;

  public Provider<LogReadMvnoCommInteractor> interactorProvider;

  public static LogReadMvnoComm provideLogReadMvnoComm(
      MvnoModule module, LogReadMvnoCommInteractor interactor) {
    return Preconditions.checkNotNull(
        module.provideLogReadMvnoComm(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LogReadMvnoComm get() {
    return provideLogReadMvnoComm(module, interactorProvider.get());
  }
}
