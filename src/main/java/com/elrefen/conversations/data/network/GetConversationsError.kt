package com.elrefen.conversations.data.network

/** The conversations could not be fetched (any API failure). */
object GetConversationsError
