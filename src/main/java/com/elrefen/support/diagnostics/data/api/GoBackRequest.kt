/*
 * Declares the authenticated Diagnostics goBack call, version 3, which carries only the workflow
 * context as "context".
 */
package com.elrefen.support.diagnostics.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.google.gson.annotations.SerializedName

@Authenticated
@ApiMethod(
    agent = "Diagnostics",
    method = "goBack",
    version = "3"
)
class GoBackRequest(
    @SerializedName("context")
    val context: Map<String, String>
) : ApiRequest<WorkflowResponseDTO> {
    /**
     * Its reply is read as WorkflowResponseDTO, the same type that getCurrentStep and goNext
     * return.
     */
    override fun getResponseClass(): Class<WorkflowResponseDTO> = WorkflowResponseDTO::class.java
}
