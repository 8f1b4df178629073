/*
 * Request of type OPENURL that pairs the text with a url.
 */
package com.elrefen.assistant.data.model

data class OpenUrlAssistantRequest(
    val text: String,
    val url: String
) : AssistantRequest(text, Type.OPENURL, false)
