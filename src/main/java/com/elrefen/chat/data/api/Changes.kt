/*
 * Holds a Gson-deserialized change set of added, modified and removed items, each list defaulting
 * to empty.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Changes<T> : Serializable {

    @SerializedName("add")
    val add: List<T> = arrayListOf()

    @SerializedName("modify")
    val modify: List<T> = arrayListOf()

    /**
     * Removals carry only String keys rather than whole items of type T.
     */
    @SerializedName("remove")
    val remove: List<String> = arrayListOf()
}
