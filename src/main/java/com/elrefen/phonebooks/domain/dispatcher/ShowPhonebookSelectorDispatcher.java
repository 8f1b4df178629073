package com.elrefen.phonebooks.domain.dispatcher;

import com.elrefen.phonebooks.domain.PhoneBook;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;
import javax.inject.Inject;

/**
 * Asks the screens that registered (the main screen) to show the phone book selector for a phone
 * book.
 */
@Singleton
public class ShowPhonebookSelectorDispatcher {
  @Inject public ShowPhonebookSelectorDispatcher() { }

  public final List<ShowPhonebookSelectorListener> listeners = new CopyOnWriteArrayList<>();

  public void addListener(ShowPhonebookSelectorListener listener) {
    listeners.add(listener);
  }

  public void removeListener(ShowPhonebookSelectorListener listener) {
    listeners.remove(listener);
  }

  public void dispatch(PhoneBook phoneBook) {
    for (ShowPhonebookSelectorListener listener : listeners) {
      listener.onShowPhonebookSelector(phoneBook);
    }
  }
}
