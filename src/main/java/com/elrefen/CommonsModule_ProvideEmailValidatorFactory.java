/*
 * Supplies the EmailValidator. get() fetches an AndroidEmailValidator from validatorProvider and
 * hands it to the static proxyProvideEmailValidator, which calls the module method and rejects
 * null with a NullPointerException. Both fields must be set before get() runs.
 */
package com.elrefen;

import com.elrefen.commons.validator.AndroidEmailValidator;
import com.elrefen.commons.validator.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsModule_ProvideEmailValidatorFactory implements Factory<EmailValidator> {

  public CommonsModule module;

  public Provider<AndroidEmailValidator> validatorProvider;

  @Override
  public EmailValidator get() {
    return proxyProvideEmailValidator(module, validatorProvider.get());
  }

  /**
   * Callers that already hold a module and a validator can use this directly and skip the
   * provider.
   */
  public static EmailValidator proxyProvideEmailValidator(CommonsModule instance,
      AndroidEmailValidator androidEmailValidator) {
    return Preconditions.checkNotNull(
        instance.provideEmailValidator(androidEmailValidator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
