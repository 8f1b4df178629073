/*
 * Builds a HandleAccountProtocolAdapter from an Activity, an open-URL intent provider and the web
 * configuration, each fetched from its provider on every get() call. The three public provider
 * fields are set by no constructor, so all must be assigned before get() runs.
 */
package com.elrefen.core.adapter.web;

import android.app.Activity;

import com.elrefen.web.adapter.GetWebConfiguration;
import com.elrefen.web.usecase.OpenUrlIntentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleAccountProtocolAdapter_Factory implements Factory<HandleAccountProtocolAdapter> {
  public Provider<Activity> activityProvider;

  public Provider<OpenUrlIntentProvider> openUrlIntentProviderProvider;

  public Provider<GetWebConfiguration> webConfigurationProvider;

  @Override
  public HandleAccountProtocolAdapter get() {
    return new HandleAccountProtocolAdapter(activityProvider.get(), openUrlIntentProviderProvider.get(), webConfigurationProvider.get());
  }
}
