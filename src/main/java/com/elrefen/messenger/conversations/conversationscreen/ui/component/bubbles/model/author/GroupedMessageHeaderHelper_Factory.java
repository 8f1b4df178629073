/*
 * Dagger factory for the dependency-free GroupedMessageHeaderHelper. Both get() and the static
 * create() return a new instance on each call.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author;

import dagger.internal.Factory;

public final class GroupedMessageHeaderHelper_Factory implements Factory<GroupedMessageHeaderHelper> {
  static {
    new GroupedMessageHeaderHelper_Factory();
  }

  @Override
  public GroupedMessageHeaderHelper get() {
    return new GroupedMessageHeaderHelper();
  }

  public static GroupedMessageHeaderHelper create() {
    return new GroupedMessageHeaderHelper();
  }
}
