/*
 * Gson reply holding the imei value, which may be null.
 */
package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

class ImeiResponse(@SerializedName("imei") val imei: String?)
