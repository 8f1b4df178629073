/*
 * Shows the assistant onboarding screen, which inflates its layout, tints its loading indicator
 * and reports the onboarding screen each time it resumes. Injection goes through a Dagger
 * subcomponent that the hosting activity supplies via InjectionComponentProvider, and
 * createInjector looks that provider up by type.
 */
package com.elrefen.messenger.assistant.ui.view.onboarding

import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import butterknife.ButterKnife

import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.ioc.IoCFragment
import com.elrefen.messenger.R

import dagger.Subcomponent

class OnboardingModeFragment : BaseFragment() {

    /**
     * Returns the subcomponent from the activity's InjectionComponentProvider, so the hosting
     * activity has to provide one.
     */
    override fun createInjector(activity: IoCActivity): Injector<out IoCFragment> {
        return activity.injectorOfType(InjectionComponentProvider::class.java).injectionComponent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_assistant_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ButterKnife.bind(this, view)
        // The safe call below skips the tint when the bar has no indeterminate drawable.
        val progressBar = view.findViewById<ProgressBar>(R.id.pbLoading)
        // Tints the loading indicator with the theme's inverse icon colour.
        progressBar.indeterminateDrawable?.setColorFilter(
                MediaSessionCompat.colorFromThemeAttribute(view.context, R.attr.colorIconInverse),
                PorterDuff.Mode.SRC_IN)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning to this fragment reports the
        // onboarding screen again.
        screenTransitionController.navigateToScreen(Screen.ASSISTANT_ONBOARDING)
    }

    companion object {
        fun newInstance(): BaseFragment = OnboardingModeFragment()
    }

    @Subcomponent
    @FragmentSingleton
    interface InjectionComponent : Injector<OnboardingModeFragment> {

    }

    interface InjectionComponentProvider {
        val injectionComponent: InjectionComponent
    }
}
