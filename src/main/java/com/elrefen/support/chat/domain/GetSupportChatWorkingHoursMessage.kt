package com.elrefen.support.chat.domain

import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository
import javax.inject.Inject

open class GetSupportChatWorkingHoursMessage @Inject constructor(
    private val repository: SupportChatSessionConfigRepository
) {

    /**
     * Provides the working hours message, or an empty string if there is none
     */
    open fun getWorkingHoursMessage(): String = repository.loadConfig().workingHoursMessage.orEmpty()
}
