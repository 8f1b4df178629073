/*
 * Routes an external-scheme URI to whichever injected handler accepts it. It answers whether any
 * handler can take the URI, which permissions the target needs, and which Intent opens it.
 */
package com.elrefen.web.protocolurl.external

import android.content.Context
import android.content.Intent
import javax.inject.Inject

open class ExternalProtocolRouter
@Inject constructor(
        marketProtocolHandler: MarketProtocolHandler,
        whatsappProtocolHandler: WhatsappProtocolHandler,
        smsProtocolHandler: SMSProtocolHandler,
        mailToProtocolHandler: MailToProtocolHandler,
        telProtocolHandler: TelProtocolHandler
) {

    // Order matters: permission and intent lookups use the first accepting handler, so market is
    // checked before whatsapp, sms, mailto and tel.
    private val handlers = listOf<ExternalProtocolHandler>(marketProtocolHandler,
            whatsappProtocolHandler, smsProtocolHandler, mailToProtocolHandler, telProtocolHandler)

    open fun canHandle(uri: String): Boolean {
        return handlers.any { it.canHandle(uri) }
    }
    open fun getRequiredPermissions(uri: String): PermissionsToHandleExternalProtocol {
        // A URI that no handler accepts needs no permissions.
        return handlers.firstOrNull { it.canHandle(uri) }?.permissions ?:
                PermissionsToHandleExternalProtocol.NO_PERMISSIONS
    }
    open fun createIntent(uri: String, context: Context): Intent? {
        return handlers.firstOrNull { it.canHandle(uri) }?.createIntent(uri, context)
    }
}
