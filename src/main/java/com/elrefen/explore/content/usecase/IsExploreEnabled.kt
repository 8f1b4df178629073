package com.elrefen.explore.content.usecase

/**
 * Whether the app shows the explore section at all (the app supplies the answer).
 */
interface IsExploreEnabled {
  operator fun invoke(): Boolean
}
