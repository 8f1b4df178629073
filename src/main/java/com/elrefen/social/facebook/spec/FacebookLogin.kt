/*
 * Contract for starting a login from an activity, with a nested permissions type.
 */
package com.elrefen.social.facebook.spec

import android.app.Activity

interface FacebookLogin {
  fun login(activity: Activity)

  interface Permissions {
    companion object
  }
}
