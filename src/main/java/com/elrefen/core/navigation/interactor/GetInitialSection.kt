package com.elrefen.core.navigation.interactor

import com.elrefen.core.navigation.domain.Section

/**
 * The section the main screen opens on when no other is asked for.
 */
interface GetInitialSection {
  fun execute(): Section
}
