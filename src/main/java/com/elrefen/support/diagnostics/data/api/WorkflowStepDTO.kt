/*
 * Models a workflow step as a sealed base that carries its type string. Gson hands serialization
 * of this type to WorkflowStepDTOTypeAdapter. ContentType lists the known type strings, and
 * fromValue maps a raw string back to a constant.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(WorkflowStepDTOTypeAdapter::class)
sealed class WorkflowStepDTO(
    @SerializedName("type")
    val type: String
) {

    @Suppress("MaxLineLength")
    enum class ContentType(val value: String) {
        SINGLE_SELECTOR_STEP_CONTENT_TYPE("singleSelector"),
        DROPDOWN_STEP_CONTENT_TYPE("dropdown"),
        MULTI_SELECTOR_STEP_CONTENT_TYPE("multiSelector"),
        SINGLE_INPUT_STEP_CONTENT_TYPE("singleInput"),
        MULTI_INPUT_STEP_CONTENT_TYPE("multiInput"),
        INFO_STEP_CONTENT_TYPE("info"),
        WAIT_STEP_CONTENT_TYPE("wait"),
        FINAL_STEP_CONTENT_TYPE("final"),
        UNKNOWN_STEP_CONTENT_TYPE("unknown");

        companion object {
            /**
             * Matching is exact and case-sensitive, so "Wait" yields UNKNOWN_STEP_CONTENT_TYPE.
             * Any new constant also needs its own branch here, or it will resolve to UNKNOWN.
             */
            fun fromValue(s: String): ContentType = when (s) {
                "singleSelector" -> SINGLE_SELECTOR_STEP_CONTENT_TYPE
                "dropdown" -> DROPDOWN_STEP_CONTENT_TYPE
                "multiSelector" -> MULTI_SELECTOR_STEP_CONTENT_TYPE
                "singleInput" -> SINGLE_INPUT_STEP_CONTENT_TYPE
                "multiInput" -> MULTI_INPUT_STEP_CONTENT_TYPE
                "info" -> INFO_STEP_CONTENT_TYPE
                "wait" -> WAIT_STEP_CONTENT_TYPE
                "final" -> FINAL_STEP_CONTENT_TYPE
                else -> UNKNOWN_STEP_CONTENT_TYPE
            }
        }
    }

    companion object
}
