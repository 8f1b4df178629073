/*
 * Drives OnboardingNavigationPresenter with a dynamic-proxy view that records each call's method
 * name and first argument into `calls`. The proxy answers requestAction with a deferred that is
 * resolved or rejected according to `actionWorks`. presenter() wires the real page factory and
 * support-chat command to stub session configs, then attaches the view and calls onTabsShown, so a
 * test starts from what the view has already been told. The single test checks two things: a
 * failed action puts the error description on the second of two pages, and a skipped onboarding
 * only hides the title alert icon and starts no activity.
 */
package com.elrefen.messenger.onboardingwizard

import android.app.Activity
import android.app.Application
import android.content.Context
import com.elrefen.core.navigation.presenter.OnboardingNavigationPresenter
import com.elrefen.core.navigation.view.MainNavigationOnboardingView
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.DeferredObject
import com.elrefen.deferred.Promise
import com.elrefen.messenger.config.domain.MVNOSessionConfig
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig
import com.elrefen.messenger.onboardingwizard.domain.OnboardingAccountWizardPageFactory
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import com.elrefen.support.chat.config.domain.SupportChatConversationConfig
import com.elrefen.support.chat.config.domain.SupportChatSessionConfig
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account onboarding wizard's failure and skip branches (MainSectionsTest walks its pages
 * through MainActivity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingWizardTest {

    /**
     * A fully set-up activity serves as the Context for string lookups and for the
     * support-conversation command.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Backed by the activity's real string resources, so page texts can be compared with
     * activity.getString.
     */
    private val resources = object : ResourceProvider {
        override fun getString(resId: Int, vararg formatArgs: Any?): String = activity.getString(resId, *formatArgs)
        override fun getContext(): Context = activity
    }
    /**
     * Method name paired with its first argument, or null when the method takes no arguments; both
     * presenters created in a test share this list.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()
    /**
     * The proxy reads this when requestAction is called, not when the presenter is built, so it
     * only has to be set before the action runs.
     */
    private var actionWorks = true

    /**
     * `skipped` reaches the presenter only through the MVNO session config's onboardingSkipped
     * flag.
     */
    private fun presenter(skipped: Boolean): OnboardingNavigationPresenter {
        val chatConfig = object : GetSupportChatSessionConfig {
            override fun getSessionConfig() = SupportChatSessionConfig(true, true, false, false, false, null, true, false,
                SupportChatConversationConfig("care-1", null, "Care", true), false, false, false)
        }
        val mvno = object : GetMVNOSessionConfig {
            // execute throws, so any presenter path that calls it fails the test; the presenter
            // must read the config through getSessionConfig.
            override fun execute() = error("not read here")
            override fun getSessionConfig() = MVNOSessionConfig().apply { onboardingSkipped = skipped }
        }
        // Every view method returns null except requestAction, which returns a deferred that is
        // already settled when the presenter receives it.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MainNavigationOnboardingView::class.java)) { _, method, args ->
            calls.add(method.name to args?.firstOrNull())
            if (method.name == "requestAction") DeferredObject<Void, Void, Void>().apply {
                if (actionWorks) resolve(null) else reject(null)
            } else null
        } as MainNavigationOnboardingView
        // attachView runs before onTabsShown so that the calls made while the tabs are shown reach
        // the recording proxy.
        return OnboardingNavigationPresenter(OnboardingAccountWizardPageFactory(resources),
            OpenSupportConversationActionCommand(activity, chatConfig), mvno).apply { attachView(view); onTabsShown() }
    }

    /**
     * First arguments of every call to the named method, in call order.
     */
    private fun shown(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test fun aFailedActionShowsTheErrorAndASkippedOnboardingShowsNoPage() {
        actionWorks = false
        // The action is set to fail before the presenter exists, so the rejected deferred answers
        // its request.
        presenter(skipped = false).onResult(5)
        // The index text was set exactly once, to the second of two pages.
        assertEquals(listOf("2/2"), shown("setPageIndexText"))
        assertEquals(activity.getString(com.elrefen.messenger.R.string.onboarding_wizard_error_descripcion), shown("setDescriptionText").last())
        assertEquals(1, shown("showTitleAlertIcon").size)

        // Clearing the list leaves only the second presenter's calls for the next assertion.
        calls.clear()
        presenter(skipped = true).onResult(0)
        // The entire call list is one hideTitleAlertIcon, so no page text, index or action reached
        // the view.
        assertEquals(listOf("hideTitleAlertIcon"), calls.map { it.first })
        // Neither the skip path nor the support command started an activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
