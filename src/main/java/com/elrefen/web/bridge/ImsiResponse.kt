/*
 * Gson reply holding the imsi value, which may be null.
 */
package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

class ImsiResponse(@SerializedName("imsi") val imsi: String?)
