package com.elrefen.messenger.markwon.processor

import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.node.Node
import org.commonmark.node.Text
import org.commonmark.parser.delimiter.DelimiterProcessor
import org.commonmark.parser.delimiter.DelimiterRun

/**
 * A single "~" on each side strikes the text through (the "~~" pairs stay with StrikethroughPlugin).
 */
class CustomStrikethroughDelimiterProcessor : DelimiterProcessor {

    override fun getOpeningCharacter(): Char = '~'

    override fun getClosingCharacter(): Char = '~'

    override fun getMinLength(): Int = 1

    override fun getDelimiterUse(opener: DelimiterRun, closer: DelimiterRun): Int =
        if (opener.length() >= 1 && closer.length() >= 1) 1 else 0

    override fun process(opener: Text, closer: Text, delimiterUse: Int) {
        wrapBetween(opener, closer, Strikethrough())
    }
}

/** Moves the nodes between opener and closer into [node] and puts it after opener. */
internal fun wrapBetween(opener: Text, closer: Text, node: Node) {
    var child = opener.next
    while (child != null && child !== closer) {
        val next = child.next
        node.appendChild(child)
        child = next
    }
    opener.insertAfter(node)
}
