/*
 * Contract for a step that shows and hides progress inside its button.
 */
package com.elrefen.support.ticketing.ui

interface ProgressInButtonStep {

  fun showProgress()

  fun hideProgress()
}
