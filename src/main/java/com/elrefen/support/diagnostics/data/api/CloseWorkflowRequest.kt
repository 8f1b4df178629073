/*
 * Declares the authenticated closeWorkflow call of the Diagnostics agent, version 3, which sends
 * only the workflow context and expects an empty result.
 */
package com.elrefen.support.diagnostics.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest
import com.google.gson.annotations.SerializedName

@Authenticated
@ApiMethod(
    agent = "Diagnostics",
    method = "closeWorkflow",
    version = "3"
)
class CloseWorkflowRequest(
    @SerializedName("context")
    val context: Map<String, String>
) : EmptyResultApiRequest
