/*
 * Dagger provider for LoadCodeConfig. get() fetches a LoadCodeConfigInteractor and passes it
 * through the static method, which calls the module's provideLoadCodeConfig and rejects null.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideLoadCodeConfigFactory implements Factory<LoadCodeConfig> {
  /**
   * Must be assigned before get(); they are not set here.
   */
  public LoginUseCaseModule module;
  public Provider<LoadCodeConfigInteractor> interactorProvider;

  @Override
  public LoadCodeConfig get() {
    return proxyProvideLoadCodeConfig(module, interactorProvider.get());
  }

  /**
   * The Object parameter is cast to LoadCodeConfigInteractor, which throws ClassCastException for
   * any other type. A null from the module raises NullPointerException with the given message.
   */
  public static LoadCodeConfig proxyProvideLoadCodeConfig(LoginUseCaseModule instance, Object interactor) {
    return Preconditions.checkNotNull(
        instance.provideLoadCodeConfig((LoadCodeConfigInteractor) interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
