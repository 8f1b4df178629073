/*
 * Levels a consumption counter can report, including having no limit.
 */
package com.elrefen.accountwidget.domain

enum class ConsumptionCounterStatus { OK, WARNING, OVER_LIMIT, UNLIMITED }
