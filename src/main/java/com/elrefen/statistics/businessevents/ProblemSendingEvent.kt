package com.elrefen.statistics.businessevents

/** A business event could not be sent: every API error maps to it. */
object ProblemSendingEvent
