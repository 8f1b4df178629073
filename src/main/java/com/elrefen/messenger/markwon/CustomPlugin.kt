/*
 * Extends Markwon rendering for chat text: the parser gains strikethrough and underline delimiter
 * processors and may lose list parsing, the visitor turns single-asterisk emphasis into
 * CustomStrongEmphasis and soft breaks into real newlines, and the spans factory maps those nodes
 * and links to spans. The constructor flags are read inside the configure hooks, so they are fixed
 * once the Markwon instance is built. Link taps reach uriResolver through the configured LinkSpan
 * resolver.
 */
package com.elrefen.messenger.markwon

import android.graphics.Typeface
import android.view.View
import com.elrefen.messenger.markwon.node.CustomStrongEmphasis
import com.elrefen.messenger.markwon.node.CustomUnderline
import com.elrefen.messenger.markwon.processor.CustomStrikethroughDelimiterProcessor
import com.elrefen.messenger.markwon.processor.CustomUnderlineDelimiterProcessor
import org.commonmark.internal.DocumentParser
import org.commonmark.node.Block
import org.commonmark.node.Emphasis
import org.commonmark.node.Link
import org.commonmark.node.ListBlock
import org.commonmark.node.SoftLineBreak
import org.commonmark.parser.Parser
import ru.noties.markwon.AbstractMarkwonPlugin
import ru.noties.markwon.MarkwonConfiguration
import ru.noties.markwon.MarkwonSpansFactory
import ru.noties.markwon.MarkwonVisitor
import ru.noties.markwon.SpanFactory
import ru.noties.markwon.core.factory.StrongEmphasisSpanFactory
import ru.noties.markwon.core.spans.LinkSpan

class CustomPlugin(
    private val strongEmphasisSpanFactory: SpanFactory,
    private val linkSpanFactory: SpanFactory?,
    private val isLinkEnabled: Boolean,
    private val isListEnabled: Boolean,
    private val uriResolver: (View, String) -> Unit
) : AbstractMarkwonPlugin() {

    companion object {
        fun create(
            linkSpanFactory: SpanFactory?,
            isLinkEnabled: Boolean,
            isListEnabled: Boolean,
            uriResolver: (View, String) -> Unit
        ): CustomPlugin {
            return CustomPlugin(
                StrongEmphasisSpanFactory(),
                linkSpanFactory,
                isLinkEnabled,
                isListEnabled,
                uriResolver
            )
        }

        /**
         * Uses a bold StyleSpan in place of the default strong span, gives no link factory, turns
         * links and lists off, and passes a resolver that does nothing.
         */
        fun createForNotifications(): CustomPlugin {
            return CustomPlugin(
                StyleSpanFactory(Typeface.BOLD),
                null,
                false,
                false
            ) { _, _ -> }
        }
    }

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        builder.linkResolver(LinkSpan.Resolver { view, link ->
            uriResolver(view, link)
        })
    }

    override fun configureParser(builder: Parser.Builder) {
        builder.customDelimiterProcessor(CustomStrikethroughDelimiterProcessor())
        builder.customDelimiterProcessor(CustomUnderlineDelimiterProcessor())
        // Starts from the default block types; with lists disabled, list markers such as "- item"
        // stay plain paragraph text.
        val blockParserFactories: MutableSet<Class<out Block>> = DocumentParser.getDefaultBlockParserTypes()
        if (!isListEnabled) {
            blockParserFactories.remove(ListBlock::class.java)
        }
        builder.enabledBlockTypes(blockParserFactories)
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        // A "*" delimiter marks emphasis as strong, so "*hi*" gets the CustomStrongEmphasis span
        // while "_hi_" keeps the Emphasis node and its factory.
        builder.on(
                Emphasis::class.java,
                MarkwonVisitor.NodeVisitor { visitor, emphasis ->
                    val node = when (emphasis.openingDelimiter) {
                        // strong emphasis
                        "*" -> CustomStrongEmphasis(emphasis.openingDelimiter)
                        else -> emphasis
                    }

                    // Records the output length before the children, so the span runs from that
                    // point to the end of their text.
                    val length = visitor.length()
                    visitor.visitChildren(emphasis)
                    visitor.setSpansForNode(node, length)
                }
        )
        builder.on(
                CustomUnderline::class.java,
                MarkwonVisitor.NodeVisitor { visitor, underline ->
                    val length = visitor.length()
                    visitor.visitChildren(underline)
                    visitor.setSpansForNode(underline, length)
                }
        )
        // Forces a newline so that a single line break in the source shows as one instead of being
        // joined into the paragraph.
        builder.on(
                SoftLineBreak::class.java,
                MarkwonVisitor.NodeVisitor { visitor, softLineBreak ->
                    visitor.forceNewLine()
                }
        )
    }

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        // When links are enabled but no factory is given, the existing Link factory is left in
        // place; when links are disabled, it is set to null.
        if (isLinkEnabled) {
            linkSpanFactory?.let {
                builder.setFactory(Link::class.java, linkSpanFactory)
            }
        } else {
            builder.setFactory(Link::class.java, null)
        }
        builder.setFactory(CustomStrongEmphasis::class.java, strongEmphasisSpanFactory)
        builder.setFactory(CustomUnderline::class.java, UnderlineSpanFactory())
    }
}
