package com.elrefen.accountwidget.adapter

import android.content.Intent

/**
 * Builds an Intent for one account; accountId may be null here.
 */
interface GetAccountIntent {
    /**
     * Create an [Intent] to get the [Account] whose identifier is [accountId].
     */
    fun createIntent(accountId: String?): Intent
}
