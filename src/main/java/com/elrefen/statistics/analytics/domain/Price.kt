/*
 * Pairs a mutable money amount with its java.util.Currency.
 */
package com.elrefen.statistics.analytics.domain

import java.util.Currency

data class Price(var amount: Double, var currency: Currency)
