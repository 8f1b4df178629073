/*
 * Request of type IMBACK whose text is also passed on as the base request field.
 */
package com.elrefen.assistant.data.model

import com.elrefen.directline.model.channeldata.response.ImBackValue

data class ImBackAssistantRequest(
    val text: String,
    val imBackValue: ImBackValue
) : AssistantRequest(text, Type.IMBACK, false)
