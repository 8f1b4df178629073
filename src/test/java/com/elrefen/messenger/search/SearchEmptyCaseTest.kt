/*
 * Runs SearchEmptyCasePresenter against a view that records each call as a text tag in shown.
 * Titles and explanations are resolved to their strings, so whole call sequences can be compared.
 * The add-contact button is rendered into a LinearLayout, where the test can find and click it.
 * The presenter gets an OpenCreateContactActionCommand and a ConversationsAnalyticsTracker over
 * RecordingAnalytics, so a click can be checked both as a tracked event and as a started activity.
 * setUp picks the origin, and updateView or onHeightChanged then drive the view.
 */
package com.elrefen.messenger.search

import android.app.Application
import android.content.Intent
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import com.elrefen.messenger.R
import com.elrefen.messenger.contactphonebook.action.OpenCreateContactActionCommand
import com.elrefen.messenger.search.domain.EmptyCaseOrigin
import com.elrefen.messenger.search.presenter.SearchEmptyCasePresenter
import com.elrefen.messenger.search.ui.SearchEmptyCaseView
import com.elrefen.messenger.search.ui.viewmodel.AddContactButtonVM
import com.elrefen.messenger.search.ui.viewmodel.AddContactButtonVMRenderer
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker
import com.elrefen.testing.support.RecordingAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search empty case: what the presenter shows for each origin, and its add-contact button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchEmptyCaseTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val analytics = RecordingAnalytics()
    /**
     * The renderer inflates the button into this layout, so a child count of 0 means no button was
     * shown.
     */
    private val buttons = LinearLayout(app)
    private val shown = mutableListOf<String>()

    private val view = object : SearchEmptyCaseView {
        override fun showImage() { shown += "image" }
        override fun hideImage() { shown += "no image" }
        override fun setImage(emptyContacts: Int) { shown += "image $emptyContacts" }
        override fun setTitle(emptyTitle: Int) { shown += app.getString(emptyTitle) }
        override fun setExplanation(contactsEmptycaseExplanation: Int) {
            shown += app.getString(contactsEmptycaseExplanation)
        }
        // Renders straight into buttons instead of recording a tag.
        override fun showAddContactButton(command: AddContactButtonVM) =
            AddContactButtonVMRenderer(LayoutInflater.from(app), buttons, command).render()
    }

    private val presenter = SearchEmptyCasePresenter(app, OpenCreateContactActionCommand(app),
        ConversationsAnalyticsTracker(analytics))

    @Test
    fun noContactsOffersAnAddContactButtonThatTracksAndOpensTheNewContactForm() {
        // For NO_CONTACTS the presenter sets the contacts image, title and explanation, and
        // showImage is not among the calls.
        presenter.setUp(view, EmptyCaseOrigin.NO_CONTACTS)
        presenter.updateView()
        assertEquals(listOf("image ${R.drawable.icn_emp_contacts}",
            app.getString(R.string.cloud_contacts_emptycase_title),
            app.getString(R.string.cloud_contacts_emptycase_explanation)), shown)

        // One click records exactly one analytics event and starts the system insert-contact
        // screen on the contacts URI.
        buttons.findViewById<Button>(R.id.button_add_contact).performClick()
        assertEquals("empty_case_add_people", analytics.events.single().action)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, started.action)
        assertEquals(ContactsContract.Contacts.CONTENT_URI, started.data)
    }

    @Test
    fun searchesWithoutResultsHaveNoImageOrButtonAndShortScreensHideTheImage() {
        // A search origin hides the image and adds no button.
        presenter.setUp(view, EmptyCaseOrigin.CONVERSATIONS_SEARCH)
        presenter.updateView()
        assertEquals(listOf("no image", app.getString(R.string.conversations_search_empty_case_title),
            app.getString(R.string.conversations_search_empty_case_explanation)), shown)
        assertEquals(0, buttons.childCount)

        shown.clear()
        // Over a height one below minimumImageHeight and then one at it, only one no image is
        // recorded for the search origin.
        presenter.onHeightChanged(presenter.minimumImageHeight - 1)
        presenter.onHeightChanged(presenter.minimumImageHeight)
        assertEquals(listOf("no image"), shown)

        // Switching to NO_CONTACTS without updateView, one below the minimum hides the image and
        // the minimum itself shows it, so the threshold is inclusive.
        presenter.setUp(view, EmptyCaseOrigin.NO_CONTACTS)
        presenter.onHeightChanged(presenter.minimumImageHeight - 1)
        presenter.onHeightChanged(presenter.minimumImageHeight)
        assertEquals(listOf("no image", "no image", "image"), shown)
    }
}
