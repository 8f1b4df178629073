/*
 * Creates commands that open an Explore URL action. On execute, the URL is first offered as a deep
 * link. Only when that is not handled is it opened fullscreen through UrlNavigator, with a title
 * when the action has one.
 */
package com.elrefen.explore.content.usecase.action

import android.app.Activity

import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.content.usecase.ProcessAsDeeplink
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.web.action.UrlNavigator

import javax.inject.Inject

open class OpenExploreUrlActionFactory @Inject constructor(
  @ForActivity private val activity: Activity,
  private val processAsDeeplink: ProcessAsDeeplink,
  private val urlNavigator: UrlNavigator
) {

  open fun createUrlAction(action: ActionData.UrlActionData): ActionCommand = object : ActionCommand {
    override fun execute() {
      // A true result means the deep link handled the URL, and nothing else runs.
      if (!processAsDeeplink.processDeeplink(action.url)) {
        val navigationBuilder = urlNavigator.createNavigationBuilder(action.url)
        action.title?.let {
          navigationBuilder.withTitle(it)
        }
        navigationBuilder.fullscreen().launch(activity)
      }
    }
  }
}
