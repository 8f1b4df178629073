/*
 * Enumerates the chart kinds a Graph can declare, including UNKNOWN.
 */
package com.elrefen.assistant.data.model.cards

enum class GraphType {
    ALLOWANCE,
    REMAINING,
    CIRCULAR,
    CIRCULAR_WITH_IMAGE,
    UNKNOWN
}
