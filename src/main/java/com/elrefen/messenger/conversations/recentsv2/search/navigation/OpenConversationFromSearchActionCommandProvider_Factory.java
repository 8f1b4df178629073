/*
 * Creates a new OpenConversationFromSearchActionCommandProvider on each get() call around the
 * search navigator the provider field returns, so that field must be assigned before get() runs.
 */
package com.elrefen.messenger.conversations.recentsv2.search.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenConversationFromSearchActionCommandProvider_Factory
    implements Factory<OpenConversationFromSearchActionCommandProvider> {
  public Provider<SearchNavigator> searchNavigatorProvider;

  @Override
  public OpenConversationFromSearchActionCommandProvider get() {
    return new OpenConversationFromSearchActionCommandProvider(searchNavigatorProvider.get());
  }
}
