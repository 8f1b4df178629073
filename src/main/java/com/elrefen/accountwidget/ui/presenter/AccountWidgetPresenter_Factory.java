/*
 * Assembles an AccountWidgetPresenter from seven collaborators: the widget use case, the
 * last-updated formatter, three intent builders (settings, account and open-app), the analytics
 * tracker and the theme lookup. The providers sit in public mutable fields and there is no
 * constructor to set them. Whoever creates this factory must therefore assign all seven fields
 * before the first get().
 */
package com.elrefen.accountwidget.ui.presenter;

import com.elrefen.accountwidget.adapter.GetAccountIntent;
import com.elrefen.accountwidget.adapter.GetAccountWidgetSettingsIntent;
import com.elrefen.accountwidget.adapter.GetOpenAppIntent;
import com.elrefen.accountwidget.adapter.GetWidgetTheme;
import com.elrefen.accountwidget.domain.GetWidget;
import com.elrefen.accountwidget.ui.LastUpdatedFormatter;
import com.elrefen.statistics.analytics.AccountWidgetAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWidgetPresenter_Factory
    implements Factory<AccountWidgetPresenter> {
  public Provider<GetWidget> getWidgetProvider;

  public Provider<LastUpdatedFormatter> lastUpdatedFormatterProvider;

  public Provider<GetAccountWidgetSettingsIntent> getAccountWidgetSettingsIntentProvider;

  public Provider<GetAccountIntent> getAccountIntentProvider;

  public Provider<AccountWidgetAnalyticsTracker> analyticsTrackerProvider;

  public Provider<GetOpenAppIntent> getOpenAppIntentProvider;

  public Provider<GetWidgetTheme> getWidgetThemeProvider;

  @Override
  public AccountWidgetPresenter get() {
    // Every provider is read on each call, in the order the presenter constructor expects. A field
    // left unassigned fails here with a NullPointerException, not when the factory is set up.
    return new AccountWidgetPresenter(
        getWidgetProvider.get(),
        lastUpdatedFormatterProvider.get(),
        getAccountWidgetSettingsIntentProvider.get(),
        getAccountIntentProvider.get(),
        analyticsTrackerProvider.get(),
        getOpenAppIntentProvider.get(),
        getWidgetThemeProvider.get());
  }
}
