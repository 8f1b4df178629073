/*
 * Gson-mapped stored birthday: a nullable date with nullable read-only and validity flags.
 */
package com.elrefen.personaldata.data.database.domain

import com.google.gson.annotations.SerializedName
import java.util.Date

data class BirthdayDO(
    @SerializedName("date")
    val date: Date?,
    @SerializedName("isReadOnly")
    val isReadOnly: Boolean?,
    @SerializedName("isValid")
    val isValid: Boolean?
)
