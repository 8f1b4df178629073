/*
 * Builds the Markwon used for message text, combining image loading, strikethrough and
 * CustomPlugin with the caller's link and list flags.
 */
package com.elrefen.messenger.markwon

import android.content.Context
import com.elrefen.messenger.datamodel.uris.UriResolver
import javax.inject.Inject
import ru.noties.markwon.Markwon
import ru.noties.markwon.SpanFactory
import ru.noties.markwon.ext.strikethrough.StrikethroughPlugin
import ru.noties.markwon.image.ImagesPlugin

class MarkwonProvider @Inject
constructor(
        private val uriResolver: UriResolver
) {

    fun get(
        applicationContext: Context,
        linkSpanFactory: SpanFactory?,
        isLinkEnabled: Boolean,
        isListEnabled: Boolean,
        isAuthenticated: Boolean
    ): Markwon {
        return Markwon.builder(applicationContext)
                .usePlugin(ImagesPlugin.create(applicationContext))
                .usePlugin(StrikethroughPlugin())
                .usePlugin(CustomPlugin.create(linkSpanFactory, isLinkEnabled, isListEnabled) { _, link ->
                    uriResolver.resolve(link, isAuthenticated)
                })
                .build()
    }


}
