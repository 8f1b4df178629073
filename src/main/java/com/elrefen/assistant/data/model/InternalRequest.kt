/*
 * Request of type INTERNALREQUEST carrying text and a value. The text is also passed on as the
 * base request field.
 */
package com.elrefen.assistant.data.model

import com.elrefen.directline.model.channeldata.response.InternalRequestValue

data class InternalRequest(val text: String, val value: InternalRequestValue) :
    AssistantRequest(text, Type.INTERNALREQUEST, false) {
    companion object {
        fun createDefault(): InternalRequest = InternalRequest("", InternalRequestValue(""))
    }
}
