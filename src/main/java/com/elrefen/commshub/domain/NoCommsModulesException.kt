package com.elrefen.commshub.domain

/** The comms hub configuration names no module to show. */
class NoCommsModulesException : IllegalStateException("No comms modules configured")
