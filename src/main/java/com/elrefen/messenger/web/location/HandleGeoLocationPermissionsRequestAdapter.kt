package com.elrefen.messenger.web.location

import android.webkit.GeolocationPermissions
import com.elrefen.messenger.R
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider
import com.elrefen.web.WebNavigationPermissionHandler
import com.elrefen.web.adapter.HandleGeoLocationPermissionsRequest
import javax.inject.Inject

/**
 * Asks for the location permission when a page wants the position, answers the page with the
 * result and, when refused, shows the feedback with a button to the app's settings.
 */
class HandleGeoLocationPermissionsRequestAdapter @Inject constructor(
    private val webNavigationPermissionHandler: WebNavigationPermissionHandler,
    private val showPermissionsFeedbackDialogActionProvider: ShowPermissionsFeedbackDialogActionProvider
) : HandleGeoLocationPermissionsRequest {

    override fun handle(origin: String, callback: GeolocationPermissions.Callback) {
        webNavigationPermissionHandler.requestPermission(SystemPermissionRequestCode.LOCATION) { granted ->
            callback.invoke(origin, granted == true, false)
            if (granted != true) {
                showPermissionsFeedbackDialogActionProvider
                    .provide(R.string.feedback_location_permission_needed_message).execute()
            }
        }
    }
}
