/*
 * Supplies the PhoneValidator. get() takes an AndroidPhoneValidator from validatorProvider and
 * passes it to the static proxyProvidePhoneValidator, which calls the module and throws a
 * NullPointerException on a null result. module and validatorProvider must be assigned before
 * get().
 */
package com.elrefen;

import com.elrefen.commons.validator.AndroidPhoneValidator;
import com.elrefen.commons.validator.PhoneValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsModule_ProvidePhoneValidatorFactory implements Factory<PhoneValidator> {

  public CommonsModule module;

  public Provider<AndroidPhoneValidator> validatorProvider;

  @Override
  public PhoneValidator get() {
    return proxyProvidePhoneValidator(module, validatorProvider.get());
  }

  /**
   * This can be called without a provider when the caller already has the module and the
   * validator.
   */
  public static PhoneValidator proxyProvidePhoneValidator(CommonsModule instance,
      AndroidPhoneValidator androidPhoneValidator) {
    return Preconditions.checkNotNull(
        instance.providePhoneValidator(androidPhoneValidator),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
