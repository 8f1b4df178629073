/*
 * Dagger module that builds the OpenLowAppRatingForm use case from the rating config source and
 * the UI action command.
 */
package com.elrefen.messenger.apprating

import com.elrefen.adapter.GetAppRatingConfig
import com.elrefen.messenger.apprating.ui.action.OpenLowAppRatingFormActionCommand
import com.elrefen.usecase.OpenLowAppRatingForm
import dagger.Module
import dagger.Provides

@Module
class AppRatingUIModule {

  /**
   * The lambda forwards its argument to the command's execute.
   */
  @Provides
  fun provideOpenLowAppRatingForm(
    getAppRatingConfig: GetAppRatingConfig,
    openLowAppRatingFormActionCommand: OpenLowAppRatingFormActionCommand
  ): OpenLowAppRatingForm =
    OpenLowAppRatingForm(
      { openLowAppRatingFormActionCommand.execute(it) },
      getAppRatingConfig
    )
}
