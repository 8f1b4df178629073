package com.elrefen.messenger.assistant.ui.view

/** Told when an assistant fragment has finished animating to a state (AssistantAnimatedFragment.animateState). */
interface EndAnimationListener {
    fun onAnimationEnd()
}
