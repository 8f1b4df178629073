/*
 * Builds a ChannelGroupCreationFeedbackProvider on each get() call from whatever the feedback and
 * resource providers return, passed to the constructor in that order.
 */
package com.elrefen.messenger.commshub.view.action;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelGroupCreationFeedbackProvider_Factory
    implements Factory<ChannelGroupCreationFeedbackProvider> {
  public Provider<FeedbackProvider> feedbackProvider;

  public Provider<ResourceProvider> resourceProvider;

  @Override
  public ChannelGroupCreationFeedbackProvider get() {
    // Both provider fields start null, so they must be assigned before get() runs.
    return new ChannelGroupCreationFeedbackProvider(
        feedbackProvider.get(), resourceProvider.get());
  }
}
