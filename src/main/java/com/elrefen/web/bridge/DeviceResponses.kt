package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

/**
 * Reply payloads of the VENDOR, MODEL and GET_REMOTE_CONFIG messages.
 */
class VendorResponse(@SerializedName("vendor") val vendor: String?)

class ModelResponse(@SerializedName("model") val model: String?)

class RemoteConfigResponse(@SerializedName("features") val features: Map<String, String>)
