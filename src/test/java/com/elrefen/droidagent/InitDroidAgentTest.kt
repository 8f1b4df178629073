package com.elrefen.droidagent

import android.app.Application
import com.elrefen.messenger.DroidAgent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

        InitDroidAgent(failing).startDroidAgent("DeviceBootBroadcastReceiver")

        assertEquals(1, starts)
    }
}
