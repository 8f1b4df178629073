package com.elrefen.support.ticketing.data

import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.neo.core.requestsender.ConnectionApiError

/**
 * A connection failure is a connectivity error; any other API error is unknown.
 */
fun ApiError.toTicketingError(): TicketingError =
    if (this is ConnectionApiError) TicketingError.ConnectivityError else TicketingError.UnknownError
