/*
 * Shows a progress indicator as a transitional step of the support flow. It fades the indicator in
 * once the view exists and fades it out when the flow asks the step to leave. The fragment takes
 * no arguments, and its only dependency, the animator, comes from the subcomponent that the host
 * activity provides.
 */
package com.elrefen.messenger.support.supportflow.ui.view.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator

import dagger.Subcomponent

import javax.inject.Inject

class LoadingSupportFlowStepFragment : BaseFragment(), AnimatableTicketStep {

    @Inject
    lateinit var supportFlowAnimator: SupportFlowAnimator

    private lateinit var progress: View

    /**
     * Fades the progress view out and passes onAnimationEnd to the animator, so the caller can
     * continue once the fade finishes. stepFlowType is not consulted, so every flow direction gets
     * the same fade. Because progress is set in onViewCreated, this must only be called after the
     * view has been created.
     */
    override fun animateExit(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
        supportFlowAnimator.animateViewOut(progress, animationRes = R.anim.fade_out,
                onAnimationEnd = onAnimationEnd)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_loading_step, viewGroup, false)
        return rootView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ButterKnife.bind(this, view);
        progress = view.findViewById(R.id.progress_circular)
        supportFlowAnimator.animateViewIn(progress, animationRes = R.anim.fade_in)
    }

    override fun createInjector(ioCActivity: IoCActivity): Injector<LoadingSupportFlowStepFragment> {
        val injectorProvider = ioCActivity.injectorOfType(InjectionComponentProvider::class.java)
        return injectorProvider.getLoadingStepInjectionComponent()
    }

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<LoadingSupportFlowStepFragment>

    interface InjectionComponentProvider {
        fun getLoadingStepInjectionComponent(): LoadingSupportFlowStepFragment.InjectionComponent
    }

    companion object {

        fun newInstance(): LoadingSupportFlowStepFragment {
            val fragment = LoadingSupportFlowStepFragment()
            return fragment
        }
    }
}
