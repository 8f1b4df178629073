/*
 * Wraps one DeviceSession for display in the session list, working out the icon, texts and style
 * from it on every property read instead of storing them. The optional command lets the owner
 * attach an action: runCommand hands this wrapper back to it, and does nothing when the command is
 * null.
 */
package com.elrefen.messenger.settingsdetail.ui.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.elrefen.core.util.ResourceProvider
import com.elrefen.managesessions.domain.DeviceSession
import com.elrefen.managesessions.domain.DeviceType
import com.elrefen.messenger.R
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DeviceSessionViewModel(
    val deviceSession: DeviceSession,
    private val resourceProvider: ResourceProvider,
    private val command: ((DeviceSessionViewModel) -> Unit)?
) {

    /**
     * Only the COMPUTER device type gets the computer icon; every other type falls back to the
     * smartphone icon.
     */
    @get:DrawableRes
    val iconRes: Int
        get() = if (DeviceType.COMPUTER == deviceSession.deviceType) R.drawable.icn_computer else R.drawable.icn_smartphone

    val deviceName: String
        get() = deviceSession.identifier

    /**
     * An active session shows the manage_sessions_item_now string instead of a timestamp, so the
     * formatter is used only for inactive sessions.
     */
    val lastUseText: String
        get() = if (deviceSession.isActive) resourceProvider.getString(R.string.manage_sessions_item_now) else dateFormatter.print(deviceSession.lastUse.time)

    /**
     * Follows the same isActive split as lastUseText, so the "now" label and its style always
     * change together.
     */
    @get:StyleRes
    val textAppearance: Int
        get() = if (deviceSession.isActive) R.style.ManageSessions_TextAppearance_LastUse_Now else R.style.ManageSessions_TextAppearance_Secondary

    val platform: String
        get() = deviceSession.location

    val location: String
        get() = deviceSession.name

    fun hasCommand(): Boolean {
        return command != null
    }

    fun runCommand() = command?.invoke(this)

    companion object {
        // One formatter is shared by all instances; Joda formatters are immutable. The locale is
        // fixed, and output is a two-digit day, month and year, then a 24-hour time.
        private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yy - HH:mm").withLocale(Locale.US)
    }
}
