/*
 * Dagger Factory that creates a ChatMessageInfoMapper from an XmppUtils and a UserInfo provider.
 */
package com.elrefen.messenger.conversations.history.network;

import com.elrefen.messenger.session.UserInfo;
import com.elrefen.xmpp.util.XmppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageInfoMapper_Factory implements Factory<ChatMessageInfoMapper> {
  public final Provider<XmppUtils> xmppUtilsProvider;

  public final Provider<UserInfo> userInfoProvider;

  public ChatMessageInfoMapper_Factory(
      Provider<XmppUtils> xmppUtilsProvider, Provider<UserInfo> userInfoProvider) {
    this.xmppUtilsProvider = xmppUtilsProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public ChatMessageInfoMapper get() {    return new ChatMessageInfoMapper(xmppUtilsProvider.get(), userInfoProvider.get());
  }
}
