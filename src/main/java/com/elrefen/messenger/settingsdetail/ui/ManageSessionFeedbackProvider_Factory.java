/*
 * Dagger factory that builds a ManageSessionFeedbackProvider on each get() from the feedback
 * factory and resource provider. Both are read at each call and must be assigned first.
 */
package com.elrefen.messenger.settingsdetail.ui;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.global.FeedbackFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSessionFeedbackProvider_Factory implements Factory<ManageSessionFeedbackProvider> {
  public Provider<FeedbackFactory> feedbackFactoryProvider;

  public Provider<ResourceProvider> resourceProvider;

  @Override
  public ManageSessionFeedbackProvider get() {
    return new ManageSessionFeedbackProvider(feedbackFactoryProvider.get(), resourceProvider.get());
  }
}
