/*
 * Exposes the module's GetWidgetTheme binding by passing a GetWidgetThemeAdapter, read from the
 * assignable provider, to the module method.
 */
package com.elrefen.core.adapter.accountwidget;

import com.elrefen.accountwidget.adapter.GetWidgetTheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountWidgetCoreModule_ProvideGetWidgetThemeFactory implements Factory<GetWidgetTheme> {
  public AccountWidgetCoreModule module;

  public Provider<GetWidgetThemeAdapter> adapterProvider;

  @Override
  public GetWidgetTheme get() {
    return provideGetWidgetTheme(module, adapterProvider.get());
  }

  public static GetWidgetTheme provideGetWidgetTheme(AccountWidgetCoreModule instance, GetWidgetThemeAdapter adapter) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(instance.provideGetWidgetTheme(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
