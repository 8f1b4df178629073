/*
 * Action that reads the current IPComms config and opens its new-contract URL from the injected
 * activity.
 */
package com.elrefen.messenger.multiplan.action

import android.app.Activity
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.web.action.UrlNavigator
import javax.inject.Inject

class OpenPurchaseLineUrlActionCommand @Inject constructor(
        @ForActivity val activity: Activity,
        val urlNavigator: UrlNavigator,
        val getIPCommsConfig: GetIPCommsConfig) : ActionCommand {

    /**
     * The config is read through getConfigNow on every execution instead of being kept, so each
     * run uses the config current at that moment.
     */
    override fun execute() {
        // The config's new-contract URL is opened; when it is absent nothing happens.
        getIPCommsConfig.getConfigNow().getNewContractUrl().ifPresent { url ->
            urlNavigator.createNavigationBuilder(url).launch(activity)
        }
    }
}
