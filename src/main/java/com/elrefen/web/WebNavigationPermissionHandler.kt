/*
 * Starts runtime permission requests for the web page and reports their outcome through a shared
 * callback store. requestPermission asks the matching manager to request the permission from the
 * fragment and only afterwards stores the caller's callback under that request code.
 * checkPermissionByIndex later reads the current grant state for a code and passes it to the same
 * store through notifyResult.
 */
package com.elrefen.web

import androidx.fragment.app.Fragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.messenger.permissions.ContactsPermissionsManager
import com.elrefen.messenger.permissions.LocationPermissionsManager
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.messenger.permissions.WriteStoragePermissionsManager
import com.elrefen.web.permissions.CallPhonePermissionManager
import com.elrefen.web.permissions.JsBridgePermissionManager
import javax.inject.Inject

@FragmentSingleton
open class WebNavigationPermissionHandler
@Inject
constructor(
    private val contactsPermissionsManager: ContactsPermissionsManager,
    private val locationPermissionsManager: LocationPermissionsManager,
    private val callPhonePermissionsManager: CallPhonePermissionManager,
    private val jsBridgePermissionManager: JsBridgePermissionManager,
    private val writeStoragePermissionsManager: WriteStoragePermissionsManager,
    private val fragment: Fragment
) {
    // Keyed by request code; written by requestPermission and notified by checkPermissionByIndex.
    private val permissionCallbacks = CallbackHandler<SystemPermissionRequestCode, Boolean>()

    open fun requestPermission(
        systemPermissionRequestCode: SystemPermissionRequestCode,
        callback: (Boolean?) -> Unit
    ) {
        // Only the five listed codes issue a request; any other code returns early, so its
        // callback is never registered.
        when (systemPermissionRequestCode) {
            SystemPermissionRequestCode.CALL_PHONE ->
                callPhonePermissionsManager.requestPermissions(fragment)
            SystemPermissionRequestCode.LOCATION ->
                locationPermissionsManager.requestPermissions(fragment)
            SystemPermissionRequestCode.CONTACTS ->
                contactsPermissionsManager.requestPermissions(fragment)
            SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE ->
                writeStoragePermissionsManager.requestPermissions(fragment)
            SystemPermissionRequestCode.GET_DEVICE_INFO ->
                jsBridgePermissionManager.requestPermissions(fragment)
            else -> return
        }
        permissionCallbacks.addCallback(systemPermissionRequestCode, callback)
    }

    // first throws NoSuchElementException when no code has the given index. The Boolean returned
    // comes from notifyResult rather than straight from the grant check.
    open fun checkPermissionByIndex(index: Int): Boolean {
        return SystemPermissionRequestCode
            .values()
            .first { index == it.index }
            .let {
                // Contacts is checked with hasPermissions where the others use
                // arePermissionsGranted; codes without a manager count as not granted.
                val hasPermission = when (it) {
                    SystemPermissionRequestCode.CALL_PHONE ->
                        callPhonePermissionsManager.arePermissionsGranted()
                    SystemPermissionRequestCode.LOCATION ->
                        locationPermissionsManager.arePermissionsGranted()
                    SystemPermissionRequestCode.CONTACTS ->
                        contactsPermissionsManager.hasPermissions()
                    SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE ->
                        writeStoragePermissionsManager.arePermissionsGranted()
                    SystemPermissionRequestCode.GET_DEVICE_INFO ->
                        jsBridgePermissionManager.arePermissionsGranted()
                    else -> false
                }
                permissionCallbacks.notifyResult(it, hasPermission)
            }
    }
}
