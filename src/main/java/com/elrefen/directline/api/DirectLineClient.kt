package com.elrefen.directline.api

import com.elrefen.directline.DirectLine
import com.elrefen.directline.model.Activity
import com.elrefen.directline.model.ActivitySet
import com.elrefen.directline.model.ChannelAccount
import com.elrefen.directline.model.Conversation
import com.elrefen.directline.model.channeldata.ChannelData

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Direct Line client over HTTP: every call carries the token as a bearer; a reply that is not
 * 2xx fails the call with a DirectLineException holding its status code. One for the app, as the
 * stored conversation: the token the last start or restore set goes with every call.
 */
@Singleton
class DirectLineClient @Inject constructor(private val apiClient: ApiClient) : DirectLine {

    @Volatile private var token: String? = null

    override fun setToken(token: String) {
        this.token = token
    }

    override fun startConversation(): Single<Conversation> = Single.fromCallable {
        call(Request.Builder().url("${apiClient.basePath}/conversations").post(json("{}")), Conversation::class.java)!!
    }

    override fun sendActivity(conversationId: String, activity: Activity): Completable = Completable.fromAction {
        call<Any>(Request.Builder().url("${apiClient.basePath}/conversations/$conversationId/activities")
                .post(json(apiClient.gson.toJson(activity))), null)
    }

    override fun getActivities(conversationId: String, watermark: String?): Single<ActivitySet> = Single.fromCallable {
        val query = if (watermark == null) "" else "?watermark=$watermark"
        call(Request.Builder().url("${apiClient.basePath}/conversations/$conversationId/activities$query").get(),
                ActivitySet::class.java)!!
    }

    /** Sends the user's text as a message activity with the request's channel data. */
    fun sendTextMessage(conversationId: String, text: String, channelData: ChannelData): Completable =
            sendActivity(conversationId, message(text, channelData))

    /**
     * Tells the bot the user opened a card's link: a message with the action's text, marked as an
     * opened URL in its value.
     */
    fun sendConversationUrl(conversationId: String, text: String, channelData: ChannelData): Completable =
            sendActivity(conversationId, message(text, channelData).apply {
                value = apiClient.gson.toJsonTree(mapOf("openUrl" to text))
            })

    private fun message(text: String, channelData: ChannelData) = Activity(
            type = Activity.TYPE_MESSAGE,
            from = ChannelAccount(id = USER_ID),
            text = text,
            channelData = apiClient.gson.toJsonTree(channelData))

    private fun json(body: String) = RequestBody.create(JSON, body)

    private fun <T> call(builder: Request.Builder, type: Class<T>?): T? {
        token?.let { builder.header("Authorization", "Bearer $it") }
        apiClient.httpClient.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw DirectLineException(response.code(), response.message())
            }
            return type?.let { apiClient.gson.fromJson(response.body()!!.charStream(), it) }
        }
    }

    class DirectLineException(val code: Int, message: String) : IOException("Direct Line error $code: $message")

    companion object {
        private val JSON = MediaType.parse("application/json; charset=utf-8")
        const val USER_ID = "user"
    }
}
