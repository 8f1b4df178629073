/*
 * Dagger factory that constructs a new ConversationBannerPresenter on each get(). It passes in the
 * view model factory, the engagement card loader and the should-show checker from its three
 * provider fields, which must be assigned first.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.banner;

import com.elrefen.chat.mediacontentengagement.repository.GetConversationContentEngagementCard;
import com.elrefen.chat.mediacontentengagement.repository.ShouldShowConversationEngagementCard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationBannerPresenter_Factory
    implements Factory<ConversationBannerPresenter> {
  public Provider<ConversationBannerViewModelFactory> viewModelFactoryProvider;

  public Provider<GetConversationContentEngagementCard> getEngagementCardProvider;

  public Provider<ShouldShowConversationEngagementCard> shouldShowEngagementCardProvider;

  @Override
  public ConversationBannerPresenter get() {
    // A fresh presenter is returned every time, so its engagement flag and subscriptions are never
    // shared between callers.
    return new ConversationBannerPresenter(
        viewModelFactoryProvider.get(),
        getEngagementCardProvider.get(),
        shouldShowEngagementCardProvider.get());
  }
}
