/*
 * Serializable base for steps; both properties are open, so subclasses may override them.
 */
package com.elrefen.support.supportflow.ui.model

import java.io.Serializable

sealed class SupportFlowStep(
    open val title: String,
    open val isFirstStep: Boolean
) : Serializable
