/*
 * Base for Explore commands whose identity comes from the wrapped UI element, so equality and
 * hashing follow that element.
 */
package com.elrefen.explore.content.usecase.action

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

abstract class ExploreActionCommand<in T : Any>(private val uiElement: T) : ActionCommand {

  override fun equals(other: Any?): Boolean = other != null && toString() == other.toString()

  override fun hashCode(): Int = 31 * uiElement.hashCode()

  override fun toString(): String = "ExploreActionCommand($uiElement)"
}
