/*
 * Exercises the permission managers over a CompatSystemPermissionsManager and a FragmentActivity
 * themed with AppTheme. The camera manager asks for camera plus external-storage write under the
 * CAMERA code and reports the permission once both are granted; the gallery manager asks for
 * external-storage read under whatever code the caller passes. The microphone manager's result
 * checks grant only when no result is denied and nothing is empty. A denial feedback shows a
 * snackbar whose action opens the app's details page in system settings.
 */
package com.elrefen.messenger.permissions

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider
import com.elrefen.messenger.permissions.action.StartSystemSettingsActivityAction
import com.elrefen.messenger.permissions.ioc.CompatSystemPermissionsManager
import com.elrefen.messenger.session.FeedbackProviderForNonActivityGraphProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Runtime permission requests: asked under the manager's request code, then granted or denied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionRequestsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val system = CompatSystemPermissionsManager(app)
    /**
     * The theme is applied before setup(), so the activity's views are created under AppTheme.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()

    @Test fun cameraIsRequestedThenGranted() {
        val camera = CameraPermissionsManager(system)
        // Nothing is granted in a fresh test application.
        assertFalse(camera.hasPermission())

        camera.requestPermission(activity)

        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                request.requestedPermissions)
        // The request goes out under the CAMERA code's index.
        assertEquals(SystemPermissionRequestCode.CAMERA.index, request.requestCode)
        // Granting exactly what was requested is enough for hasPermission to turn true.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        assertTrue(camera.hasPermission())
    }

    @Test fun galleryIsRequestedUnderTheCallersCode() {
        // The gallery manager takes its request code from the caller; DROID_AGENT is used here.
        GalleryPermissionsManager(system).requestPermissionFromActivity(activity, SystemPermissionRequestCode.DROID_AGENT)

        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions)
        assertEquals(SystemPermissionRequestCode.DROID_AGENT.index, request.requestCode)
    }

    @Test fun aResultGrantsOnlyWhenNothingWasDenied() {
        val microphone = MicrophonePermissionsManager(system)
        // One granted result grants.
        assertTrue(microphone.arePermissionsGranted(intArrayOf(PERMISSION_GRANTED)))
        // A single denied result among granted ones refuses.
        assertFalse(microphone.arePermissionsGranted(intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED)))
        // a cancelled request comes back with no results
        assertFalse(microphone.isPermissionGranted(intArrayOf()))
    }

    @Test fun aDenialShowsFeedbackThatOpensTheAppSettings() {
        // The provider builds the action for the given message id; execute shows it.
        ShowPermissionsFeedbackDialogActionProvider(activity, FeedbackProviderForNonActivityGraphProvider(),
                StartSystemSettingsActivityAction()).provide(R.string.feedback_camera_permission_message).execute()
        // Runs the posted work that shows the snackbar.
        shadowOf(Looper.getMainLooper()).idle()

        val content = activity.findViewById<View>(android.R.id.content)
        // Clicks the snackbar's action button, found under the activity's content view.
        content.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()

        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The settings page is opened on this app's own package.
        assertEquals("package:" + app.packageName, started.dataString)
    }
}
