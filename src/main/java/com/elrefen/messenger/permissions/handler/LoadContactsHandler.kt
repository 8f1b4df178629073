/*
 * Loads the default phone book once contacts permission is available. loadContacts either selects
 * the phone book at once or registers onPermissionResult as the host CommsModulesFragment's
 * callback and then requests permission. onPermissionResult clears that callback and selects the
 * phone book only if permission is now granted.
 */
package com.elrefen.messenger.permissions.handler

import androidx.fragment.app.Fragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.messenger.commshub.view.CommsModulesFragment
import com.elrefen.messenger.permissions.ContactsPermissionsManager
import com.elrefen.phonebooks.domain.PhoneBookFactory
import com.elrefen.phonebooks.usecase.SelectPhoneBook
import javax.inject.Inject

@FragmentSingleton
class LoadContactsHandler @Inject constructor(
  private val permissionsManager: ContactsPermissionsManager,
  private val selectPhoneBook: SelectPhoneBook,
  private val phoneBookFactory: PhoneBookFactory,
  private val fragment: Fragment
) {

  fun loadContacts() {
    if (permissionsManager.hasPermissions()) {
      selectPhoneBook.execute(phoneBookFactory.createDefaultPhoneBook())
    } else {
      val commsMessagesFragment = fragment as? CommsModulesFragment
      commsMessagesFragment?.setContactsPermissionCallback(::onPermissionResult)
      permissionsManager.requestPermissions(fragment)
    }
  }

  fun onPermissionResult() {
    val commsMessagesFragment = fragment as? CommsModulesFragment
    // An empty lambda replaces the callback so that a later permission result does not start
    // another load.
    commsMessagesFragment?.setContactsPermissionCallback { }
    if (permissionsManager.hasPermissions()) {
      selectPhoneBook.execute(phoneBookFactory.createDefaultPhoneBook())
    }
  }
}
