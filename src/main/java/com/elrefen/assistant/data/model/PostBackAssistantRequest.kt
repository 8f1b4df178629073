/*
 * Models a postback request that pairs the user's text with an Intent and sends it as a
 * POSTBACK-type AssistantRequest.
 */
package com.elrefen.assistant.data.model

import com.elrefen.directline.model.channeldata.response.Intent

data class PostBackAssistantRequest(val text: String, val postBackValue: Intent) :
     AssistantRequest(text,
        Type.POSTBACK,
        false
    )
