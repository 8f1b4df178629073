/*
 * Abstract base for assistant fragments that animate assistant states. It gets its injector from
 * the hosting activity's InjectionComponentProvider and leaves animateState to subclasses, which
 * report completion through the given EndAnimationListener.
 */
package com.elrefen.messenger.assistant.ui.view

import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.ioc.IoCFragment
import dagger.Subcomponent
import java.util.HashMap

abstract class AssistantAnimatedFragment : BaseFragment() {

  @FragmentSingleton
  @Subcomponent
  interface InjectionComponent : Injector<AssistantAnimatedFragment>

  interface InjectionComponentProvider {
    val injectionComponent: InjectionComponent
  }

  /**
   * The hosting activity must expose an InjectionComponentProvider, since injectorOfType is asked
   * for exactly that type.
   */
  override fun createInjector(ioCActivity: IoCActivity): Injector<out IoCFragment> =
    ioCActivity.injectorOfType(InjectionComponentProvider::class.java).injectionComponent

  abstract fun animateState(state: AssistantState, listener: EndAnimationListener)

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  private var viewCache: HashMap<*, *>? = null
  fun clearViewCache() {
    viewCache?.clear()
  }
}
