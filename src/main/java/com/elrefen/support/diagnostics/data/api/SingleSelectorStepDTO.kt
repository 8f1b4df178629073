/*
 * Holds one single-selector workflow step as mapped by Gson, with its content type fixed to the
 * single-selector value. Equality and hashing compare title, options and isFirstStep, and options
 * are compared element by element in list order.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

class SingleSelectorStepDTO protected constructor() : WorkflowStepDTO(ContentType.SINGLE_SELECTOR_STEP_CONTENT_TYPE.value) {
    @SerializedName("title")
    lateinit var title: String

    @SerializedName("options")
    lateinit var options: List<OptionDTO>

    @SerializedName("isFirstStep")
    var isFirstStep: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleSelectorStepDTO) return false
        return title == other.title &&
                options == other.options &&
                isFirstStep == other.isFirstStep
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // List hashCode depends on element order, so the same options in another order hash
        // differently, in line with equals.
        result = 31 * result + options.hashCode()
        result = 31 * result + if (isFirstStep) 1 else 0
        return result
    }

    override fun toString(): String =
            "SingleSelectorStepDTO(title=$title, options=$options, isFirstStep=$isFirstStep)"
}
