/*
 * Creates OpenSupportChatActionCommandProvider instances from a Context and a
 * ShouldOpenSupportChatFlow, both drawn from public provider fields that must be set before get()
 * is called.
 */
package com.elrefen.messenger.support.chat.ui.actioncommand;

import android.content.Context;

import com.elrefen.messenger.support.chat.domain.ShouldOpenSupportChatFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSupportChatActionCommandProvider_Factory implements Factory<OpenSupportChatActionCommandProvider> {
  public Provider<Context> contextProvider;

  public Provider<ShouldOpenSupportChatFlow> shouldOpenFlowProvider;

  @Override
  public OpenSupportChatActionCommandProvider get() {
    return new OpenSupportChatActionCommandProvider(contextProvider.get(), shouldOpenFlowProvider.get());
  }
}
