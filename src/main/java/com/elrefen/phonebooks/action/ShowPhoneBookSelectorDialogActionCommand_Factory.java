/*
 * Dagger factory for ShowPhoneBookSelectorDialogActionCommand that builds a new command on each
 * get().
 */
package com.elrefen.phonebooks.action;

import com.elrefen.phonebooks.domain.dispatcher.ShowPhonebookSelectorDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPhoneBookSelectorDialogActionCommand_Factory implements Factory<ShowPhoneBookSelectorDialogActionCommand> {

  public final Provider<ShowPhonebookSelectorDispatcher> dispatcherProvider;

  public ShowPhoneBookSelectorDialogActionCommand_Factory(Provider<ShowPhonebookSelectorDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShowPhoneBookSelectorDialogActionCommand get() {
    // The dispatcher is taken from its provider on every call, so any sharing of one dispatcher
    // depends on that provider.
    return new ShowPhoneBookSelectorDialogActionCommand(dispatcherProvider.get());
  }
}
