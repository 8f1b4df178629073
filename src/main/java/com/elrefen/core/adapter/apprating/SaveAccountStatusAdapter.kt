/*
 * Passes an account status and a first-line date from the web module to the app-rating use case
 * unchanged.
 */
package com.elrefen.core.adapter.apprating

import com.elrefen.usecase.SaveAccountStatusForAppRating
import com.elrefen.web.adapter.SaveAccountStatus
import javax.inject.Inject

class SaveAccountStatusAdapter @Inject constructor(private val saveAccountStatus: SaveAccountStatusForAppRating) :
    SaveAccountStatus {
    /**
     * Either value may be null and is passed on as is.
     */
    override fun save(status: String?, dateFirstLine: String?) {
        saveAccountStatus.saveAccountStatus(status, dateFirstLine)
    }
}
