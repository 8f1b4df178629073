/*
 * Injectable login implementation where both login and reset have empty bodies.
 */
package com.elrefen.social.facebook

import android.app.Activity

import javax.inject.Inject

class FacebookLogin @Inject constructor() : com.elrefen.social.facebook.spec.FacebookLogin {

    override fun login(activity: Activity) {
    }

    fun reset() {}

}
