package com.elrefen.directline.model.channeldata

/**
 * Base of the channel data sent with a request (RequestChannelData) or read from a response.
 */
open class ChannelData
