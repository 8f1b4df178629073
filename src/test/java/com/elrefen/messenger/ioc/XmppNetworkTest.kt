/*
 * Drives MessengerXmppNetworkUtils through Robolectric's shadow ConnectivityManager and
 * TelephonyManager. It checks how the utils name the active network and whether they report one as
 * available. The fields build one utils object over the sandbox's system services, so each change
 * a test makes to the shadows is seen on the next read of networkIdentifier or isNetworkAvailable.
 */
package com.elrefen.messenger.ioc

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.elrefen.commons.network.NetworkUtils
import com.elrefen.messenger.ioc.lib.xmpp.MessengerXmppNetworkUtils
import com.elrefen.xmpp.network.NetworkIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

/** The XMPP connection keeps its per-network settings apart by the network the device is on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XmppNetworkTest {

    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    private val network = MessengerXmppNetworkUtils(app, NetworkUtils(telephony, connectivity))

    /**
     * Replaces the active network info with a connected one of the given type and subtype; a later
     * call overwrites it.
     */
    private fun connect(type: Int, subtype: Int) = shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true,
                    NetworkInfo.State.CONNECTED))

    @Test fun wifiAndMobileGenerationsAreToldApart() {
        connect(ConnectivityManager.TYPE_WIFI, 0)
        assertEquals("wifi", network.networkIdentifier.type)
        assertTrue(network.isNetworkAvailable)

        // For mobile, both the network info's subtype and the telephony network type are set to
        // LTE. The identifier must read "4G", with the telephony operator as its id.
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE)
        shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE)
        assertEquals(NetworkIdentifier("4G", telephony.networkOperator), network.networkIdentifier)
    }

    @Test fun noNetworkIsOtherWithoutAnId() {
        // With no active network info at all, the identifier must be "other" with a null id, and
        // the network must not be available.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        assertEquals(NetworkIdentifier("other", null), network.networkIdentifier)
        assertFalse(network.isNetworkAvailable)
    }
}
