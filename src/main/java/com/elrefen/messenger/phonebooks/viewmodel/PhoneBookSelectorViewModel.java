/*
 * Backs the phone-book selector dialog. It fetches the backend phone book into phoneBooks, makes
 * sure a local entry is present, and turns the list into selectable rows, marking the ones that
 * match selectedPhoneBookId. Clicking a row only moves selectedPhoneBookId and rebuilds the rows.
 * Confirming through selectCurrentPhoneBook runs the select use case and sets closeRequested, or
 * raises showNoPermissions for a local book when permissions are missing. showError is set when
 * the fetch fails or returns no phone book.
 */
package com.elrefen.messenger.phonebooks.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookError;
import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.domain.PhoneBookSelectorFlowRepository;
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PhoneBookSelectorViewModel extends ViewModel {

  public final ObservableList<ItemViewModel> items = new ObservableArrayList<>();
  public final ObservableBoolean showError = new ObservableBoolean();

  public final ObservableList<PhoneBook> phoneBooks = new ObservableArrayList<>();
  /**
   * 0 means nothing has been chosen yet; while it is 0, a local entry is treated as selected.
   */
  public final ObservableInt selectedPhoneBookId = new ObservableInt(0);
  public final ObservableBoolean showNoPermissions = new ObservableBoolean(false);
  /** Set once a phone book has been selected: the selector dialog closes on it. */
  public final ObservableBoolean closeRequested = new ObservableBoolean(false);

  public final PhoneBookSelectorFlowRepository selectorFlowRepository;

  public final ItemViewModelFactory itemViewModelFactory;
  public final PhoneBookFactory phoneBookFactory;
  public final GetBackendPhoneBook getBackendPhoneBook;
  public final SelectPhoneBook selectPhoneBook;
  public final ContactsAnalyticsTracker analyticsTracker;
  public final ContactsPermissionsManager permissionsManager;

  @Inject
  public PhoneBookSelectorViewModel(ItemViewModelFactory itemViewModelFactory,
      PhoneBookFactory phoneBookFactory,
      GetBackendPhoneBook getBackendPhoneBook,
      SelectPhoneBook selectPhoneBook,
      ContactsAnalyticsTracker analyticsTracker,
      ContactsPermissionsManager permissionsManager,
      PhoneBookSelectorFlowRepository selectorFlowRepository) {
    this.itemViewModelFactory = itemViewModelFactory;
    this.phoneBookFactory = phoneBookFactory;
    this.getBackendPhoneBook = getBackendPhoneBook;
    this.selectPhoneBook = selectPhoneBook;
    this.analyticsTracker = analyticsTracker;
    this.permissionsManager = permissionsManager;
    this.selectorFlowRepository = selectorFlowRepository;
  }

  public void loadPhoneBooks() {
    // A fetch starts only while phoneBooks is empty. After a failure the list stays empty, so the
    // next call retries. After any success, rebuildItems has added at least the local default, so
    // later calls do nothing.
    if (phoneBooks.isEmpty()) {
      getBackendPhoneBook.execute()
          .done((Done.UI<Optional>) phoneBook -> addPhoneBook((PhoneBook) phoneBook.orElse(null)))
          .fail((Fail.Immediately<PhoneBookError>) (error) -> {
            showError.set(true);
          });
    }
  }

  public final void rebuildItems() {
    ObservableList<PhoneBook> phoneBooks = this.phoneBooks;
    // Mutates phoneBooks itself, adding the factory's default phone book whenever no entry is
    // local. The check runs again on every rebuild.
    Stream.of(phoneBooks)
        .filter(PhoneBook::isLocal)
        .findFirst()
        .executeIfAbsent(() -> phoneBooks.add(phoneBookFactory.createDefaultPhoneBook()));

    List<PhoneBookSelectableViewModel> models = toSelectableViewModels(this.phoneBooks);

    items.clear();
    items.addAll(models);
  }

  public void addPhoneBook(PhoneBook phoneBook) {
    // A null result means the backend had no phone book. The error flag is raised, but the rows
    // are still rebuilt, so the local default appears.
    if (phoneBook == null) {
      showError.set(true);
    }

    List<PhoneBook> onlyExistingPhoneBooks = phoneBook == null
        ? Collections.emptyList() : Collections.singletonList(phoneBook);
    phoneBooks.addAll(onlyExistingPhoneBooks);

    rebuildItems();
  }

  /**
   * For a local book without permissions, the dialog stays open and only the permission prompt is
   * raised. Otherwise the use case starts without waiting for its result, the stored flow
   * selection is cleared and the dialog is asked to close.
   */
  public final void onPhoneBookSelected(PhoneBook phoneBook) {
    analyticsTracker.trackRemotePhonebookPopupOk();
    if (phoneBook.isLocal() && !permissionsManager.hasPermissions()) {
      showNoPermissions.set(true);
    } else {
      selectPhoneBook.execute(phoneBook);
      selectorFlowRepository.clearSelectedPhoneBook();
      closeRequested.set(true);
    }
  }

  /**
   * Keeps local entries and synced remote ones. Each entry that matches the selection is replaced
   * by a copy with selected set to true; the others are returned unchanged. Sorting on !isLocal
   * puts local rows first, because false orders before true.
   */
  public final List<PhoneBookSelectableViewModel> toSelectableViewModels(
      ObservableList<PhoneBook> phoneBooks) {
    List<PhoneBookSelectableViewModel> models = Stream.of(phoneBooks)
        .filter((phoneBookResult) ->
            phoneBookResult.isLocal() || !PhoneBook.Companion.isUnsynced(phoneBookResult))
        .map((phoneBookResult) -> {

          boolean found = phoneBookResult.getId() == selectedPhoneBookId.get();
          boolean localPlaceholder = phoneBookResult.isLocal() &&
              selectedPhoneBookId.get() == 0;

          // Also select the phone book when it is the only one
          boolean fallback = phoneBooks.size() == 1 && !found && !localPlaceholder;
          if (!found && !localPlaceholder && !fallback) {
            return phoneBookResult;
          }

          // selectedPhoneBookId is updated while mapping, so later entries compare against the new
          // value. Example: with id 0 and entries [local L, remote 5], L becomes selected and the
          // id becomes L's id, so remote 5 is no longer found unless L's id is also 5.
          selectedPhoneBookId.set(phoneBookResult.getId());
          return new PhoneBook(phoneBookResult.getId(),
              phoneBookResult.isLocal(),
              phoneBookResult.getHash(),
              phoneBookResult.getName(),
              phoneBookResult.getDescription(),
              phoneBookResult.getUpdated(),
              true);
        })
        .sortBy((localPhoneBook) -> !localPhoneBook.isLocal())
        .map((phoneBookResult) ->
            itemViewModelFactory.createSelectableViewModel(phoneBookResult, this::onSelectableClicked))
        .collect(Collectors.toList());
    return models;
  }

  /**
   * Looks up the entry in phoneBooks, which holds the original objects rather than the selected
   * copies. If no entry has the selected id, nothing happens and the dialog stays open.
   */
  public void selectCurrentPhoneBook() {
    Stream.of(phoneBooks)
        .filter((item) -> item.getId() == selectedPhoneBookId.get())
        .findFirst()
        .executeIfPresent(this::onPhoneBookSelected);
  }

  /**
   * Analytics reads the clicked row's selected flag from before the rebuild, meaning whether it
   * was already the selected row.
   */
  public final void onSelectableClicked(PhoneBookViewModel phoneBook) {
    selectedPhoneBookId.set(phoneBook.getPhoneBookId());

    if (phoneBook.isSelected()) {
      analyticsTracker.trackLocalPhonebook();
    } else {
      analyticsTracker.trackRemotePhonebook();
    }

    rebuildItems();
  }
}
