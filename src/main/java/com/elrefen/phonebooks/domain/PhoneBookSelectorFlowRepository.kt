package com.elrefen.phonebooks.domain

import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class is limited to store which phonebook is selected in the PhoneBookSelector flow.
 */
@Singleton
class PhoneBookSelectorFlowRepository @Inject constructor() {

  /**
   * In memory only, so the selection is lost when the process ends.
   */
  var selectedPhoneBook: PhoneBook? = null

  fun clearSelectedPhoneBook() {
    selectedPhoneBook = null
  }

  fun selectPhoneBook(phonebook: PhoneBook) {
    selectedPhoneBook = phonebook
  }

  fun hasSelectedPhoneBook(): Boolean {
    return selectedPhoneBook != null
  }
}
