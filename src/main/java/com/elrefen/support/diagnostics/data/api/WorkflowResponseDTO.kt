/*
 * Pairs the current workflow step with the context map returned alongside it.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

data class WorkflowResponseDTO(
    @SerializedName("step")
    var step: WorkflowStepDTO,

    @SerializedName("context")
    var context: MutableMap<String, String>
)
