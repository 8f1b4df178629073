/*
 * Dagger factory for ConversationBannerViewModelFactory, wiring in an interaction recorder, a
 * UriResolver, a ResourceProvider and a media engagement analytics tracker.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.banner;

import com.elrefen.chat.mediacontentengagement.repository.RecordConversationEngagementInteraction;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.datamodel.uris.UriResolver;
import com.elrefen.statistics.analytics.MediaContentEngagementAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationBannerViewModelFactory_Factory
    implements Factory<ConversationBannerViewModelFactory> {
  public Provider<RecordConversationEngagementInteraction> recordInteractionProvider;

  public Provider<UriResolver> uriResolverProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<MediaContentEngagementAnalyticsTracker> analyticsTrackerProvider;

  @Override
  public ConversationBannerViewModelFactory get() {
    // Resolves all four providers on each call, in constructor argument order, and returns a new
    // factory. An unassigned provider field makes get() throw NullPointerException.
    return new ConversationBannerViewModelFactory(
        recordInteractionProvider.get(),
        uriResolverProvider.get(),
        resourceProviderProvider.get(),
        analyticsTrackerProvider.get());
  }
}
