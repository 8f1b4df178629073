/*
 * Builds WebNavigationPermissionHandler from real permission managers that share one
 * CompatSystemPermissionsManager. It is bound to a plain Fragment attached to a themed
 * FragmentActivity, so system requests show up on the activity's shadow. A test requests a
 * permission with a callback and changes what the shadow application grants. It then calls
 * checkPermissionByIndex, as a permission result would, and compares the answers the callbacks
 * recorded.
 */
package com.elrefen.web

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.permissions.ContactsPermissionsManager
import com.elrefen.messenger.permissions.LocationPermissionsManager
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.messenger.permissions.WriteStoragePermissionsManager
import com.elrefen.messenger.permissions.ioc.CompatSystemPermissionsManager
import com.elrefen.web.permissions.CallPhonePermissionManager
import com.elrefen.web.permissions.JsBridgePermissionManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A web section asks for a permission the page needs (device info, location, a call...): the system
 * request is made from the web fragment and the page's callback gets the user's answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPermissionsTest {

  private val app = RuntimeEnvironment.getApplication()
  private val system = CompatSystemPermissionsManager(app)
  private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
      .apply { get().setTheme(R.style.AppTheme) }.setup().get()
  /**
   * commitNow attaches the fragment synchronously, so requests made through it reach the activity
   * at once.
   */
  private val fragment = Fragment().also {
    activity.supportFragmentManager.beginTransaction().add(it, "web").commitNow()
  }
  private val handler = WebNavigationPermissionHandler(
      ContactsPermissionsManager(app.getSharedPreferences("web_permissions_test", Context.MODE_PRIVATE), system),
      LocationPermissionsManager(system), CallPhonePermissionManager(system), JsBridgePermissionManager(system),
      WriteStoragePermissionsManager(system), fragment)
  /**
   * Each callback appends its label and the answer it got, so both order and count are checked.
   */
  private val answers = mutableListOf<Pair<String, Boolean?>>()

  @Test
  fun thePageGetsTheUsersAnswerToItsPermissionRequest() {
    // GET_DEVICE_INFO maps to READ_PHONE_STATE, as the assertion on the last request shows.
    handler.requestPermission(SystemPermissionRequestCode.GET_DEVICE_INFO) { answers.add("device" to it) }
    assertArrayEquals(arrayOf(Manifest.permission.READ_PHONE_STATE),
        shadowOf(activity).lastRequestedPermission.requestedPermissions)
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    // The check runs after the grant, so the device callback, found through the code's index,
    // answers true.
    handler.checkPermissionByIndex(SystemPermissionRequestCode.GET_DEVICE_INFO.index)

    handler.requestPermission(SystemPermissionRequestCode.CALL_PHONE) { answers.add("call" to it) }
    // CALL_PHONE was never granted, so this check answers false.
    handler.checkPermissionByIndex(SystemPermissionRequestCode.CALL_PHONE.index)
    // answered once: a later result for the same code reaches no callback
    handler.checkPermissionByIndex(SystemPermissionRequestCode.CALL_PHONE.index)

    // Only two entries: the repeated CALL_PHONE check added nothing, and each callback ran exactly
    // once.
    assertEquals(listOf("device" to true, "call" to false), answers)
  }

  @Test
  fun aPermissionWithoutAManagerIsNeitherAskedNorAnswered() {
    // CAMERA has no manager among the five passed in. No system request is made, and the callback
    // never runs even when the check is called.
    handler.requestPermission(SystemPermissionRequestCode.CAMERA) { answers.add("camera" to it) }
    handler.checkPermissionByIndex(SystemPermissionRequestCode.CAMERA.index)
    assertEquals(null, shadowOf(activity).lastRequestedPermission)
    assertEquals(emptyList<Pair<String, Boolean?>>(), answers)
  }
}
