/*
 * Gson reply holding an icc value that may be null.
 */
package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

class IccResponse(@SerializedName("icc") val icc: String?)
