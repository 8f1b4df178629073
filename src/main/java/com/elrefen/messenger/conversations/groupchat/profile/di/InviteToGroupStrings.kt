/*
 * Ignores its argument and returns whatever list was last assigned to strings, which is null by
 * default.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di

class InviteToGroupStrings : (Void?) -> List<String>? {

    var strings: List<String>? = null
    override fun invoke(ignored: Void?): List<String>? {
        return strings
    }

}
