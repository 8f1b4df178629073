/*
 * Sealed Serializable root, so every assistant state subtype is listed in this package.
 */
package com.elrefen.assistant.domain.model

import java.io.Serializable

sealed class AssistantState : Serializable
