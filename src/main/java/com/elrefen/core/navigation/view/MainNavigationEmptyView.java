/*
 * Stands in for a real navigation view. Every void method ignores its arguments and returns at
 * once, isSectionSelected answers false, and requestAction returns a promise that is already
 * resolved. Because no call changes any state here, callers can invoke these methods in any order
 * and any number of times with no visible effect.
 */
package com.elrefen.core.navigation.view;

import androidx.annotation.StringRes;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.core.navigation.model.SectionNavigationItem;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Placeholder implementation of MainNavigationView that does nothing.
 */
public class MainNavigationEmptyView implements MainNavigationView {

  /**
   * Used only by requestAction to build a new Deferred on each call. It is dereferenced without a
   * check, so it must be non-null by then.
   */
  public final DeferredFactory deferredFactory;

  @Inject public MainNavigationEmptyView(DeferredFactory deferredFactory) {
    this.deferredFactory = deferredFactory;
  }

  @Override public void animateAssistantBadge() {

  }

  @Override public void setPreviousActionText(String text) {

  }

  @Override public void showChats() {

  }

  @Override public void setDescriptionText(String description) {

  }

  @Override public void hideDrawer() {

  }

  @Override public void showNextAction() {

  }

  /**
   * No section is ever reported as selected, so code that branches on selection always takes its
   * not-selected path.
   */
  @Override public boolean isSectionSelected(@NotNull Section section) {
    return false;
  }

  @Override public void setSectionTitle(Section section, @StringRes int titleRes) {

  }

  @Override public void setOnboardingVisible(boolean isVisible) {

  }

  @Override public void showSectionBadge(Section section) {

  }

  @Override public void showSectionItems(@NotNull List<SectionNavigationItem> sectionItems) {

  }

  @Override public void showPageIndex() {

  }

  @Override public void hideWizard() {

  }

  @Override public void showPermissionsFeedback() {

  }

  @Override public void hideSectionBadge(Section section) {

  }

  @Override public void showTitleAlertIcon() {

  }

  @Override public void markSectionTabSelected(@NotNull Section section) {

  }

  @Override public void hideTitleAlertIcon() {

  }

  /**
   * Each call builds a new Deferred and resolves it with null at once, whatever actionCode holds.
   * Anything waiting on the result finds it already complete.
   */
  @Override public Promise<Void, Void, Void> requestAction(String actionCode) {

    return deferredFactory.createDeferred().resolve(null);
  }

  @Override public void hideBadges(){

  }

  @Override public void showMore() {

  }

  @Override public void showAppRating() {

  }

  @Override public void showTitle(String title) {

  }

  @Override public void hidePreviousAction() {

  }

  @Override public void setNextActionText(String text) {

  }

  @Override public void showDrawer() {

  }

  @Override public void showSettings() {

  }

  @Override public void hideNextAction() {

  }

  @Override public void selectSectionTab(Section section) {

  }

  @Override public void hideAssistantBadge() {
  }

  @Override public void showPreviousAction() {

  }

  @Override public void showLocationPermissionFeedback() {

  }

  @Override public void hidePageIndex() {

  }

  @Override public void showContacts() {

  }

  @Override public void setPageIndexText(String text) {

  }
}
