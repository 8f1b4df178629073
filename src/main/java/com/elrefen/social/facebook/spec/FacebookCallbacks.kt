/*
 * Contract for forwarding an activity result, whose intent may be null, to a results holder.
 */
package com.elrefen.social.facebook.spec

import android.content.Intent

interface FacebookCallbacks {
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, results: Results)

  interface Results {

  }

  companion object
}
