/*
 * Stores an account status from a status report. It sends no reply, whatever the payload.
 */
package com.elrefen.web.bridge

import com.elrefen.web.adapter.SaveAccountStatus
import javax.inject.Inject

internal open class StatusReportMessageHandler @Inject constructor(
    private val saveAccountStatus: SaveAccountStatus
) : MessageHandler<StatusReportDTO> {
    override fun handle(message: Message<StatusReportDTO>) {
        message.asOptional()
            .executeIfPresent { dto ->
                dto.feature.takeIf { it == "ACCOUNT" }?.let {
                    saveAccountStatus.save(dto.status, dto.reason)
                }
            }
    }
}
