/*
 * Loads a JSON object from a bundled asset file of devices. On any IOException, such as a missing
 * asset, it returns an empty JsonObject, so callers get an object on that path.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.config

import com.google.gson.JsonObject
import com.elrefen.core.util.ResourceProvider
import com.elrefen.json.Json
import java.io.IOException
import javax.inject.Inject

open class GetIncompatibleDevicesList @Inject constructor(
    private val json: Json,
    private val resourceProvider: ResourceProvider
) {

    companion object {
        private const val  INCOMPATIBLE_DEVICES_FILE = "apnDiagnosticBlacklistedDevices.json"
    }

    open fun loadBlacklistedDevices(): JsonObject {
        try {
            val context = resourceProvider.context
            val inputStream = context.assets.open(INCOMPATIBLE_DEVICES_FILE)
            // The buffer length comes from available(), and the bytes are filled by this single
            // read.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            // The bytes are decoded as UTF-8. Only IOException is caught below, so anything else
            // thrown while parsing reaches the caller.
            return json.fromJson<JsonObject>(String(buffer, Charsets.UTF_8), JsonObject::class.java)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return JsonObject()
        }
    }
}
