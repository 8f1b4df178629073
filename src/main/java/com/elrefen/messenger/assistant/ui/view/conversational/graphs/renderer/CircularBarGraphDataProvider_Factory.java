/*
 * Builds CircularBarGraphDataProvider objects for Dagger from a Context provider and an
 * AssistantDateTimeUtils provider. The constructor just stores them, and get() resolves one value
 * from each and passes both into a new data provider.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer;

import android.content.Context;

import com.elrefen.messenger.assistant.utils.AssistantDateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircularBarGraphDataProvider_Factory
    implements Factory<CircularBarGraphDataProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<AssistantDateTimeUtils> dateTimeUtilsProvider;

  public CircularBarGraphDataProvider_Factory(
      Provider<Context> contextProvider, Provider<AssistantDateTimeUtils> dateTimeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  /**
   * A fresh data provider is created on every call, with the Context resolved before the date-time
   * utilities to match the constructor's parameter order.
   */
  @Override
  public CircularBarGraphDataProvider get() {
    return new CircularBarGraphDataProvider(
        contextProvider.get(), dateTimeUtilsProvider.get());
  }
}
