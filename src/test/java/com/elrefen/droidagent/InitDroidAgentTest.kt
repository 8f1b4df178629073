/*
 * Checks two things. InitDroidAgent starts the agent it wraps and does not let an exception from
 * start escape. The boot receiver is declared in the manifest and starts the agent for a
 * boot-completed broadcast but not for a package-replaced one. The agents are anonymous objects
 * that only count calls to start.
 */
package com.elrefen.droidagent

import android.app.Application
import android.content.Intent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.DroidAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitDroidAgentTest {

    @Test
    fun theAgentIsStartedAndAFailureToStartIsOnlyLogged() {
        var starts = 0
        val failing = object : DroidAgent {
            override fun start() {
                starts++
                throw IllegalStateException("no agent service")
            }

            override fun stop() {}
        }

        // The start failure must stay inside this call; if the exception escaped, the test would
        // fail before the count is checked.
        InitDroidAgent(failing).startDroidAgent("DeviceBootBroadcastReceiver")

        assertEquals(1, starts)
    }

    @Test
    fun theDeclaredBootReceiverStartsTheAgentOnlyWhenTheDeviceHasBooted() {
        val context = RuntimeEnvironment.getApplication()
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // Confirms that the app's manifest registers DeviceBootBroadcastReceiver for the boot
        // action within this package.
        assertTrue(context.packageManager.queryBroadcastReceivers(boot.setPackage(context.packageName), 0)
                .any { it.activityInfo.name == DeviceBootBroadcastReceiver::class.java.name })
        var starts = 0
        val agent = object : DroidAgent {
            override fun start() {
                starts++
            }

            override fun stop() {}
        }
        val receiver = DeviceBootBroadcastReceiver()
        // The test injector hands the receiver an InitDroidAgent over the counting agent.
        receiver.injector = Injector<DeviceBootBroadcastReceiver> { it.initDroidAgent = InitDroidAgent(agent) }

        receiver.onReceive(context, boot)
        receiver.onReceive(context, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))

        // There were two broadcasts but only one start, coming from the boot intent.
        assertEquals(1, starts)
    }
}
