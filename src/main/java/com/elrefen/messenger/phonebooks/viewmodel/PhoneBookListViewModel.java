/*
 * Drives the phone-book settings list. It loads the backend phone book and the last client
 * selection in parallel and decides which one is selected. It then publishes items as the shared
 * CurrentPhoneBookViewModel followed by any remaining phone-book rows. startObservingContacts runs
 * a first load and subscribes to contact-sync state, which either puts a loading placeholder in
 * the current row or reloads; stopObservingContacts disposes that subscription. Choosing a phone
 * book goes through selectPhoneBook, which shows the placeholder at once and reloads after the use
 * case completes.
 */
package com.elrefen.messenger.phonebooks.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.chat.contacts.ContactsUpdates;
import com.elrefen.chat.contacts.SyncContactsState;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.MultipleResults;
import com.elrefen.deferred.OneReject;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.phonebooks.view.PhoneBookFeedbackProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;


@ActivitySingleton
public class PhoneBookListViewModel {

  public final ObservableList<ItemViewModel> items = new ObservableArrayList<>();
  public final ItemViewModelFactory itemViewModelFactory;
  public final PhoneBookFeedbackProvider feedbackProvider;
  public final DeferredManager deferredManager;
  public final CurrentPhoneBookViewModel currentPhoneBook;
  public final GetBackendPhoneBook getBackendPhoneBook;
  public final SelectPhoneBook selectPhoneBook;
  public final GetClientPhoneBook getClientPhoneBook;
  public final ContactsAnalyticsTracker analyticsTracker;
  public final PhoneBookFactory phoneBookFactory;
  public final ContactsPermissionsManager permissionsManager;
  public final ContactsUpdates contactsUpdates;
  /**
   * Starts as an already-disposed handle, so stopObservingContacts can run before
   * startObservingContacts without a null check.
   */
  public Disposable syncDisposable = Disposables.disposed();
  public final ObservableBoolean loading = new ObservableBoolean(false);
  public final ObservableBoolean showError = new ObservableBoolean(false);
  public final ObservableBoolean showNoPermissions = new ObservableBoolean(false);

  @Inject
  public PhoneBookListViewModel(DeferredManager deferredManager,
                                ItemViewModelFactory itemViewModelFactory,
                                PhoneBookFeedbackProvider feedbackProvider,
                                ToolBarViewModel toolBarViewModel,
                                CurrentPhoneBookViewModel currentPhoneBook,
                                GetBackendPhoneBook getBackendPhoneBook,
                                SelectPhoneBook selectPhoneBook,
                                GetClientPhoneBook getClientPhoneBook,
                                ContactsAnalyticsTracker analyticsTracker,
                                PhoneBookFactory phoneBookFactory,
                                ContactsPermissionsManager permissionsManager,
                                ContactsUpdates contactsUpdates) {
    this.deferredManager = deferredManager;
    this.itemViewModelFactory = itemViewModelFactory;
    this.feedbackProvider = feedbackProvider;
    this.currentPhoneBook = currentPhoneBook;
    this.getBackendPhoneBook = getBackendPhoneBook;
    this.selectPhoneBook = selectPhoneBook;
    this.getClientPhoneBook = getClientPhoneBook;
    this.analyticsTracker = analyticsTracker;
    this.phoneBookFactory = phoneBookFactory;
    this.permissionsManager = permissionsManager;
    this.contactsUpdates = contactsUpdates;

    toolBarViewModel.setTitle(R.string.phonebooks_settings_detail_title);
    // The view shows progress until the first loadPhoneBooks finishes; its always-callback is what
    // clears this flag.
    loading.set(true);
  }

  public void dismissNoPermissions() {
    showNoPermissions.set(false);
  }

  /**
   * Installed as the current row's command. Unlike selectPhoneBook, it does not chain a reload
   * onto the use case result.
   */
  public final void requestSelection() {
    if (permissionsManager.hasPermissions()) {
      resetCurrentPhoneBook();
      selectPhoneBook.execute(phoneBookFactory.createDefaultPhoneBook());
      analyticsTracker.trackLoadPhonebook();
    } else {
      showNoPermissions.set(true);
    }
  }

  public void reload() {
    loading.set(true);
    loadPhoneBooks();
  }

  /**
   * Leaves items holding only the current row, which now shows a loading placeholder for the
   * device phone book. update may still hide that row if the placeholder's book counts as unsynced
   * or permissions are missing.
   */
  public final void resetCurrentPhoneBook() {
    items.clear();
    currentPhoneBook.update(itemViewModelFactory
        .createLoadingViewModel(phoneBookFactory.createDevicePhoneBook()), this::requestSelection);
    items.add(currentPhoneBook);
  }

  public void startObservingContacts() {
    loadPhoneBooks();
    // distinctUntilChanged stops repeats of the same state from triggering extra loads. On an
    // error the stream ends after one fallback reload, so later sync changes are no longer
    // observed until this is called again.
    syncDisposable = contactsUpdates.observeSyncContactsState().distinctUntilChanged()
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onSyncContactsStateChanged, (e) -> loadPhoneBooks());
  }

  public void stopObservingContacts() {
    syncDisposable.dispose();
  }

  /**
   * A denied result changes nothing here; only a grant records the permission and selects the
   * default phone book.
   */
  public void onPermissionsResult(boolean permissionGranted) {
    if (permissionGranted) {
      permissionsManager.markPermissionsGranted();
      selectPhoneBook(phoneBookFactory.createDefaultPhoneBook());
    }
  }

  public void onPhoneBookClicked(PhoneBookViewModel phoneBookViewModel) {
    // Because && binds tighter than ||, this reads as: a remote, synced book, or a local book
    // while the last client selection is not local. An empty selection counts as not local.
    // Example: clicking the local row while the client selection is remote opens the dialog;
    // clicking it while the client selection is already local does nothing.
    if (!phoneBookViewModel.getPhoneBook().isLocal() && !phoneBookViewModel.isUnsynced() || phoneBookViewModel.getPhoneBook().isLocal() &&
        !getClientPhoneBook.getPhoneBook().map(PhoneBook::isLocal).orElse(false)) {
      feedbackProvider.showChoosePhoneBookDialog(
          () -> {
            phoneBookViewModel.markSelected();
            selectPhoneBook(phoneBookViewModel.getPhoneBook());
          },
          new PhoneBookListRefreshAction(this)
      );
      // The analytics choice uses the row's selected flag as it is right after the dialog is
      // requested.
      if (phoneBookViewModel.isSelected()) {
        analyticsTracker.trackSelectLocalPhonebook();
      } else {
        analyticsTracker.trackSelectRemotePhonebook();
      }
    }
  }

  /**
   * Both use cases run together. Index 0 of the results is the backend phone book and index 1 is
   * the client's last selection, following the order of the when arguments. If either one rejects,
   * showError is set instead; loading is cleared in both cases.
   */
  public final synchronized void loadPhoneBooks() {
    deferredManager.when(
        getBackendPhoneBook.execute(),
        getClientPhoneBook.execute())
        .done((Done.UI<MultipleResults>) results -> {
          Optional<PhoneBook> firstPhoneBook = (Optional<PhoneBook>) results.get(0).getResult();
          Optional<PhoneBook> lastPhoneBookSelected = (Optional<PhoneBook>) results.get(1).getResult();
          showError.set(false);

          // Gives a single-element list or an empty one, depending on firstPhoneBook.isPresent().
          List<PhoneBook> allPhoneBooks = firstPhoneBook.isPresent()
              ? Collections.singletonList(firstPhoneBook.get()) : Collections.emptyList();
          // Unsynced books are dropped. A remaining book is flagged selected when it has the same
          // id as the last selection, or when both are local.
          List<PhoneBookViewModel> phoneBooksViewModel = Stream.of(allPhoneBooks)
              .filterNot(this::isUnsyncedBook)
              .map((phoneBookResult) -> {
                lastPhoneBookSelected.ifPresent((lastPhone) -> {
                  boolean areSameInternalPhonebooks =
                      phoneBookResult.isLocal() && lastPhone.isLocal();
                  boolean areSamePhoneBook = phoneBookResult.getId() == lastPhone.getId();
                  if (areSamePhoneBook || areSameInternalPhonebooks) {
                    phoneBookResult.setSelected(true);
                  }
                });
                return phoneBookResult;
              })
              .map((phoneBookResult) -> itemViewModelFactory
                  .createPhoneBookViewModel(phoneBookResult, this::onPhoneBookClicked))
              .collect(Collectors.toList());

          // The selected row is taken out of the list and shown as the current row instead.
          // Example: backend book id 7 with last selection 7 gives items = [current showing 7].
          // With last selection 3, nothing is selected, so the current row falls back to the
          // device phone book and items = [current, row for 7].
          PhoneBookViewModel phoneBookViewModel = Stream.of(phoneBooksViewModel)
              .filter((viewModel) -> viewModel != null)
              .filter(PhoneBookViewModel::isSelected)
              .findFirst()
              .executeIfPresent(phoneBooksViewModel::remove)
              .orElseGet(() -> itemViewModelFactory.createPhoneBookViewModel(
                  phoneBookFactory.createDevicePhoneBookWithSignature(),
                  viewModel -> onPhoneBookClicked(viewModel)));

          // update may hide the current row, but it is still added as items[0].
          currentPhoneBook.update(phoneBookViewModel, this::requestSelection);
          items.clear();
          items.add(currentPhoneBook);
          items.addAll(phoneBooksViewModel);
        }).fail((Fail.UI<OneReject>) (e) -> showError.set(true))
        .always((Always.UI<MultipleResults, OneReject>) (state, results, rejection) -> loading.set(false));
  }

  /**
   * Resets first so the placeholder shows at once. Only a successful selection reloads the list; a
   * failure shows error feedback on the UI. Analytics is recorded immediately, whatever the
   * outcome.
   */
  public final void selectPhoneBook(PhoneBook phoneBook) {
    resetCurrentPhoneBook();
    selectPhoneBook.execute(phoneBook)
        .done((Done.Immediately<Void>) ignore -> loadPhoneBooks())
        .fail((Fail.UI<Exception>) e -> feedbackProvider.showErrorFeedback());

    analyticsTracker.trackChangePhonebookConfirm();
  }

  public final void onSyncContactsStateChanged(SyncContactsState syncContactsState) {
    // Branches on the enum's declaration order, so reordering SyncContactsState changes this
    // behaviour. Ordinals 1 and 2 show a placeholder whose command is the default one, so the row
    // no longer calls requestSelection. Ordinals 3 and 4 reload. Every other ordinal is ignored.
    switch (syncContactsState.ordinal()) {
      case 1:
      case 2:
        // Unlike resetCurrentPhoneBook, this leaves the other rows in items untouched.
        currentPhoneBook.update(itemViewModelFactory.createLoadingViewModel(phoneBookFactory
                .createDevicePhoneBook()),
            ActionCommand.defaultCommand);
        break;
      case 3:
      case 4:
        loadPhoneBooks();
        break;
      default:
        // do nothing
    }
  }

  /**
   * Kept as a named method so loadPhoneBooks can pass it to filterNot as a method reference.
   */
  public final boolean isUnsyncedBook(PhoneBook phoneBookResult) {
    return PhoneBook.Companion.isUnsynced(phoneBookResult);
  }
}
