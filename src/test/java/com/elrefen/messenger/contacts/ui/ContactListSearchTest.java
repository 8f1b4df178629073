/*
 * Tests ContactListPresenter with a search function that settles at once: "err" rejects, "zz"
 * resolves empty, and any other term resolves one "Ana Ruiz" result. A phone book state supplier
 * always resolves READY. A MainThread runs posts inline, so results reach the view in the calling
 * step. The view logs every call as a string into one list, so each assertion checks the full
 * order of view calls.
 */
package com.elrefen.messenger.contacts.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;
import com.elrefen.messenger.conversations.recentsv2.search.ContactSearchResultPresentationModel;
import com.elrefen.messenger.conversations.recentsv2.search.SearchResultPresentationModel;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The contact list searches as the user types: results, the full list for an empty term, the
 * no-results and error states; a finished contact sync asks for the phone book's state first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactListSearchTest {

  private final DeferredFactory deferreds = new DeferredFactory();
  private final List<String> shown = new ArrayList<>();
  private ContactListPresenter presenter;

  private SearchResultPresentationModel contact(String term, String name) {
    // Every call on this proxy returns the proxy itself, so the presentation model can use it as
    // its avatar builder.
    AvatarViewModelBuilder avatar = (AvatarViewModelBuilder) Proxy.newProxyInstance(
        AvatarViewModelBuilder.class.getClassLoader(), new Class<?>[]{AvatarViewModelBuilder.class},
        (p, method, args) -> p);
    // The lowercased name is passed as the third argument alongside the term and display name.
    return new ContactSearchResultPresentationModel(term, name, name.toLowerCase(), "mobile",
        avatar, null, false, () -> { });
  }

  @Before
  public void setUp() {
    // Deferreds are built already settled, so no test has to resolve them by hand.
    presenter = new ContactListPresenter(term -> term.equals("err")
        ? deferreds.<List<SearchResultPresentationModel>, Exception, Void>build().reject(new Exception("down"))
        : deferreds.<List<SearchResultPresentationModel>, Exception, Void>build().resolve(
            term.equals("zz") ? Collections.emptyList() : Collections.singletonList(contact(term, "Ana Ruiz"))),
        () -> deferreds.<PhoneBookState, Exception, Void>build().resolve(PhoneBookState.READY),
        listener -> { }, listener -> { }, new com.elrefen.commons.concurrent.MainThread() {
          @Override public void post(Runnable action) {
            action.run();
          }

          @Override public void postDelayed(Runnable action, long delayMillis) {
            action.run();
          }
        });
    presenter.setView(new ContactListPresenter.View() {
      @Override public void hideSearchResults() {
        shown.add("hide results");
      }

      @Override public void showSearchResults(String searchToken,
          List<? extends SearchResultPresentationModel> searchResults, int itemToScroll) {
        // Only the first result's title is logged, which is enough to tell the results apart.
        shown.add("results '" + searchToken + "' " + searchResults.get(0).getTitle());
      }

      @Override public void showAllContacts() {
        shown.add("all contacts");
      }

      @Override public void showSyncError() {
        shown.add("sync error");
      }

      @Override public void showSearchError() {
        shown.add("search error");
      }

      @Override public void showNoSearchResults() {
        shown.add("no results");
      }

      @Override public void hideEmptyMessage() {
        shown.add("hide empty");
      }

      @Override public void showPhoneBookReady() {
        shown.add("phone book ready");
      }

      @Override public void showEmptyPlaceholder() {
        shown.add("empty placeholder");
      }
    });
    // Logs the phone book state the presenter reports, after the view calls it makes.
    presenter.setPhoneBookStateCallback(state -> shown.add("state " + state));
  }

  /**
   * Idling after each search runs any main looper work before the next search or assertion.
   */
  private void search(String term) {
    presenter.search(term);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void typingShowsTheMatchingContacts() {
    search("an");

    assertEquals("[results 'an' Ana Ruiz, hide empty]", shown.toString());
  }

  @Test
  public void anEmptyTermShowsAllNoMatchAndFailuresShowTheirStates() {
    search("");
    search("zz");
    search("err");

    // Traced: "" logs its results and then all contacts; "zz" logs no results; "err" logs a search
    // error, with no hide-empty call for any of them.
    assertEquals("[results '' Ana Ruiz, all contacts, no results, search error]", shown.toString());
  }

  @Test
  public void aFinishedSyncLoadsTheReadyPhoneBookAsTheFullListAndASyncErrorShowsIt() {
    presenter.onContactSyncStateChanged(new ContactsSyncState(ContactsSyncState.State.FINISHED_WITH_CONTACTS));
    shadowOf(Looper.getMainLooper()).idle();
    presenter.onContactSyncStateChanged(new ContactsSyncState(ContactsSyncState.State.UNKNOWN));

    // The finished sync logs phone book ready, then the empty-query results and all contacts, then
    // state READY; UNKNOWN then shows the sync error.
    assertEquals("[phone book ready, results '' Ana Ruiz, all contacts, state READY, sync error]",
        shown.toString());
  }
}
