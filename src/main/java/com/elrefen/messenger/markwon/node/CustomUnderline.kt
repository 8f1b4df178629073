package com.elrefen.messenger.markwon.node

import org.commonmark.node.CustomNode

/**
 * Text between a pair of "__" delimiters (see CustomUnderlineDelimiterProcessor), drawn underlined.
 */
class CustomUnderline : CustomNode()
