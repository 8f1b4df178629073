/*
 * Creates GetAccountWidgetSettingsIntentAdapter from an Android Context read through a provider
 * field that callers set, one adapter per get().
 */
package com.elrefen.core.adapter.accountwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountWidgetSettingsIntentAdapter_Factory implements Factory<GetAccountWidgetSettingsIntentAdapter> {
  public Provider<Context> contextProvider;

  @Override
  public GetAccountWidgetSettingsIntentAdapter get() {
    return new GetAccountWidgetSettingsIntentAdapter(contextProvider.get());
  }
}
