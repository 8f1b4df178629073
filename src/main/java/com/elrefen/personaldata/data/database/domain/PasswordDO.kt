/*
 * Gson-mapped stored record holding only a nullable password-needed flag.
 */
package com.elrefen.personaldata.data.database.domain

import com.google.gson.annotations.SerializedName

data class PasswordDO(
    @SerializedName("isPasswordNeeded")
    val isPasswordNeeded: Boolean?
)
