/*
 * Injectable use-case class whose constructor receives a DetailRepository through dependency
 * injection.
 */
package com.elrefen.explore.detail.usecase

import com.elrefen.explore.detail.repository.DetailRepository
import javax.inject.Inject

class ClearExploreDetailCache @Inject constructor(detailRepository: DetailRepository)
