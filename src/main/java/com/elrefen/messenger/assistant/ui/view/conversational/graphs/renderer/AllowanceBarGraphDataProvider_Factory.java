/*
 * Builds AllowanceBarGraphDataProvider objects for Dagger from two stored providers, one for the
 * Android Context and one for AssistantDateTimeUtils. The constructor only keeps the providers,
 * and neither is asked for a value until get() runs.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer;

import android.content.Context;

import com.elrefen.messenger.assistant.utils.AssistantDateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceBarGraphDataProvider_Factory
    implements Factory<AllowanceBarGraphDataProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<AssistantDateTimeUtils> dateTimeUtilsProvider;

  public AllowanceBarGraphDataProvider_Factory(
      Provider<Context> contextProvider, Provider<AssistantDateTimeUtils> dateTimeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  /**
   * Each call creates a new data provider. It pulls the Context first and the date-time utilities
   * second, in the constructor's argument order.
   */
  @Override
  public AllowanceBarGraphDataProvider get() {
    return new AllowanceBarGraphDataProvider(
        contextProvider.get(), dateTimeUtilsProvider.get());
  }
}
