/*
 * Keeps the web section's toolbar state and runs the permission-gated actions a page triggers.
 * updateNavigationBar merges partial changes into a new ToolbarState copy and pushes the whole
 * result to the attached WebNavigationView. Call links and invoice saves first ask
 * WebNavigationPermissionHandler for a permission. They then run the action, or its feedback,
 * inside that callback.
 */
package com.elrefen.web

import android.content.Intent
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.web.adapter.RenewWebSession
import com.elrefen.web.adapter.SaveInvoiceAction
import com.elrefen.web.adapter.ShowCallPermissionFeedback
import com.elrefen.web.adapter.WebResourceProvider
import com.elrefen.web.domain.VivoEndLoadingReceiverProvider
import com.elrefen.web.storage.JavascriptProvider
import com.elrefen.web.usecase.ClearGeolocationPermissions
import com.elrefen.web.usecase.PopUpMessageHolder
import com.elrefen.web.usecase.RefreshNavigation
import com.elrefen.web.usecase.ResetWebNavigationState
import javax.inject.Inject

/**
 * The web section's controller: the page (through the JavaScript bridge and protocol URLs) changes
 * the section's toolbar, hands over invoices and starts call links here. The toolbar changes go to the attached view.
 */
open class WebBL @Inject constructor(
    private val cookieProcessor: CookieProcessor,
    private val renewWebSession: RenewWebSession,
    private val refreshNavigation: RefreshNavigation,
    private val webBrowser: WebBrowser,
    private val dashboardVisibilityNotifier: DashboardVisibilityNotifier,
    private val javascriptProvider: JavascriptProvider,
    private val jobDispatcher: JobDispatcher,
    private val saveInvoiceAction: SaveInvoiceAction,
    private val presenceCheck: PresenceCheck,
    private val webNavigationCoordinator: WebNavigationCoordinator,
    private val resetWebNavigationState: ResetWebNavigationState,
    private val webResourceProvider: WebResourceProvider,
    private val vivoEndLoadingReceiverProvider: VivoEndLoadingReceiverProvider,
    private val webNavigationPermissionHandler: WebNavigationPermissionHandler,
    private val showCallPermissionFeedback: ShowCallPermissionFeedback,
    private val telLinkActionCommand: TelLinkActionCommand,
    private val popUpMessageHolder: PopUpMessageHolder,
    private val clearGeolocationPermissions: ClearGeolocationPermissions
) {
    /**
     * While this is null, toolbar changes are still kept in toolbarState, and the web client's
     * page-load callbacks do nothing.
     */
    var webNavigationView: WebNavigationView? = null

    /**
     * It changes only through updateNavigationBar, so it holds the latest override given for each
     * toolbar field.
     */
    var toolbarState = ToolbarState()
        private set

    open fun setTitle(title: String) {
        // Changes only the title: setTitle("Bills") keeps the colour and button overrides and sets
        // pageTitleOverride to "Bills".
        updateNavigationBar(null, null, null, title)
    }

    /** Null values keep what the toolbar shows now. */
    open fun updateNavigationBar(backgroundColor: String?, showBackButton: Boolean?, showReloadButton: Boolean?, title: String?) {
        // Each field takes the new value when one is given and keeps the current one otherwise.
        // With colorOverride "#fff" already set, (null, true, null, null) keeps "#fff" and sets
        // only showBackButtonOverride. A null passed here never clears an override.
        toolbarState = toolbarState.copy(
            colorOverride = backgroundColor ?: toolbarState.colorOverride,
            showBackButtonOverride = showBackButton ?: toolbarState.showBackButtonOverride,
            showReloadButtonOverride = showReloadButton ?: toolbarState.showReloadButtonOverride,
            pageTitleOverride = title ?: toolbarState.pageTitleOverride
        )
        webNavigationView?.updateToolbar(toolbarState)
    }

    /** A page's call link calls once the call permission is granted; refused, the user is told why. */
    open fun startTelLink(intent: Intent) {
        // Anything but true counts as refused, and the user then gets the call-permission feedback
        // instead of the call.
        webNavigationPermissionHandler.requestPermission(SystemPermissionRequestCode.CALL_PHONE) { granted ->
            if (granted == true) {
                telLinkActionCommand.startTelLink(intent)
            } else {
                showCallPermissionFeedback.showCallPermissionFeedback()
            }
        }
    }

    /** The invoice is written to storage once the storage permission is granted. */
    open fun saveInvoicePdf(invoicePdfInBase64: String) {
        // The Base64 PDF is captured by the callback and reaches saveInvoiceAction only after the
        // storage permission is granted. Otherwise the invoice action shows its own permission
        // feedback.
        webNavigationPermissionHandler.requestPermission(SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE) { granted ->
            if (granted == true) {
                saveInvoiceAction.saveInvoicePdf(invoicePdfInBase64)
            } else {
                saveInvoiceAction.showPermissionFeedback()
            }
        }
    }
}
