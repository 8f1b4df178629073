/*
 * Gson data holder for the comms hub's stored module id list.
 */
package com.elrefen.commshub.data

import com.google.gson.annotations.SerializedName

data class CommsHubConfigDTO(@SerializedName("modules") var modules: List<String> = listOf())
