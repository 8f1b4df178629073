/*
 * Dagger factory for CreateChannelGroupActionCommandProvider. Each get call reads all five
 * providers in constructor order (group creator, analytics tracker, network utilities, feedback
 * provider, brand lookup) and builds a new instance from them; each provider's own scoping decides
 * whether those dependencies are shared.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import com.elrefen.chat.groupcreator.CreateChannelGroupProvider;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.content.domain.GetContentBrand;
import com.elrefen.messenger.commshub.view.action.ChannelGroupCreationFeedbackProvider;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateChannelGroupActionCommandProvider_Factory implements Factory<CreateChannelGroupActionCommandProvider> {
  public Provider<CreateChannelGroupProvider> createChannelGroupProvider;
  public Provider<ConversationsAnalyticsTracker> analyticsTracker;
  public Provider<NetworkUtils> networkUtils;
  public Provider<ChannelGroupCreationFeedbackProvider> feedbackProvider;
  public Provider<GetContentBrand> getContentBrand;

  @Override
  public CreateChannelGroupActionCommandProvider get() {
    // Argument order must match the constructor's parameter order.
    return new CreateChannelGroupActionCommandProvider(createChannelGroupProvider.get(), analyticsTracker.get(), networkUtils.get(), feedbackProvider.get(), getContentBrand.get());
  }

}
