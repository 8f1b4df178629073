/*
 * Creates GetAccountIntentAdapter from an Android Context taken from a provider field that callers
 * assign.
 */
package com.elrefen.core.adapter.accountwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountIntentAdapter_Factory implements Factory<GetAccountIntentAdapter> {
  public Provider<Context> contextProvider;

  @Override
  public GetAccountIntentAdapter get() {
    return new GetAccountIntentAdapter(contextProvider.get());
  }
}
