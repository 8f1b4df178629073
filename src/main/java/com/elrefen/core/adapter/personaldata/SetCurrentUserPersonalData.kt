package com.elrefen.core.adapter.personaldata

import com.elrefen.messenger.users.interactor.GetUsersData
import com.elrefen.personaldata.adapter.SetCurrentUserData
import javax.inject.Inject

/**
 * After the personal data is saved, the users' data is fetched again, which updates the current
 * user's info.
 */
class SetCurrentUserPersonalData @Inject constructor(
    private val getUsersData: GetUsersData
) : SetCurrentUserData {
    override fun execute() {
        getUsersData.execute()
    }
}
