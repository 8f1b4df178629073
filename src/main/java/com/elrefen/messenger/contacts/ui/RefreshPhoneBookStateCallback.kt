package com.elrefen.messenger.contacts.ui

import com.elrefen.deferred.Done
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState

class RefreshPhoneBookStateCallback protected constructor() : Done.UIContextual<PhoneBookState, OldContactListPresenter.View?>(null) {
    private val presenter: OldContactListPresenter? = null
    /**
     * Hands the resolved state and this callback's view to the presenter.
     */
    override fun onDone(result: PhoneBookState) {
        presenter!!.handlePhoneBookState(context!!, result)
    }

}
