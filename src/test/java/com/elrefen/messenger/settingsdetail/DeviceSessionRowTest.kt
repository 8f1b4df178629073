/*
 * Tests the view model for one row of the manage-sessions list, and the data-bound layout that
 * shows it. The first test builds one session marked as current and one from another device. It
 * checks the last-use text, icon, text style, whether a command is offered, and the close
 * callback. The second test sets a view model on the generated binding, flushes pending bindings,
 * clicks the root view and reads the bound texts. Both tests use a ResourceProvider backed by the
 * application context and the same fixed last-use date.
 */
package com.elrefen.messenger.settingsdetail

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.elrefen.messenger.databinding.ManageSessionItemBindingImpl
import com.elrefen.core.util.ResourceProvider
import com.elrefen.managesessions.domain.DeviceSession
import com.elrefen.managesessions.domain.DeviceType
import com.elrefen.messenger.R
import com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A row of the manage-sessions list: the session in use now and another device's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSessionRowTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Formats strings through the real context, so expected texts can be taken from the same
     * resources.
     */
    private val resources = object : ResourceProvider {
        override fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
        override fun getContext(): Context = this@DeviceSessionRowTest.context
    }
    /**
     * Joda builds 1 March 2020 at 10:05 in the default time zone; for a session not in use it
     * shows as "01/03/20 - 10:05".
     */
    private val lastUse = DateTime(2020, 3, 1, 10, 5).toDate()

    @Test fun theSessionInUseShowsNowAndAnotherItsLastUseAndCanBeClosed() {
        val closed = mutableListOf<String>()
        // With the last flag true and a null callback, the row shows the "now" string and style
        // and offers no command.
        val current = DeviceSessionViewModel(
            DeviceSession("Pixel", DeviceType.SMARTPHONE, "Madrid", lastUse, "Android", true), resources, null)
        // The callback records the session's device name, so one runCommand() leaves closed as
        // ["Laptop"].
        val other = DeviceSessionViewModel(
            DeviceSession("Laptop", DeviceType.COMPUTER, "Lima", lastUse, "Web", false), resources) { closed += it.deviceName }

        other.runCommand()

        assertEquals(context.getString(R.string.manage_sessions_item_now), current.lastUseText)
        assertEquals(R.drawable.icn_smartphone, current.iconRes)
        assertEquals(R.style.ManageSessions_TextAppearance_LastUse_Now, current.textAppearance)
        assertFalse(current.hasCommand())
        assertEquals("01/03/20 - 10:05", other.lastUseText)
        assertEquals(R.drawable.icn_computer, other.iconRes)
        assertEquals(listOf("Laptop"), closed)
    }

    @Test fun aBoundRowShowsTheSessionAndATapClosesIt() {
        val closed = mutableListOf<String>()
        // The binding is built directly over a layout inflated without a parent, with no
        // data-binding component.
        val binding = ManageSessionItemBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.manage_session_item, null))

        binding.setDeviceSession(DeviceSessionViewModel(
            DeviceSession("Laptop", DeviceType.COMPUTER, "Lima", lastUse, "Web", false), resources) { closed += it.deviceName })
        // executePendingBindings() applies the view model to the views at once; without it the
        // texts read below could still be unset.
        binding.executePendingBindings()
        binding.root.performClick()

        // The name view shows the location "Lima", not the device name "Laptop". The detail view
        // shows the platform "Web".
        assertEquals("Lima", binding.nameText.text.toString())
        assertEquals("Web", binding.detailText.text.toString())
        assertEquals(View.VISIBLE, binding.detailText.visibility)
        assertEquals("01/03/20 - 10:05", binding.statusText.text.toString())
        assertEquals(listOf("Laptop"), closed)
    }
}
