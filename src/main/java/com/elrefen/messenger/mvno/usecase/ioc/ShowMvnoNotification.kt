/*
 * Shows a comm through the presenter and saves it to the repository once the presenter's promise
 * is done.
 */
package com.elrefen.messenger.mvno.usecase.ioc

import com.elrefen.deferred.Done
import com.elrefen.messenger.mvno.domain.model.MvnoComm
import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommRepository
import com.elrefen.messenger.mvno.ui.MvnoCommPresenter

open class ShowMvnoNotification(
    private val mvnoCommPresenter: MvnoCommPresenter,
    private val mvnoCommRepository: MvnoCommRepository
    ) {

    open fun showNotification(comm: MvnoComm) {
        mvnoCommPresenter.showComm(comm).done(object : Done.UI<Boolean?> {
            // The comm is saved whatever the result is, including false or null.
            override fun onDone(result: Boolean?) {
                mvnoCommRepository.saveComm(comm)
            }
        })
    }
}
