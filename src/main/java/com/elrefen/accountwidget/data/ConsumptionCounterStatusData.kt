/*
 * Status categories for a consumption counter, independent of any JSON form.
 */
package com.elrefen.accountwidget.data

enum class ConsumptionCounterStatusData {
    OK,
    WARNING,
    OVER_LIMIT,
    UNLIMITED
}
