/*
 * Checks the contact list three ways. First, the renderer adapter built by its factory is laid out
 * in a RecyclerView, and its rows, header ids and fast-scroll bubble letters are read back.
 * Second, the presenter gets a lambda as its search that records each query and checks the options
 * it receives, which shows how the view's loading and error calls, listener subscription and
 * re-searching on sync work. Third, a real search interactor over an overridden repository shows
 * that two quick searches each reach the repository. ImmediateMainThread runs posted work inline,
 * so presenter callbacks finish before the assertions that follow them.
 */
package com.elrefen.messenger.contactphonebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.common.FeaturePersistor;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.contacts.domain.search.ContactSearchResult;
import com.elrefen.contacts.domain.search.ContactSearchResults;
import com.elrefen.contacts.domain.search.SearchOptions;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.R;
import com.elrefen.messenger.cloudcontacts.ioc.SearchContactsInteractor;
import com.elrefen.messenger.contactphonebook.presenter.ContactListPresenter;
import com.elrefen.messenger.contactphonebook.view.ContactListView;
import com.elrefen.messenger.contactphonebook.view.renderer.ContactRenderer;
import com.elrefen.messenger.contactphonebook.view.renderer.ContactRendererAdapter;
import com.elrefen.messenger.contactphonebook.view.renderer.ContactRendererAdapterFactory;
import com.elrefen.messenger.contactphonebook.view.renderer.ContactRendererBuilder;
import com.elrefen.messenger.contactphonebook.view.renderer.calculator.TitleCalculator;
import com.elrefen.messenger.msisdn.feature.UserToMsisdnFeature;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The contact list: rows with letter headers, searches through the presenter, sync re-searches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactListTest {

  /**
   * The Robolectric application; the resource provider below and every view in these tests are
   * built from it.
   */
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Resolves strings through the application context, so the renderer and adapter factory read the
   * app's real resources.
   */
  private final ResourceProvider resources = new ResourceProvider() {
    @Override public String getString(int resId, Object... formatArgs) {
      return context.getString(resId, formatArgs);
    }

    @Override public Context getContext() {
      return context;
    }
  };

  /**
   * Passes null to the constructor and joins first and last with one space into the original name;
   * for example "Ana" and "Ruiz" give "Ana Ruiz", which the first row's name view shows.
   */
  private static ContactSearchResult contact(String first, String last) {
    return new ContactSearchResult(null).setFirstName(first).setLastName(last)
        .setOriginalName(first + " " + last);
  }

  @Test
  public void rowsShowTheNameUnderTheirLetterHeader() {
    // Positions 0, 1 and 2 cover a capital initial, a lowercase accented initial and a digit
    // initial, in that order.
    ListAdapteeCollection<ContactSearchResult> contacts = new ListAdapteeCollection<>(
        Arrays.asList(contact("Ana", "Ruiz"), contact("émile", "Zola"), contact("3com", "Desk")));
    // The factory gets the inflater, a builder wrapping one ContactRenderer, a TitleCalculator and
    // the resources; createAdapter takes the query "an" together with the collection.
    ContactRendererAdapter adapter = new ContactRendererAdapterFactory(LayoutInflater.from(context),
        new ContactRendererBuilder(new ContactRenderer(resources)), new TitleCalculator(context),
        resources).createAdapter("an", contacts);
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new LinearLayoutManager(context));
    list.setAdapter(adapter);
    // Measuring and then laying out at 320 by 640 gives the list a size without a window, so the
    // LinearLayoutManager creates and binds child rows; without this, getChildAt(0) would be null.
    list.measure(0, 0);
    list.layout(0, 0, 320, 640);

    TextView name = list.getChildAt(0).findViewById(R.id.name);
    assertEquals("Ana Ruiz", name.getText().toString());
    // The header id is compared with 'A' widened to its code 65, so the id is the row's initial
    // character.
    assertEquals('A', adapter.getHeaderId(0));
    // "émile" starts with a lowercase é and its bubble reads "É", so the bubble letter comes out
    // uppercased.
    assertEquals("É", adapter.getBubbleText(1).toString());
    // A name that does not start with a letter goes under "#".
    assertEquals("#", adapter.getBubbleText(2).toString());
    // The header holder is created against a bare FrameLayout parent; binding it at position 1
    // writes the same letter that the bubble gave.
    RecyclerView.ViewHolder header = adapter.onCreateHeaderViewHolder(new FrameLayout(context));
    adapter.onBindHeaderViewHolder(header, 1);
    assertEquals("É", ((TextView) header.itemView).getText().toString());
  }

  @Test
  public void searchRunsUnfilteredAndAFailureShowsTheLoadError() {
    DeferredFactory deferredFactory = new DeferredFactory();
    List<String> queries = new ArrayList<>();
    List<Deferred> searches = new ArrayList<>();
    RecordingView view = new RecordingView();
    List<Object> subscribed = new ArrayList<>();
    // Subscribe and unsubscribe are the subscribed list's add and remove, so the list shows
    // whether the presenter is registered; the null arguments are not reached on these paths.
    ContactListPresenter presenter = new ContactListPresenter(
        (query, options) -> {
          queries.add(query);
          // No ids are excluded and no limit is set: the whole phone book is searched.
          assertTrue(options.getFields().isEmpty());
          assertFalse(options.getLimit().isPresent());
          Deferred deferred = deferredFactory.createDeferred();
          searches.add(deferred);
          return deferred.promise();
        },
        subscribed::add, subscribed::remove, null, msisdnFeatureOff(), new ImmediateMainThread(),
        null, null, null);

    // Attaching registers the presenter, shows loading and starts a search for the empty query,
    // all before any search settles.
    presenter.attachView(view);
    assertEquals(Arrays.asList(presenter), subscribed);
    assertTrue(view.loading);
    assertEquals(Arrays.asList(""), queries);

    // Rejecting the first search; idling the main looper runs the failure callback before the view
    // flags are checked.
    searches.get(0).reject(new Exception("storage"));
    ShadowLooper.idleMainLooper();
    assertTrue(view.loadError);
    // A failed search leaves searchResults null rather than holding an empty result.
    assertNull(presenter.searchResults);

    // A sync that reports changes runs the current search again.
    presenter.search("ana");
    // A finished state carrying an empty ContactChanges object is enough to trigger the re-search.
    ContactsSyncState changed = new ContactsSyncState(
        ContactsSyncState.State.FINISHED_WITH_CONTACTS, new com.elrefen.contacts.domain.ContactChanges());
    presenter.onContactSyncStateChanged(changed);
    // The queries are "" from attach, "ana" from the explicit search, and "ana" again from the
    // sync, so the sync repeats the last query and not the empty one.
    assertEquals(Arrays.asList("", "ana", "ana"), queries);

    presenter.detachView();
    assertTrue(subscribed.isEmpty());
  }

  @Test
  public void searchesTypedInQuickSuccessionEachRunTheirOwnQuery() {
    List<String> queries = new ArrayList<>();
    // Receives each interactor the search use case hands to its executor, without running it, so
    // both searches exist before either executes.
    List<Interactor> queued = new ArrayList<>();
    // All collaborators are null except a MessengerBusQueue built with nulls; only search is
    // overridden, to record its criteria and return empty results.
    ContactsRepository contacts = new ContactsRepository(null, null, null, null, null,
        new MessengerBusQueue(null, null)) {
      @Override public ContactSearchResults search(String criteria, SearchOptions options) {
        queries.add(criteria);
        return new ContactSearchResults(null, null, null);
      }
    };
    ContactListPresenter presenter = new ContactListPresenter(
        new SearchContactsInteractor(queued::add, new DeferredFactory(), contacts),
        listener -> { }, listener -> { }, null, msisdnFeatureOff(), new ImmediateMainThread(),
        null, null, null);

    // Both searches are issued before the loop below runs the queued interactors in order.
    presenter.search("a");
    presenter.search("ab");
    for (Interactor search : queued) {
      search.onComplete();
    }
    // Each queued interactor kept its own criteria; had the second search overwritten a shared
    // query, both entries would read "ab".
    assertEquals(Arrays.asList("a", "ab"), queries);
  }

  /**
   * Load and save do nothing, so the feature is built without reading from or writing to any
   * storage.
   */
  private static UserToMsisdnFeature msisdnFeatureOff() {
    return new UserToMsisdnFeature(new FeaturePersistor<UserToMsisdnFeature>() {
      @Override public void load(UserToMsisdnFeature feature) {
      }

      @Override public void save(UserToMsisdnFeature feature) {
      }
    });
  }

  /**
   * Both methods run the action at once on the caller's thread and ignore the delay, so presenter
   * callbacks complete inside the test step that triggers them.
   */
  private static class ImmediateMainThread implements MainThread {
    @Override public void post(Runnable action) {
      action.run();
    }

    @Override public void postDelayed(Runnable action, long delayMillis) {
      action.run();
    }
  }

  /**
   * Only the loading and load-error calls are recorded; the other view calls are ignored.
   */
  private static class RecordingView implements ContactListView {
    boolean loading;
    boolean loadError;

    @Override public void showContacts(String query, AdapteeCollection results, int total) {
    }

    @Override public void showLoadError() {
      loadError = true;
    }

    @Override public void hideLoading() {
      loading = false;
    }

    @Override public void showLoading() {
      loading = true;
    }

    @Override public void showFastScroller() {
    }

    @Override public void hideFastScroller() {
    }
  }
}
