/*
 * Dagger factory that builds a new OpenSupportChatFromAccountFlowAction on each get(), taking one
 * value from each provider in constructor order. Both public provider fields have to be set before
 * get() is called, since no constructor receives them.
 */
package com.elrefen.messenger.onboardingwizard.ui.action;

import android.content.Context;

import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSupportChatFromAccountFlowAction_Factory implements Factory<OpenSupportChatFromAccountFlowAction> {
  public Provider<Context> contextProvider;
  public Provider<OpenSupportConversationActionCommand> supportCommandProvider;

  @Override
  public OpenSupportChatFromAccountFlowAction get() {
    return new OpenSupportChatFromAccountFlowAction(
            contextProvider.get(), 
            supportCommandProvider.get()
    );
  }
}
