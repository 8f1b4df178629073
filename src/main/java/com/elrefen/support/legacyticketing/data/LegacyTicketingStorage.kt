package com.elrefen.support.legacyticketing.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * In memory: the category picked for the ticket being written, the categories and whether legacy
 * tickets can be opened (null until known).
 */
@Singleton
open class LegacyTicketingStorage @Inject constructor() {
    private var legacyTicketKey: Int? = null
    private var categories: List<LegacyTicketCategoryData>? = null
    private var canOpenLegacyTicket: Boolean? = null

    open fun getLegacyTicketKey(): Int? = legacyTicketKey

    open fun setLegacyTicketKey(key: Int?) {
        legacyTicketKey = key
    }

    open fun getCategories(): List<LegacyTicketCategoryData>? = categories

    open fun setCategories(categories: List<LegacyTicketCategoryData>?) {
        this.categories = categories
    }

    open fun getCanOpenLegacyTicket(): Boolean? = canOpenLegacyTicket

    open fun setCanOpenLegacyTicket(canOpen: Boolean) {
        canOpenLegacyTicket = canOpen
    }

    open fun clear() {
        legacyTicketKey = null
        categories = null
        canOpenLegacyTicket = null
    }
}
