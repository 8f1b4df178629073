/*
 * Dagger provider for LoadSignUpMetadata. get() obtains a LoadSignUpMetadataInteractor and routes
 * it through the static method, which calls provideLoadSignUpMetadata on the module and rejects a
 * null result.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideLoadSignUpMetadataFactory implements Factory<LoadSignUpMetadata> {
  /**
   * Must be assigned before the first get(), since there is no constructor.
   */
  public LoginUseCaseModule module;
  public Provider<LoadSignUpMetadataInteractor> interactorProvider;

  @Override
  public LoadSignUpMetadata get() {
    return proxyProvideLoadSignUpMetadata(module, interactorProvider.get());
  }

  /**
   * The Object argument is cast to LoadSignUpMetadataInteractor, which throws ClassCastException
   * for any other type. A null from the module becomes a NullPointerException carrying the given
   * message.
   */
  public static LoadSignUpMetadata proxyProvideLoadSignUpMetadata(LoginUseCaseModule instance, Object interactor) {
    return Preconditions.checkNotNull(
        instance.provideLoadSignUpMetadata((LoadSignUpMetadataInteractor) interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
