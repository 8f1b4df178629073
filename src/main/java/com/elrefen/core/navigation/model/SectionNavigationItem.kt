/*
 * Holds one navigation entry: its view id, section, title string, icon attribute and whether an
 * account switcher is shown.
 */
package com.elrefen.core.navigation.model

import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.elrefen.core.navigation.domain.Section

/**
 * hasUserAccountSwitcher defaults to false, so callers pass it only for entries that show the
 * switcher.
 */
data class SectionNavigationItem(@IdRes val id: Int,
                                 val section: Section,
                                 @StringRes val title: Int,
                                 @AttrRes val iconResource: Int,
                                 val hasUserAccountSwitcher: Boolean = false)
