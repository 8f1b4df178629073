/*
 * Gson-mapped stored nickname and its read-only flag, both nullable.
 */
package com.elrefen.personaldata.data.database.domain

import com.google.gson.annotations.SerializedName

data class NicknameDO(
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("isReadOnly")
    val isReadOnly: Boolean?
)
