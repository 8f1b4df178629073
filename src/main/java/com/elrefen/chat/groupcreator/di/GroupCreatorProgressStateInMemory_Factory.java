/*
 * Dagger factory that builds a new GroupCreatorProgressStateInMemory from the XmppUtils provider
 * on each get(). Keeping a single instance is left to the @Singleton scope.
 */
package com.elrefen.chat.groupcreator.di;

import com.elrefen.xmpp.util.XmppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupCreatorProgressStateInMemory_Factory implements Factory<GroupCreatorProgressStateInMemory> {
  public final Provider<XmppUtils> xmppUtilsProvider;

  public GroupCreatorProgressStateInMemory_Factory(Provider<XmppUtils> xmppUtilsProvider) {
    this.xmppUtilsProvider = xmppUtilsProvider;
  }

  @Override
  public GroupCreatorProgressStateInMemory get() {
    return new GroupCreatorProgressStateInMemory(xmppUtilsProvider.get());
  }
}
