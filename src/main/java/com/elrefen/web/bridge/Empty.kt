package com.elrefen.web.bridge

/**
 * Payload of a message that carries no data.
 */
class Empty
