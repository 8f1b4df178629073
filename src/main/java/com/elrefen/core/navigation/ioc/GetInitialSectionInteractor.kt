package com.elrefen.core.navigation.ioc

import com.elrefen.core.navigation.config.domain.MainNavigationConfigRepository
import com.elrefen.core.navigation.domain.Section
import com.elrefen.core.navigation.interactor.GetInitialSection
import javax.inject.Inject

/**
 * Reads the initial section from the main navigation config (the build's default until one is
 * set).
 */
class GetInitialSectionInteractor @Inject constructor(
    private val repository: MainNavigationConfigRepository
) : GetInitialSection {
  override fun execute(): Section = repository.getInitialSection()
}
