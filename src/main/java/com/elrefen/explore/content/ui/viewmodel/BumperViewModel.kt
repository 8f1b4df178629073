/*
 * Bundles a bumper's image, video orchestrator, url and auto-loop flag.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.explore.video.ExploreVideoOrchestrator

data class BumperViewModel(
  val imageViewModel: ImageViewModel,
  val videoOrchestrator: ExploreVideoOrchestrator,
  val url: String,
  val autoLoop: Boolean
)
