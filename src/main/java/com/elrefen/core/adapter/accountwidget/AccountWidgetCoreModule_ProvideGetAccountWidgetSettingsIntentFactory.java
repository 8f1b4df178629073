/*
 * Exposes the module's GetAccountWidgetSettingsIntent binding. The adapter is read from an
 * assignable provider on each get() and passed to the module method.
 */
package com.elrefen.core.adapter.accountwidget;

import com.elrefen.accountwidget.adapter.GetAccountWidgetSettingsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountWidgetCoreModule_ProvideGetAccountWidgetSettingsIntentFactory implements Factory<GetAccountWidgetSettingsIntent> {
  public AccountWidgetCoreModule module;

  public Provider<GetAccountWidgetSettingsIntentAdapter> adapterProvider;

  @Override
  public GetAccountWidgetSettingsIntent get() {
    return provideGetAccountWidgetSettingsIntent(module, adapterProvider.get());
  }

  public static GetAccountWidgetSettingsIntent provideGetAccountWidgetSettingsIntent(AccountWidgetCoreModule instance, GetAccountWidgetSettingsIntentAdapter adapter) {
    // The static form lets callers provide the binding without a factory instance. A null from the
    // module stops here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideGetAccountWidgetSettingsIntent(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
