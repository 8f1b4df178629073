/*
 * Gson-mapped reply to starting a workflow, holding the first step, which may be null, and a map
 * of string context values.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

class StartWorkflowResponseDTO {
    @SerializedName("step")
    var step: WorkflowStepDTO? = null

    @SerializedName("context")
    lateinit var context: Map<String, String>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartWorkflowResponseDTO) return false
        return step == other.step && context == other.context
    }

    override fun hashCode(): Int {
        // A null step hashes as 0, but context must be set, or hashCode throws
        // UninitializedPropertyAccessException.
        var result = step?.hashCode() ?: 0
        result = 31 * result + context.hashCode()
        return result
    }

    override fun toString(): String =
            "StartWorkflowResponseDTO(step=$step, context=$context)"
}
