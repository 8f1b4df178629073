/*
 * Holds a wait step's description and first-step flag, under the "wait" content type.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

data class WaitStepDTO protected constructor(
    @SerializedName("description")
    var description: String,

    @SerializedName("isFirstStep")
    var isFirstStep: Boolean
) : WorkflowStepDTO(ContentType.WAIT_STEP_CONTENT_TYPE.value)
