package com.elrefen.directline

import com.elrefen.directline.model.Activity
import com.elrefen.directline.model.ActivitySet
import com.elrefen.directline.model.Conversation

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The Direct Line 3.0 calls the assistant makes to its bot service.
 */
interface DirectLine {

    /** Uses this token (a Direct Line secret or conversation token) for the next calls. */
    fun setToken(token: String)

    fun startConversation(): Single<Conversation>

    fun sendActivity(conversationId: String, activity: Activity): Completable

    /** The activities after the watermark (all when it is null). */
    fun getActivities(conversationId: String, watermark: String?): Single<ActivitySet>
}
