/*
 * Holds an ordered stack of navigation modes: the bottom entry is the root mode and the top entry
 * is the current mode. cloneStack copies the entries into a new stack, so pushing or replacing on
 * the copy leaves this stack unchanged.
 */
package com.elrefen.web

import com.elrefen.web.domain.WebNavigationMode
import java.io.Serializable
import java.util.Stack

open class WebNavigationStack : Serializable {

    private val navigationModesStack: Stack<WebNavigationMode>
    /**
     * Both getters throw on an empty stack, and the stack-taking constructor accepts one.
     */
    open val rootMode: WebNavigationMode
        get() = navigationModesStack[0]
    open val currentMode: WebNavigationMode
        get() = navigationModesStack.peek()

    constructor(navigationModesStack: Stack<WebNavigationMode>) {
        this.navigationModesStack = navigationModesStack
    }

    constructor(initialMode: WebNavigationMode) {
        this.navigationModesStack = Stack()
        pushMode(initialMode)
    }

    open fun cloneStack() = WebNavigationStack(Stack<WebNavigationMode>().apply { addAll(navigationModesStack) })

    open fun pushMode(navigationMode: WebNavigationMode) {
        navigationModesStack.push(navigationMode)
    }

    /**
     * For example, [A, B] becomes [A, C], and an empty stack just gets C pushed.
     */
    open fun replaceCurrentMode(mode: WebNavigationMode) {
        if (navigationModesStack.isNotEmpty()) {
            navigationModesStack.pop()
        }
        pushMode(mode)
    }

    open fun containsModeNamed(modeName: String) =
        navigationModesStack.isNotEmpty() && navigationModesStack.any { it.name == modeName }

    companion object
}
