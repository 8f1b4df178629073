package com.elrefen.chat.data.domain

/** Tells whether an author id is the logged user (so the message is from me). */
interface UserInfoProvider {
    fun getUserInfo(authorId: String?): Boolean
}
