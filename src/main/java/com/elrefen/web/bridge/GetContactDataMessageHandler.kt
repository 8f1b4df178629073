package com.elrefen.web.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.web.RequestCode
import com.elrefen.web.WebNavigationResultHandler
import javax.inject.Inject

/**
 * Lets the user pick a contact's phone number and answers the page with the contact's name and
 * number, read on a worker and answered on the main thread (the page's WebView takes calls there only);
 * a cancelled pick is answered with NOT_FOUND.
 */
class GetContactDataMessageHandler @Inject constructor(
    private val webMessageSender: WebMessageSender,
    private val navigationResultHandler: WebNavigationResultHandler,
    private val jobDispatcher: JobDispatcher,
    private val context: Context
) : MessageHandler<GetContactData> {

    override fun handle(message: Message<GetContactData>) {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        navigationResultHandler.startForResult(intent, RequestCode.GET_CONTACT_DATA) { (resultCode, data) ->
            val contactUri = data?.data
            if (resultCode != Activity.RESULT_OK || contactUri == null) {
                webMessageSender.send(message.error(ErrorType.NOT_FOUND, "No contact selected"))
            } else {
                jobDispatcher.dispatch {
                    val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val contact = context.contentResolver.query(contactUri, projection, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) ContactDataResponse(cursor.getString(0), cursor.getString(1)) else null
                    }
                    jobDispatcher.runOnUiThread {
                        webMessageSender.send(contact?.let { message.response(it) }
                            ?: message.error(ErrorType.NOT_FOUND, "Contact not found"))
                    }
                }
            }
        }
    }
}
