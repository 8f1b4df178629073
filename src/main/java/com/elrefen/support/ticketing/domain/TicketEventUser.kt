/*
 * Author of an event: a display name and an optional avatar URL.
 */
package com.elrefen.support.ticketing.domain

data class TicketEventUser(val userName: String, val avatarUrl: String?)
