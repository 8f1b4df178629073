/*
 * Assembles a SupportChatPresenter on each get() call from nine providers, passing one value from
 * each to the presenter constructor in a fixed order. The providers are public, non-final fields
 * with no constructor, so all must be assigned before get(), or it throws NullPointerException.
 * Each call creates a new presenter and asks every provider again.
 */
package com.elrefen.messenger.support.chat.ui.presenter;

import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportChatActionCommandProvider;
import com.elrefen.messenger.support.chat.ui.model.SupportConversationPresentationModelFactory;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;
import com.elrefen.support.chat.domain.FinishSupportChatConversation;
import com.elrefen.support.chat.domain.GetSupportChatConversationState;
import com.elrefen.support.chat.domain.GetSupportChatConversationStateSync;
import com.elrefen.support.chat.domain.GetSupportChatFeaturesStatus;
import com.elrefen.support.chat.domain.RefreshSupportChatCategoriesInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatPresenter_Factory implements Factory<SupportChatPresenter> {
  /**
   * Holds a Provider of a TimeProvider; one get() yields the TimeProvider object.
   */
  public Provider<TimeProvider> timeProvider;

  public Provider<SupportConversationPresentationModelFactory> presentationModelFactoryProvider;

  public Provider<GetSupportChatConversationState> getSupportChatConversationStateProvider;

  public Provider<FinishSupportChatConversation> finishSupportChatConversationProvider;

  public Provider<SupportConversationAnalyticsTracker> analyticsTrackerProvider;

  public Provider<GetSupportChatConversationStateSync> getSupportChatConversationStateSyncProvider;

  public Provider<RefreshSupportChatCategoriesInfo> refreshSupportChatCategoriesInfoProvider;

  public Provider<GetSupportChatFeaturesStatus> getSupportChatFeaturesStatusProvider;

  /**
   * Holds a Provider whose get() returns an OpenSupportChatActionCommandProvider object, not a
   * command.
   */
  public Provider<OpenSupportChatActionCommandProvider> openSupportChatActionCommandProvider;

  @Override
  public SupportChatPresenter get() {
    // The argument order must match the presenter constructor, with the action command provider
    // last.
    return new SupportChatPresenter(
        timeProvider.get(),
        presentationModelFactoryProvider.get(),
        getSupportChatConversationStateProvider.get(),
        finishSupportChatConversationProvider.get(),
        analyticsTrackerProvider.get(),
        getSupportChatConversationStateSyncProvider.get(),
        refreshSupportChatCategoriesInfoProvider.get(),
        getSupportChatFeaturesStatusProvider.get(),
        openSupportChatActionCommandProvider.get());
  }
}
