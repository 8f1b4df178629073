/*
 * Builds CircularWithImageBarGraphDataProvider objects for Dagger from two stored providers, one
 * for the Context and one for AssistantDateTimeUtils. Neither provider is consulted until get(),
 * which passes one value from each into a new data provider.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer;

import android.content.Context;

import com.elrefen.messenger.assistant.utils.AssistantDateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircularWithImageBarGraphDataProvider_Factory
    implements Factory<CircularWithImageBarGraphDataProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<AssistantDateTimeUtils> dateTimeUtilsProvider;

  public CircularWithImageBarGraphDataProvider_Factory(
      Provider<Context> contextProvider, Provider<AssistantDateTimeUtils> dateTimeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  /**
   * A new data provider is produced per call, taking the Context first and the date-time utilities
   * second as the constructor expects.
   */
  @Override
  public CircularWithImageBarGraphDataProvider get() {
    return new CircularWithImageBarGraphDataProvider(
        contextProvider.get(), dateTimeUtilsProvider.get());
  }
}
