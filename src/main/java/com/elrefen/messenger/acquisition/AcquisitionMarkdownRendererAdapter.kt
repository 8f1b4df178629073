/*
 * Renders acquisition markdown through the messenger's shared MarkDownRenderer and exposes it
 * under the acquisition module's renderer interface. Only link spans change: each link's
 * destination, read from Markwon's render props, becomes a rich-media URL span resolved through
 * the UriResolver.
 */
package com.elrefen.messenger.acquisition

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextPaint
import com.elrefen.acquisition.AcquisitionMarkdownRenderer
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer
import com.elrefen.messenger.datamodel.uris.UriResolver
import com.elrefen.messenger.markwon.MarkwonProvider
import com.elrefen.messenger.richmedia.RichMediaSpanFactory
import javax.inject.Inject
import ru.noties.markwon.SpanFactory
import ru.noties.markwon.core.CoreProps

class AcquisitionMarkdownRendererAdapter @Inject constructor(
    uriResolver: UriResolver,
    markdownProvider: MarkwonProvider,
    @ForActivity context: Context
): MarkDownRenderer(
    uriResolver,
    markdownProvider,
    context
), AcquisitionMarkdownRenderer {

    /**
     * Each call builds a new factory, and every link rendered with it gets one new span. Markwon's
     * require fails if a link node has no destination.
     */
    override fun createSpanFactory(openExternally: Boolean): SpanFactory =
        SpanFactory { _, props ->
            object : RichMediaSpanFactory.URLSpan(CoreProps.LINK_DESTINATION.require(props), uriResolver) {
                init {
                    // The flag is captured from createSpanFactory's argument, so all spans made by
                    // one factory share it.
                    this.openExternally = openExternally
                }

                // Links are tinted with the theme's link color
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Set after super, so this color replaces any color the base span applied. It
                    // is looked up from the activity theme on every draw.
                    ds.color = MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorTextLink)
                }
            }
        }
}
