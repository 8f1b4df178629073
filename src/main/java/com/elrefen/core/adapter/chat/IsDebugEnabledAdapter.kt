/*
 * Reports whether debug mode is on to the chat module.
 */
package com.elrefen.core.adapter.chat

import com.elrefen.buildconfig.IsDebugEnabled
import com.elrefen.messenger.util.BuildConfigWrapper
import javax.inject.Inject

class IsDebugEnabledAdapter @Inject constructor(
    private val buildConfigWrapper: BuildConfigWrapper
) : IsDebugEnabled {
    /**
     * Debug here means a test build as reported by the build-config wrapper, not a separate debug
     * flag.
     */
    override fun isDebugEnabled(): Boolean {
        return buildConfigWrapper.isTestBuild()
    }
}
