/*
 * Base for responses that expose their content as a list of texts.
 */
package com.elrefen.assistant.data.model

import java.io.Serializable

abstract class AssistantResponse : Serializable {
    abstract val texts: List<String>
}
