/*
 * Combines the screen context and onboarding contracts into the full main navigation screen,
 * adding drawer control, per-section badges and titles, the list of section items, and navigation
 * to settings, contacts, chats, more and app rating.
 */
package com.elrefen.core.navigation.view

import androidx.annotation.StringRes
import com.elrefen.core.navigation.domain.Section
import com.elrefen.core.navigation.model.SectionNavigationItem
import com.elrefen.messenger.pendingtasks.view.ScreenContextView

interface MainNavigationView : ScreenContextView, MainNavigationOnboardingView {

  fun showPermissionsFeedback()

  fun showLocationPermissionFeedback()

  fun showDrawer()

  fun hideDrawer()

  fun hideAssistantBadge()

  fun hideBadges()

  /**
   * The title is passed as a string resource ID, not as text, so the view resolves it.
   */
  fun setSectionTitle(section: Section, @StringRes title: Int)

  /**
   * Lets callers check tab state before acting on it.
   */
  fun isSectionSelected(section: Section): Boolean

  fun hideSectionBadge(section: Section)

  fun showSectionItems(items: List<SectionNavigationItem>)

  fun showSectionBadge(section: Section)

  fun showSettings()

  fun showContacts()

  fun showChats()

  fun animateAssistantBadge()

  fun showMore()

  fun showAppRating()

}
