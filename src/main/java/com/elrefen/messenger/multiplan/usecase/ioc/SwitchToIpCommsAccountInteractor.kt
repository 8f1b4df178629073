/*
 * Opens the user account selector dialog only when at least one IP comms account exists.
 * switchAccount fetches the accounts asynchronously, then handles the list on the UI context tied
 * to the activity's fragment manager, which is also given to the dialog action. An empty list does
 * nothing.
 */
package com.elrefen.messenger.multiplan.usecase.ioc

import androidx.fragment.app.FragmentManager
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.multiaccount.domain.model.UserAccount
import com.elrefen.messenger.multiaccount.ui.action.ShowUserAccountSelectorDialogActionProvider
import com.elrefen.messenger.multiaccount.usecase.GetIpCommsUserAccounts
import com.elrefen.multiplan.SwitchToIpCommsAccount
import javax.inject.Inject

class SwitchToIpCommsAccountInteractor @Inject constructor(
    @ForActivity private val fragmentManager: FragmentManager,
    private val showUserAccountSelectorDialogActionProvider: ShowUserAccountSelectorDialogActionProvider,
    private val getIpCommsUserAccounts: GetIpCommsUserAccounts
) : SwitchToIpCommsAccount {

    private fun runIfAccountsExist(list: List<UserAccount>, function: () -> Unit) {
        if(list.isNotEmpty()) {
            function()
        }
    }

    override fun switchAccount() {
        getIpCommsUserAccounts.execute()
            .then(PromiseScheduler.View.UIContextual(fragmentManager)) {
                runIfAccountsExist(it, ::showAccountSelectorFromChat)
            }
    }

    private fun showAccountSelectorFromChat() {
        showUserAccountSelectorDialogActionProvider.createAction(fragmentManager).execute()
    }
}
