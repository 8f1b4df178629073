/*
 * Builds a Markwon for notification text, where all emphasis becomes plain StyleSpans: the
 * notification setup of CustomPlugin makes "*" emphasis bold, and the extra plugin maps "_"
 * Emphasis to italic and StrongEmphasis to bold.
 */
package com.elrefen.messenger.markwon

import android.content.Context
import android.graphics.Typeface
import javax.inject.Inject
import org.commonmark.node.Emphasis
import org.commonmark.node.StrongEmphasis
import ru.noties.markwon.AbstractMarkwonPlugin
import ru.noties.markwon.Markwon
import ru.noties.markwon.MarkwonSpansFactory

class MarkwonForNotificationsProvider @Inject constructor() {

    fun get(applicationContext: Context): Markwon {
        return Markwon.builder(applicationContext)
            .usePlugin(CustomPlugin.createForNotifications())
            .usePlugin(object : AbstractMarkwonPlugin() {
                // Registered after CustomPlugin, these factories replace any earlier ones for
                // Emphasis and StrongEmphasis.
                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    builder.setFactory(Emphasis::class.java, StyleSpanFactory(Typeface.ITALIC))
                    builder.setFactory(StrongEmphasis::class.java, StyleSpanFactory(Typeface.BOLD))
                }
            })
            .build()
    }
}
