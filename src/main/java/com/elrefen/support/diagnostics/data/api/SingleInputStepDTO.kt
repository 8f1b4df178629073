/*
 * Holds one single-input workflow step as mapped by Gson, with the content type passed to
 * WorkflowStepDTO fixed to the single-input value. Equality, hashing and toString use only the
 * four fields declared here.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

class SingleInputStepDTO protected constructor() : WorkflowStepDTO(ContentType.SINGLE_INPUT_STEP_CONTENT_TYPE.value) {
    @SerializedName("title")
    lateinit var title: String

    @SerializedName("inputType")
    lateinit var inputType: String

    @SerializedName("defaultValue")
    var defaultValue: String? = null

    @SerializedName("isFirstStep")
    var isFirstStep: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleInputStepDTO) return false
        return title == other.title &&
                inputType == other.inputType &&
                defaultValue == other.defaultValue &&
                isFirstStep == other.isFirstStep
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + inputType.hashCode()
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        result = 31 * result + if (isFirstStep) 1 else 0
        return result
    }

    override fun toString(): String =
            "SingleInputStepDTO(title=$title, inputType=$inputType, defaultValue=$defaultValue, isFirstStep=$isFirstStep)"
}
