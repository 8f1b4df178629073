/*
 * Commonmark Emphasis subtype that differs from its parent only by class.
 */
package com.elrefen.messenger.markwon.node

import org.commonmark.node.Emphasis

class CustomStrongEmphasis(delimiter: String) : Emphasis(delimiter)
