package com.elrefen.explore.content.usecase

/**
 * Keeps the explore content up to date while started: refreshes it and follows account changes
 * until stop().
 */
interface UpdateExploreState {
  fun start()

  fun stop()

  /** Used when explore is disabled: nothing to keep up to date. */
  object NoOp : UpdateExploreState {
    override fun start() {}

    override fun stop() {}
  }
}
