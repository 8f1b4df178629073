/*
 * Serializable sealed payload attached to an option: either a key, a nullable string pair, or a
 * value.
 */
package com.elrefen.support.supportflow.ui.model

import java.io.Serializable

sealed class SupportFlowContext : Serializable {
    data class KeyContext(
        val key: String
    ) : SupportFlowContext()

    /**
     * The pair itself may be null.
     */
    data class PairContext(
        val pair: Pair<String, String>?
    ) : SupportFlowContext()

    data class ValueContext(
        val value: String
    ) : SupportFlowContext()
}
