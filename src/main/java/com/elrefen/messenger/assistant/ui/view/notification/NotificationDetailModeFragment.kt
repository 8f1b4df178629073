/*
 * Shows the assistant notification detail screen, which only inflates its layout and tints its
 * loading indicator. Injection goes through a Dagger subcomponent that the hosting activity
 * supplies via InjectionComponentProvider. createInjector looks that provider up by type, so the
 * activity has to implement it before this fragment can be injected.
 */
package com.elrefen.messenger.assistant.ui.view.notification

import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import butterknife.ButterKnife

import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.ioc.IoCFragment
import com.elrefen.messenger.R

import dagger.Subcomponent

class NotificationDetailModeFragment : BaseFragment() {
    /**
     * Returns the subcomponent held by the activity's InjectionComponentProvider, and that
     * subcomponent injects this fragment.
     */
    override fun createInjector(activity: IoCActivity): Injector<out IoCFragment> {
        return activity.injectorOfType(InjectionComponentProvider::class.java).injectionComponent
    }

    /**
     * Passing false leaves the view unattached, so the fragment manager adds it to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_assistant_notification_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ButterKnife.bind(this, view)
        val progressBar = view.findViewById<ProgressBar>(R.id.pbLoading)
        // Tints the loading indicator with the theme's inverse icon colour.
        progressBar.indeterminateDrawable.setColorFilter(
                MediaSessionCompat.colorFromThemeAttribute(view.context, R.attr.colorIconInverse),
                PorterDuff.Mode.SRC_IN)
    }

    companion object {

        /**
         * The return type is BaseFragment, so callers need not know the concrete class.
         */
        fun newInstance(): BaseFragment {
            return NotificationDetailModeFragment()
        }
    }

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<NotificationDetailModeFragment>

    interface InjectionComponentProvider {
        val injectionComponent: InjectionComponent
    }
}
