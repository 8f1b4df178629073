package com.elrefen.chat.data.domain

/** The groups could not be fetched from the server. */
class GetGroupsNotAvailableException : Exception()
