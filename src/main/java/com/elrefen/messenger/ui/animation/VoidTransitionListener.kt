/*
 * Gives every transition listener callback an empty body, so a subclass can override only the
 * events it cares about.
 */
package com.elrefen.messenger.ui.animation

import com.transitionseverywhere.Transition

open class VoidTransitionListener : Transition.TransitionListener {
    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
