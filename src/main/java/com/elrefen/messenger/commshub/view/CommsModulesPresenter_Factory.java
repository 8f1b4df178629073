/*
 * Dagger factory that builds a CommsModulesPresenter by fetching eight dependencies from its
 * providers on every get() call. Because each call queries every provider again, whether two
 * presenters share a dependency depends on how those providers are scoped.
 */
package com.elrefen.messenger.commshub.view;

import com.elrefen.chat.conversation.action.OpenChatActionCommandProvider;
import com.elrefen.commsmodules.GetCommsModulesContent;
import com.elrefen.content.domain.GetContentBrand;
import com.elrefen.messenger.conversations.recents.interactor.SendNotificationsSeen;
import com.elrefen.messenger.conversations.recentsv2.domain.GetChatConnectivityState;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.statistics.analytics.conversations.ConversationsLoadTimeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are public and must be assigned before get() is first called, or get()
 * throws a NullPointerException.
 */
public final class CommsModulesPresenter_Factory implements Factory<CommsModulesPresenter> {
    public Provider<GetChatConnectivityState> chatConnectivityStateProvider;
    public Provider<GetCommsModulesContent> commsModulesContentProvider;
    public Provider<CommsModulesContentMapper> contentMapperProvider;
    public Provider<HasLoggedAccount> hasLoggedAccountProvider;
    public Provider<SendNotificationsSeen> sendNotificationsSeenProvider;
    public Provider<ConversationsLoadTimeTracker> loadTimeTrackerProvider;
    public Provider<GetContentBrand> contentBrandProvider;
    public Provider<OpenChatActionCommandProvider> openChatActionCommandProvider;

    @Override
    public CommsModulesPresenter get() {
        // Arguments follow the presenter constructor's parameter order, which here matches the
        // field declaration order; keep both in step when adding a dependency.
        return new CommsModulesPresenter(
                this.chatConnectivityStateProvider.get(), this.commsModulesContentProvider.get(), this.contentMapperProvider.get(),
                this.hasLoggedAccountProvider.get(), this.sendNotificationsSeenProvider.get(), this.loadTimeTrackerProvider.get(),
                this.contentBrandProvider.get(), this.openChatActionCommandProvider.get());
    }
}
