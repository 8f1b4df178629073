/*
 * Shows a support-flow step that only displays a description text. It animates its container in
 * when the view is created and out when the flow leaves the step. The step model travels as a
 * Serializable in the arguments Bundle built by newInstance, and onViewCreated reads it back. The
 * animator is injected through a subcomponent that the hosting activity supplies via
 * InjectionComponentProvider.
 */
package com.elrefen.messenger.support.supportflow.ui.view.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.ButterKnife
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.support.supportflow.ui.model.WaitSupportFlowStep
import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import dagger.Subcomponent
import javax.inject.Inject

class WaitSupportFlowStepFragment : BaseFragment(), AnimatableTicketStep {
    @Inject lateinit var supportFlowAnimator: SupportFlowAnimator

    /**
     * Assigned in onViewCreated from the arguments, so reading it any earlier throws because it is
     * lateinit.
     */
    lateinit var waitSupportFlowStep: WaitSupportFlowStep
    lateinit var layoutContainer: View

    /**
     * Uses layoutContainer, so this must only run after onViewCreated has assigned it;
     * onAnimationEnd is passed through so the flow can continue once the view is out.
     */
    override fun animateExit(type: StepFlowType, onAnimationEnd: () -> Unit) =
            supportFlowAnimator.animateViewOut(layoutContainer, onAnimationEnd = onAnimationEnd)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_wait_step, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        // If the argument is missing, the lookup gives null and the non-null cast then throws, so
        // the fragment has to be built with newInstance.
        waitSupportFlowStep = arguments?.getSerializable(WAIT_STEP_TEXT) as WaitSupportFlowStep
        layoutContainer = view.findViewById(R.id.layout_container)

        // The description is only set while the fragment is attached to a context.
        context?.let {
            view.findViewById<TextView>(R.id.tv_desc).text = waitSupportFlowStep.description
        }

        supportFlowAnimator.animateViewIn(layoutContainer)
    }

    /**
     * Looks up the host's InjectionComponentProvider to obtain the subcomponent that injects this
     * fragment.
     */
    override fun createInjector(activity: IoCActivity): Injector<WaitSupportFlowStepFragment> {
        return activity.injectorOfType(InjectionComponentProvider::class.java).provideInjectionComponent()
    }

    companion object {
        private const val WAIT_STEP_TEXT = "wait_step_text"
        fun newInstance(step: WaitSupportFlowStep) =
                WaitSupportFlowStepFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(WAIT_STEP_TEXT, step)
                    }
                }
    }

    interface InjectionComponentProvider {
        fun provideInjectionComponent(): InjectionComponent
    }

    @Subcomponent
    @FragmentSingleton
    interface InjectionComponent : Injector<WaitSupportFlowStepFragment>
}
