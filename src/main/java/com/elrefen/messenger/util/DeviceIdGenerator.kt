package com.elrefen.messenger.util

import android.content.Context
import com.elrefen.android.AndroidInfo
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.R

open class DeviceIdGenerator(@ForApplication private val context: Context,
                        androidInfo: AndroidInfo,
                        private val buildConfig: BuildConfigWrapper,
                        private val uniqueId: String?) {

    open fun getDeviceId(): String {
        // A null uniqueId becomes "0". Unknown variants, and Elrefen with logging enabled, add no
        // suffix. For example, "abc" on MyO2UK gives "abcproduction-myo2-uk".
        return (uniqueId ?: "0") + when (context.getString(R.string.brand_variant)) {
            "MovistarB2B" -> "production-movistarb2b"
            "Elrefen" -> if (!buildConfig.isLoggingEnabled()) "enterprise-elrefen-global" else ""
            "MovistarAR" -> "production-movistar-ar"
            "VivoMovelBR" -> "production-vivo-movel-br"
            "MyO2UK" -> "production-myo2-uk"
            else -> ""
        }
    }
}
