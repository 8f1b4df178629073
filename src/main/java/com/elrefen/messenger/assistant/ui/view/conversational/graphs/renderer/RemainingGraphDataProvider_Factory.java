/*
 * Builds RemainingGraphDataProvider objects for Dagger from an AssistantDateTimeUtils provider and
 * a Context provider. Unlike the other data-provider factories here, the date-time utilities come
 * first, matching this data provider's constructor.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer;

import android.content.Context;

import com.elrefen.messenger.assistant.utils.AssistantDateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemainingGraphDataProvider_Factory
    implements Factory<RemainingGraphDataProvider> {
  public final Provider<AssistantDateTimeUtils> dateTimeUtilsProvider;

  public final Provider<Context> contextProvider;

  public RemainingGraphDataProvider_Factory(
      Provider<AssistantDateTimeUtils> dateTimeUtilsProvider, Provider<Context> contextProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Creates a new data provider on each call. The argument order must stay date-time utilities
   * then Context, since swapping the two would not match the constructor's parameter types.
   */
  @Override
  public RemainingGraphDataProvider get() {
    return new RemainingGraphDataProvider(
        dateTimeUtilsProvider.get(), contextProvider.get());
  }
}
