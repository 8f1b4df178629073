/*
 * Shows a multiplan empty-case screen whose content depends on a context and a state passed in the
 * fragment arguments. newInstance stores both as strings, and onViewCreated reads them back. It
 * then asks the provider's factory for that context to build data for the state, and copies any
 * result into the inflated EmptyCaseView. The factory is injected through a subcomponent taken
 * from the hosting activity's InjectionComponentProvider.
 */
package com.elrefen.messenger.multiplan.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.annimon.stream.Optional
import com.elrefen.core.view.emptycase.EmptyCaseView
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.ioc.IoCFragment
import com.elrefen.messenger.R
import com.elrefen.messenger.multiplan.ui.EmptyCaseActionData
import com.elrefen.messenger.multiplan.ui.EmptyCaseData
import com.elrefen.messenger.multiplan.ui.MultiplanEmptyCaseDataFactoryProvider
import com.elrefen.multiplan.MultiplanContext
import com.elrefen.multiplan.MultiplanState
import dagger.Subcomponent
import javax.inject.Inject

class MultiplanEmptyCaseFragment: IoCFragment() {

    @Inject lateinit var emptyCaseDataFactoryProvider: MultiplanEmptyCaseDataFactoryProvider

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // onViewCreated casts the inflated root to EmptyCaseView, so this layout's root must be
        // that view.
        return inflater.inflate(R.layout.fragment_multiplan_no_ipcomms_line_logged_in,
            container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are required, so a fragment created without newInstance fails here with a
        // NullPointerException.
        val state = MultiplanState.fromString(arguments?.getString(ARG_STATE)!!)
        val context = MultiplanContext.fromString(arguments?.getString(ARG_CONTEXT)!!)
        val emptyCaseView = view as EmptyCaseView
        emptyCaseDataFactoryProvider.forContext(context)
                .createForState(state)
                .ifPresent{ setEmptyCaseData(emptyCaseView, it) }
        // Only the CURRENTLY_USING_IP_COMMS_LINE state contributes menu items.
        setHasOptionsMenu(state == MultiplanState.CURRENTLY_USING_IP_COMMS_LINE)
    }

    private fun setEmptyCaseData(emptyCaseView: EmptyCaseView, emptyCaseData: EmptyCaseData) {
        with(emptyCaseData) {
            emptyCaseView.title = titleText
            emptyCaseView.explanation = explanationText
            emptyCaseView.setImage(imageResId)
            // The action data may be null, and the button is set only when it is present.
            Optional.ofNullable<EmptyCaseActionData>(emptyCaseActionData).ifPresent {
                emptyCaseView.setButton(it.layoutResId, it.actionCommand)
            }
            emptyCaseView.setChecklistItems(checklistItems)
        }
    }

    override fun createInjector(ioCActivity: IoCActivity): Injector<out IoCFragment> {
        // The hosting activity must supply an injector of the InjectionComponentProvider type.
        return ioCActivity.injectorOfType(InjectionComponentProvider::class.java).multiplanEmptyCaseInjectionComponent
    }

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<MultiplanEmptyCaseFragment>

    interface InjectionComponentProvider {
        val multiplanEmptyCaseInjectionComponent: InjectionComponent
    }

    companion object {
        private const val ARG_STATE = "state"
        private const val ARG_CONTEXT = "context"

        @JvmStatic
        fun newInstance(context: MultiplanContext, state: MultiplanState): MultiplanEmptyCaseFragment {
            val fragment = MultiplanEmptyCaseFragment()
            with(Bundle()) {
                // Both enums are stored by their value strings and parsed back with fromString in
                // onViewCreated.
                putString(ARG_STATE, state.value)
                putString(ARG_CONTEXT, context.value)
                fragment.arguments = this
            }
            return fragment
        }
    }
}
