/*
 * Done callback that passes a resolved phone book state, with its view context, to
 * OldContactListPresenter.handlePhoneBookState.
 */
package com.elrefen.messenger.contacts.ui

import com.elrefen.deferred.Done
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState

class RefreshPhoneBookStateCallback(
    private val presenter: OldContactListPresenter,
    view: OldContactListPresenter.View
) : Done.UIContextual<PhoneBookState, OldContactListPresenter.View?>(view) {
    override fun onDone(result: PhoneBookState) {
        presenter.handlePhoneBookState(context!!, result)
    }

}
