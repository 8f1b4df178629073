/*
 * Starts the post-survey screen from an injected activity context and passes the survey id along
 * as an intent extra.
 */
package com.elrefen.messenger.support.postsurvey.ui.action

import android.content.Context
import android.content.Intent
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.support.postsurvey.ui.PostSurveyActivity
import javax.inject.Inject

class OpenPostSurveyActionCommand @Inject constructor(@ForActivity private val context: Context) {

    fun openPostSurvey(postSurveyId: String) {
        val intent = Intent(context, PostSurveyActivity::class.java)
        // The id goes under the literal key "id.key", so anything that reads this extra has to use
        // that exact key.
        intent.putExtra("id.key", postSurveyId)
        context.startActivity(intent)
    }
}
