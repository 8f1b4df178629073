/*
 * Serializable tracking data; action and label stay mutable after construction, and label may be
 * null.
 */
package com.elrefen.support.supportflow.ui.model

import java.io.Serializable

data class SupportFlowEventTracking(
    val screenName: String,
    val category: String,
    var action: String,
    var label: String?
) : Serializable
