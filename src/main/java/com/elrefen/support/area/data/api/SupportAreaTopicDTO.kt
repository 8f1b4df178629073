/*
 * One topic returned by getSupportTopics: title and url are declared non-null, while category and
 * diagnosticWorkflow are nullable.
 */
package com.elrefen.support.area.data.api

import com.google.gson.annotations.SerializedName

data class SupportAreaTopicDTO internal constructor(
    @SerializedName("title")
    var title: String,

    @SerializedName("url")
    var url: String,

    @SerializedName("category")
    var category: String?,

    @SerializedName("diagnosticWorkflow") // Null when the topic has no diagnostic workflow
    var diagnosticWorkflow: DiagnosticWorkflowDTO?
)
