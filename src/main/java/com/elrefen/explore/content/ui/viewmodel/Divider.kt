/*
 * Divider kind an item requests; each divider adapter reports a divider only for items of its own
 * kind.
 */
package com.elrefen.explore.content.ui.viewmodel

enum class Divider {
  NONE,
  PARTIAL,
  FULL,
  MODULE
}
