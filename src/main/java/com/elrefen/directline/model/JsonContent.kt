package com.elrefen.directline.model

/**
 * Base of the JSON payloads a bot activity carries in its value or channel data.
 */
open class JsonContent
