/*
 * Gson-mapped stored email: a nullable address plus nullable read-only, verified and
 * password-needed flags, which the model mapper reads as false when missing.
 */
package com.elrefen.personaldata.data.database.domain

import com.google.gson.annotations.SerializedName

data class EmailDataDO(
    @SerializedName("email")
    val email: String?,
    @SerializedName("isReadOnly")
    val isReadOnly: Boolean?,
    @SerializedName("isVerified")
    val isVerified: Boolean?,
    @SerializedName("isPasswordNeeded")
    val isPasswordNeeded: Boolean?
)
