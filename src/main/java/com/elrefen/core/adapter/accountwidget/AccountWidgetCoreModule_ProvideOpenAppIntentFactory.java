/*
 * Exposes the module's GetOpenAppIntent binding from a GetOpenAppIntentAdapter read through an
 * assignable provider field.
 */
package com.elrefen.core.adapter.accountwidget;

import com.elrefen.accountwidget.adapter.GetOpenAppIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountWidgetCoreModule_ProvideOpenAppIntentFactory implements Factory<GetOpenAppIntent> {
  public AccountWidgetCoreModule module;

  public Provider<GetOpenAppIntentAdapter> adapterProvider;

  @Override
  public GetOpenAppIntent get() {
    return provideGetOpenAppIntent(module, adapterProvider.get());
  }

  public static GetOpenAppIntent provideGetOpenAppIntent(AccountWidgetCoreModule instance, GetOpenAppIntentAdapter adapter) {
    // Fails with a NullPointerException and this message if the module's method returns null,
    // rather than passing the null on.
    return Preconditions.checkNotNull(instance.provideGetOpenAppIntent(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
