/*
 * Dependency-free Dagger factory with a single shared INSTANCE.
 */
package com.elrefen.phonebooks.domain.dispatcher;

import dagger.internal.Factory;

public final class ShowPhonebookSelectorDispatcher_Factory implements Factory<ShowPhonebookSelectorDispatcher> {

  public static final ShowPhonebookSelectorDispatcher_Factory INSTANCE =new ShowPhonebookSelectorDispatcher_Factory();

  @Override
  public ShowPhonebookSelectorDispatcher get() {
    // Returns a new dispatcher on every call.
    return new ShowPhonebookSelectorDispatcher();
  }
}
