/*
 * Holds the user status that Gson reads from the "status" field.
 */
package com.elrefen.explore.userstatus.network

import com.google.gson.annotations.SerializedName

internal data class UserStatusDto(@SerializedName("status") val status: String)
