/*
 * Response component carrying a single assistant image.
 */
package com.elrefen.assistant.data.model

class AssistantResponseImage(
    val assistantImage: AssistantImage
) : AssistantResponseComponent(ComponentType.IMAGE)
