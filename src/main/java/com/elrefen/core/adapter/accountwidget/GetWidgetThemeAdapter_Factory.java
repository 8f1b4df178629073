/*
 * Creates GetWidgetThemeAdapter from the GetApplicationTheme use case, read through a provider
 * field that callers assign, one adapter per get().
 */
package com.elrefen.core.adapter.accountwidget;

import com.elrefen.messenger.theme.domain.GetApplicationTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWidgetThemeAdapter_Factory implements Factory<GetWidgetThemeAdapter> {
  public Provider<GetApplicationTheme> getApplicationThemeProvider;

  @Override
  public GetWidgetThemeAdapter get() {
    return new GetWidgetThemeAdapter(getApplicationThemeProvider.get());
  }
}
