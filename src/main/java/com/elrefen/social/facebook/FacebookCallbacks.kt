/*
 * Injectable implementation of the callbacks spec whose activity-result handler ignores every
 * argument and leaves the results object untouched.
 */
package com.elrefen.social.facebook

import android.content.Intent

import javax.inject.Inject

class FacebookCallbacks @Inject constructor() : com.elrefen.social.facebook.spec.FacebookCallbacks {

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        results: com.elrefen.social.facebook.spec.FacebookCallbacks.Results
    ) {
    }
}
