/*
 * Shows a list of options where one tap answers the step. A RendererBuilder maps each option class
 * to its renderer, both given this fragment as their Listener and the injected ImageLoader; the
 * renderers call onOptionSelected, which sends the option and its eventTracking straight to the
 * injected SupportFlowView. No Next button is wired.
 */
package com.elrefen.messenger.support.supportflow.ui.view.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.messenger.support.supportflow.ui.view.renderer.ComplexOptionRenderer
import com.elrefen.messenger.support.supportflow.ui.view.renderer.Listener
import com.elrefen.messenger.support.supportflow.ui.view.renderer.SimpleOptionRenderer
import com.elrefen.support.supportflow.ui.model.SimpleOptionsSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowOption
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import dagger.Subcomponent
import javax.inject.Inject

/**
 * Step that lists options, simple or with a subtitle. Tapping one answers the step at once.
 */
class SimpleOptionsSupportFlowStepFragment : BaseFragment(), Listener {

    @Inject
    lateinit var supportFlowView: SupportFlowView
    /**
     * Read in onViewCreated when the renderers are built; an uninjected field throws there.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View =
        inflater.inflate(R.layout.support_flow_options_step_fragment, viewGroup, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val step = arguments?.getSerializable(ARG_STEP) as SimpleOptionsSupportFlowStep
        // Each bind pairs an option class with a prototype renderer; the adapter picks the
        // renderer by the item's class, so both kinds of option can share one list.
        val rendererBuilder = RendererBuilder<SupportFlowOption>()
            .bind(SupportFlowOption.SimpleSupportFlowOption::class.java, SimpleOptionRenderer(this, imageLoader))
            .bind(SupportFlowOption.ComplexSupportFlowOption::class.java, ComplexOptionRenderer(this, imageLoader))
        view.findViewById<RecyclerView>(R.id.options_list).apply {
            layoutManager = LinearLayoutManager(context)
            // The shared options layout is used without touching its Next button.
            adapter = RVRendererAdapter(rendererBuilder, ListAdapteeCollection(step.options))
        }
    }

    /**
     * Nothing is stored; each tap submits one input right away, using the tapped option's own
     * eventTracking.
     */
    override fun onOptionSelected(option: SupportFlowOption) {
        supportFlowView.submitUserInput(
            SupportFlowUserInput.OptionSelectedSupportFlowUserInput(option, option.eventTracking))
    }

    /**
     * supportFlowView and imageLoader come from the subcomponent returned by the host activity's
     * InjectionComponentProvider.
     */
    override fun createInjector(ioCActivity: IoCActivity): Injector<SimpleOptionsSupportFlowStepFragment> =
        ioCActivity.injectorOfType(InjectionComponentProvider::class.java).getSimpleOptionsStepInjectionComponent()

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<SimpleOptionsSupportFlowStepFragment>

    interface InjectionComponentProvider {
        fun getSimpleOptionsStepInjectionComponent(): InjectionComponent
    }

    companion object {
        private const val ARG_STEP = "simple_options_step"

        /**
         * Keeps the step in the arguments under ARG_STEP, where onViewCreated reads it back.
         */
        fun newInstance(step: SimpleOptionsSupportFlowStep) = SimpleOptionsSupportFlowStepFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_STEP, step) }
        }
    }
}
