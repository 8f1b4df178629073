/*
 * Dagger factory that creates a new StateMapper on each get() call from the helper provider. That
 * public field must be set before use.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author.GroupedMessageHeaderHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateMapper_Factory implements Factory<StateMapper> {
  public Provider<GroupedMessageHeaderHelper> helperProvider;

  @Override
  public StateMapper get() {
    return new StateMapper(helperProvider.get());
  }
}
