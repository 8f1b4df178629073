/*
 * Dagger factory that creates a fresh GroupedMessageHeaderFactory on each get() call. Its helper
 * and author-info provider fields must be assigned before use.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupedMessageHeaderFactory_Factory implements Factory<GroupedMessageHeaderFactory> {
  public Provider<GroupedMessageHeaderHelper> helperProvider;

  public Provider<AuthorInfoFactory> authorInfoFactoryProvider;

  @Override
  public GroupedMessageHeaderFactory get() {
    return new GroupedMessageHeaderFactory(helperProvider.get(), authorInfoFactoryProvider.get());
  }
}
