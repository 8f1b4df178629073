/*
 * Copies a present own user into the session's UserInfo as the current user; an empty Optional
 * leaves it unchanged.
 */
package com.elrefen.messenger.users.ioc

import com.annimon.stream.Optional
import com.elrefen.messenger.session.UserInfo
import com.elrefen.messenger.users.domain.User
import javax.inject.Inject

class UpdateUserInfoData @Inject constructor(
        private val userInfo: UserInfo){

    fun updateUser(ownUser: Optional<User>){
        ownUser.ifPresent{
            userInfo.setCurrentUser(it)
        }
    }
}
