/*
 * Creates a LastUpdatedFormatter from a TimeProvider and a Context held in two public provider
 * fields. Both fields must be assigned before get(), which reads them directly.
 */
package com.elrefen.accountwidget.ui;

import android.content.Context;

import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastUpdatedFormatter_Factory implements Factory<LastUpdatedFormatter> {
  public Provider<TimeProvider> timeProvider;

  public Provider<Context> contextProvider;

  @Override
  public LastUpdatedFormatter get() {
    return new LastUpdatedFormatter(timeProvider.get(), contextProvider.get());
  }
}
