/*
 * Exposes the module's GetAccountIntent binding to Dagger. The adapter comes from an assignable
 * provider, and the module method turns it into the interface.
 */
package com.elrefen.core.adapter.accountwidget;

import com.elrefen.accountwidget.adapter.GetAccountIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountWidgetCoreModule_ProvideGetAccountIntentFactory implements Factory<GetAccountIntent> {
  public AccountWidgetCoreModule module;

  public Provider<GetAccountIntentAdapter> adapterProvider;

  @Override
  public GetAccountIntent get() {
    return provideGetAccountIntent(module, adapterProvider.get());
  }

  public static GetAccountIntent provideGetAccountIntent(AccountWidgetCoreModule instance, GetAccountIntentAdapter adapter) {
    // A null result from the module method is rejected with a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideGetAccountIntent(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
