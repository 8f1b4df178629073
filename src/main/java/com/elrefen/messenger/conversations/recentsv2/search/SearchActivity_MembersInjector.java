/*
 * Injects nothing, so injectMembers leaves the given activity untouched and, since it never
 * dereferences it, accepts null without error.
 */
package com.elrefen.messenger.conversations.recentsv2.search;

import dagger.MembersInjector;

public final class SearchActivity_MembersInjector
    implements MembersInjector<SearchActivity> {

  @Override
  public void injectMembers(final SearchActivity instance) {
    // SearchActivity has no injected members.
  }
}
