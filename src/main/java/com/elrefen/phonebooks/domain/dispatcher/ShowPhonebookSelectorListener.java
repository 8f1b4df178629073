package com.elrefen.phonebooks.domain.dispatcher;

import com.elrefen.phonebooks.domain.PhoneBook;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the phone book selector when the server offers another phone book.
 */
public interface ShowPhonebookSelectorListener {
  void onShowPhonebookSelector(@NotNull PhoneBook phoneBook);
}
