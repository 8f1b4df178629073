/*
 * Reply holding the server's showNow flag, which stays false when the field is absent.
 */
package com.elrefen.network

import com.google.gson.annotations.SerializedName

open class ShouldDisplayAppRatingResponse {

    @SerializedName("showNow")
    var showNow: Boolean = false

}
