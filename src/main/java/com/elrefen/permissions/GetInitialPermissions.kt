package com.elrefen.permissions

import android.Manifest
import javax.inject.Inject

/**
 * The permissions the initial permissions wizard asks for: the contacts (phone books) and the
 * phone state (the line's number).
 */
class GetInitialPermissions @Inject constructor() :
  com.elrefen.messenger.permissions.GetInitialPermissions {

  override fun execute(): Array<String> =
    arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
}
