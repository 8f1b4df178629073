/*
 * Gson model whose only field is the nullable password-needed flag.
 */
package com.elrefen.personaldata.data.api.domain

import com.google.gson.annotations.SerializedName

data class PasswordDTO(@SerializedName("isPasswordNeeded") val isPasswordNeeded: Boolean? = null)
