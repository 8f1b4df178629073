/*
 * Dagger Factory that builds a new ConversationIdToMSISDNMapper on each get() from the current
 * primary-number provider.
 */
package com.elrefen.messenger.conversations.history.mapper;

import com.elrefen.chat.provider.PrimaryMsisdnProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationIdToMSISDNMapper_Factory implements Factory<ConversationIdToMSISDNMapper> {
  public Provider<PrimaryMsisdnProvider> primaryMsisdnProvider;

  @Override
  public ConversationIdToMSISDNMapper get() {
    return new ConversationIdToMSISDNMapper(primaryMsisdnProvider.get());
  }
}
