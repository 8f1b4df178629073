/*
 * Underscore runs become underlining: when both the opener and the closer run are at least two
 * long, two characters are used from each side, and wrapBetween moves the nodes between them into
 * a CustomUnderline.
 */
package com.elrefen.messenger.markwon.processor

import com.elrefen.messenger.markwon.node.CustomUnderline
import org.commonmark.node.Text
import org.commonmark.parser.delimiter.DelimiterProcessor
import org.commonmark.parser.delimiter.DelimiterRun

/**
 * "__" on each side underlines the text; a single "_" stays the parser's emphasis.
 */
class CustomUnderlineDelimiterProcessor : DelimiterProcessor {

    override fun getOpeningCharacter(): Char = '_'

    override fun getClosingCharacter(): Char = '_'

    override fun getMinLength(): Int = 2

    /**
     * For "___x___" each run is 3 long, so 2 are used per side and one underscore is left on each
     * side.
     */
    override fun getDelimiterUse(opener: DelimiterRun, closer: DelimiterRun): Int =
        if (opener.length() >= 2 && closer.length() >= 2) 2 else 0

    override fun process(opener: Text, closer: Text, delimiterUse: Int) {
        wrapBetween(opener, closer, CustomUnderline())
    }
}
