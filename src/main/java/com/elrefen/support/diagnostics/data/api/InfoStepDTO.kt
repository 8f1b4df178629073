/*
 * Gson-mapped info step tagged with the info content type, holding a title and text content. Both
 * strings are lateinit, so equals, hashCode and toString throw until they are assigned.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

class InfoStepDTO
protected constructor(): WorkflowStepDTO(ContentType.INFO_STEP_CONTENT_TYPE.value) {

  @SerializedName("title") lateinit var title: String
  @SerializedName("content") lateinit var content: String
  @SerializedName("isFirstStep") var isFirstStep: Boolean = false

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is InfoStepDTO &&
      title == other.title &&
      content == other.content &&
      isFirstStep == other.isFirstStep
  }

  // Same 31-multiplier fold as the other step DTOs: title, then content, then 1 or 0 for the
  // first-step flag.
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + content.hashCode()
    result = 31 * result + (if (isFirstStep) 1 else 0)
    return result
  }

  override fun toString(): String =
    "InfoStepDTO(title=$title, content=$content, isFirstStep=$isFirstStep)"
}
