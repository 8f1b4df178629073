package com.elrefen.support.diagnostics.data

/** One option of a selector step: the text shown and the value sent back as the answer. */
data class SelectorOptionData(
    val text: String,
    val value: String
)
