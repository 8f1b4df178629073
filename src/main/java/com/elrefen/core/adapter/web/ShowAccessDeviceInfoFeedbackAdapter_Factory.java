/*
 * Builds a ShowAccessDeviceInfoFeedbackAdapter from a Context, a feedback provider and the action
 * that opens system settings, fetching each one again per get() call. It needs the same three
 * dependencies as the call-permission feedback factory, but here the fields are mutable and set by
 * no constructor, so all three must be assigned before get().
 */
package com.elrefen.core.adapter.web;

import android.content.Context;

import com.elrefen.messenger.permissions.action.StartSystemSettingsActivityAction;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAccessDeviceInfoFeedbackAdapter_Factory implements Factory<ShowAccessDeviceInfoFeedbackAdapter> {
  public Provider<Context> contextProvider;

  public Provider<FeedbackProvider> feedbackProviderProvider;

  public Provider<StartSystemSettingsActivityAction> startSystemSettingsActivityActionProvider;

  @Override
  public ShowAccessDeviceInfoFeedbackAdapter get() {
    return new ShowAccessDeviceInfoFeedbackAdapter(contextProvider.get(), feedbackProviderProvider.get(), startSystemSettingsActivityActionProvider.get());
  }
}
