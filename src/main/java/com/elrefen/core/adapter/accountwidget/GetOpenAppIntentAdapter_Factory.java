/*
 * Creates GetOpenAppIntentAdapter from an Android Context obtained through a provider field that
 * callers assign.
 */
package com.elrefen.core.adapter.accountwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOpenAppIntentAdapter_Factory implements Factory<GetOpenAppIntentAdapter> {
  public Provider<Context> contextProvider;

  @Override
  public GetOpenAppIntentAdapter get() {
    return new GetOpenAppIntentAdapter(contextProvider.get());
  }
}
