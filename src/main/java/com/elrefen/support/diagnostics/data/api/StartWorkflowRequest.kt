/*
 * Declares the authenticated Diagnostics startWorkflow call, version 3. It names the workflow and
 * passes a session id and an initial context under "initialContext". Unlike the step calls, its
 * reply is read as StartWorkflowResponseDTO rather than WorkflowResponseDTO.
 */
package com.elrefen.support.diagnostics.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.google.gson.annotations.SerializedName

@Authenticated
@ApiMethod(
    agent = "Diagnostics",
    method = "startWorkflow",
    version = "3"
)
class StartWorkflowRequest(
    @SerializedName("workflowId")
    val workflowId: String,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("initialContext")
    val initialContext: Map<String, String>
) : ApiRequest<StartWorkflowResponseDTO> {
    override fun getResponseClass(): Class<StartWorkflowResponseDTO> = StartWorkflowResponseDTO::class.java
}
