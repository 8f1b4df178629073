/*
 * Builds a new SendSystemStatisticsAction on every get() from the Context the provider returns. No
 * instance is kept here.
 */
package com.elrefen.core.systemstatistics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSystemStatisticsAction_Factory implements Factory<SendSystemStatisticsAction> {
  public final Provider<Context> contextProvider;

  public SendSystemStatisticsAction_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public SendSystemStatisticsAction get() {
    return new SendSystemStatisticsAction(contextProvider.get());
  }
}
