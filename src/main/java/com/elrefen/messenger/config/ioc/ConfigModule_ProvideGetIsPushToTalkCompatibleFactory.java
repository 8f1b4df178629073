/*
 * Supplies IsPushToTalkEnabled by asking interactorProvider for an interactor, handing it to the
 * module's provideIsPushToTalkEnabled, and checking the result for null. There is no constructor,
 * so both public fields must be assigned before get is called.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.push2talk.config.usecase.IsPushToTalkEnabled;
import com.elrefen.messenger.support.chat.ioc.IsPushToTalkEnabledInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideGetIsPushToTalkCompatibleFactory
    implements Factory<IsPushToTalkEnabled> {
  public ConfigModule module;

  public Provider<IsPushToTalkEnabledInteractor> interactorProvider;

  @Override
  public IsPushToTalkEnabled get() {
    return proxyProvideIsPushToTalkEnabled(
        module, interactorProvider.get());
  }

  public static IsPushToTalkEnabled proxyProvideIsPushToTalkEnabled(
      ConfigModule instance, IsPushToTalkEnabledInteractor isPushToTalkEnabledInteractor) {
    IsPushToTalkEnabled result = instance.provideIsPushToTalkEnabled(isPushToTalkEnabledInteractor);
    // A null from the module method throws a NullPointerException carrying this message, so null
    // never reaches the injection site.
    Preconditions.checkNotNull(result,
        "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
