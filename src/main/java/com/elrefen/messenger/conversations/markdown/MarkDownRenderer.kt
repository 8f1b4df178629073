/*
 * Formats message text with Markwon when the options allow basic formatting, either setting the
 * result straight into a TextView or returning it as a CharSequence. Both paths build a fresh
 * Markwon for each call from the options through the provider. Every link span it produces is a
 * rich-media URL span that resolves its target through the injected UriResolver.
 */
package com.elrefen.messenger.conversations.markdown

import android.content.Context
import android.widget.TextView

import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.conversations.markdown.domain.MarkdownMessageOptions
import com.elrefen.messenger.datamodel.uris.UriResolver
import com.elrefen.messenger.markwon.MarkwonProvider
import com.elrefen.messenger.richmedia.RichMediaSpanFactory

import javax.inject.Inject

import ru.noties.markwon.Markwon
import ru.noties.markwon.SpanFactory
import ru.noties.markwon.core.CoreProps

open class MarkDownRenderer @Inject constructor(
    val uriResolver: UriResolver,
    private val markwonProvider: MarkwonProvider,
    @ForApplication val context: Context
) {

    open fun renderMarkdownInto(
        markdownMessageOptions: MarkdownMessageOptions,
        textToFormat: CharSequence,
        textView: TextView
    ) {
        // Without basic formatting, the raw text goes into the view unparsed and no Markwon is
        // built.
        if (!markdownMessageOptions.hasBasicFormatting()) {
            textView.text = textToFormat
            return
        }
        val markwon = createMarkwon(markdownMessageOptions)
        // Parsing and rendering give the styled text, and setParsedMarkdown then applies it to the
        // view.
        val node = markwon.toMarkdown(textToFormat.toString())
        markwon.setParsedMarkdown(textView, node)
    }

    open fun formatMarkdown(
        markdownMessageOptions: MarkdownMessageOptions,
        textToFormat: CharSequence
    ): CharSequence {
        if (!markdownMessageOptions.hasBasicFormatting()) {
            // The input is returned unchanged, so callers get either the original text or the
            // rendered one.
            return textToFormat
        }

        val markwon = createMarkwon(markdownMessageOptions)
        val node = markwon.toMarkdown(textToFormat.toString())
        return node
    }

    /**
     * isMarkdownEnabled is used twice: it sets rich-media support in the span factory and is also
     * the provider's last argument.
     */
    private fun createMarkwon(options: MarkdownMessageOptions): Markwon {
        return markwonProvider.get(
            context,
            createSpanFactory(options.isMarkdownEnabled),
            options.hasExtendedFormatting(),
            options.hasLinkDetection(),
            options.isMarkdownEnabled
        )
    }

    /**
     * Each link becomes a rich-media URL span built from the link's destination property, which
     * must be present in the props.
     */
    open fun createSpanFactory(supportRichMedia : Boolean) =
            SpanFactory { _, props -> RichMediaSpanFactory.URLSpan(CoreProps.LINK_DESTINATION.require(props), uriResolver, supportRichMedia) }

}
