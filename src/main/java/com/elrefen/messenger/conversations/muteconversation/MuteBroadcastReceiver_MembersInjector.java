/*
 * Fills the two dependency fields of a MuteBroadcastReceiver from providers, as a Dagger members
 * injector.
 */
package com.elrefen.messenger.conversations.muteconversation;

import com.elrefen.messenger.conversations.muteconversation.interactor.MuteConversation;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor.CancelChatNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MuteBroadcastReceiver_MembersInjector implements MembersInjector<MuteBroadcastReceiver> {

  public Provider<MuteConversation> muteConversationProvider;

  public Provider<CancelChatNotification> cancelChatNotificationProvider;

  @Override
  public void injectMembers(MuteBroadcastReceiver instance) {
    // Each field gets its own get() from its provider at injection time; both provider fields must
    // be set before injectMembers runs, or it throws a NullPointerException.
    instance.muteConversation = muteConversationProvider.get();
    instance.cancelChatNotification = cancelChatNotificationProvider.get();
  }
}
