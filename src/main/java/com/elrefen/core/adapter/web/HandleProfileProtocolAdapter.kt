/*
 * Handles profile links from web content. Each call creates an open-profile action for the
 * injected activity context and executes it at once.
 */
package com.elrefen.core.adapter.web

import android.content.Context
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.telcoprofile.OpenProfileActionProvider
import com.elrefen.web.adapter.HandleProfileProtocol
import javax.inject.Inject

class HandleProfileProtocolAdapter
@Inject constructor(@ForActivity private val context: Context,
private val openProfileActionProvider: OpenProfileActionProvider) : HandleProfileProtocol {

    override fun handle(userId: String) {
        openProfileActionProvider.create(context).execute()
    }

}
