package com.elrefen.support.legacyticketing.domain

/**
 * Why a legacy ticket (category and description, no creation flow) can't be created.
 */
sealed class LegacyTicketingError : Throwable() {
    object ConnectivityError : LegacyTicketingError()
    object UnknownError : LegacyTicketingError()
    object CategoryNotSelectedError : LegacyTicketingError()
}
