/*
 * Shows the support area screen and relays user actions to SupportAreaPresenter, which calls back
 * through the SupportAreaView methods to swap what one container holds. Dagger fills the @Inject
 * fields, onViewCreated binds the views before handing the fragment to the presenter, and onResume
 * and onPause start and dispose the presenter. The options menu holds a collapsible search item
 * whose text runs through a debounced Rx pipeline into onSearch, while expanding or collapsing it
 * reports a screen change and opens or clears the search. SupportAreaFragment draws modules with
 * renderers from SupportAreaRendererFactory, and draws search results in a RecyclerView built anew
 * for each result list.
 */
package com.elrefen.messenger.support.area.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.support.area.ui.presenter.SupportAreaPresenter
import com.elrefen.messenger.support.area.ui.view.decorations.SupportAreaFullDividerItemDecoration
import com.elrefen.messenger.support.area.ui.view.decorations.SupportAreaPartialDividerItemDecoration
import com.elrefen.messenger.support.area.ui.view.renderer.Listener
import com.elrefen.messenger.support.area.ui.view.renderer.SearchTopicHeaderRenderer
import com.elrefen.messenger.support.area.ui.view.renderer.SearchTopicRenderer
import com.elrefen.messenger.support.area.ui.view.renderer.SupportAreaRendererFactory
import com.elrefen.support.area.domain.SupportArea
import com.elrefen.support.area.domain.SupportTopic
import com.elrefen.ui.feedback.FeedbackProvider

import dagger.Subcomponent

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SupportAreaFragment : BaseFragment(), SupportAreaView, SupportAreaActionsListener {

  @Inject
  lateinit var supportAreaPresenter: SupportAreaPresenter

  @Inject
  lateinit var supportAreaRendererFactory: SupportAreaRendererFactory

  @Inject
  lateinit var supportAreaPartialDividerItemDecoration: SupportAreaPartialDividerItemDecoration

  @Inject
  lateinit var supportAreaFullDividerItemDecoration: SupportAreaFullDividerItemDecoration

  @Inject
  lateinit var feedbackProvider: FeedbackProvider

  /**
   * This view field and the others below are assigned in onViewCreated, so any SupportAreaView
   * call made before then throws UninitializedPropertyAccessException.
   */
  lateinit var skeleton: LinearLayout

  lateinit var errorContainer: LinearLayout

  lateinit var supportAreaContainer: LinearLayout

  lateinit var supportAreaRetryButton: AppCompatImageButton

  lateinit var errorLabel: TextView

  /**
   * Null until onCreateOptionsMenu runs, so showSearchMenuItem and the collapse in onPause do
   * nothing before then.
   */
  private var searchMenuItem: MenuItem? = null

  /**
   * Holds the search subscriptions and is cleared only in onDestroy, so each one added in
   * onCreateOptionsMenu stays active until the fragment is destroyed.
   */
  private val disposables = CompositeDisposable()

  /**
   * Used for search result rows, which report clicks with false; module renderers instead call the
   * fragment's own onTopicSelected, which passes true.
   */
  private val topicListener = object : Listener {
    override fun onTopicSelected(topic: SupportTopic) {
      supportAreaPresenter.onTopicClicked(topic, false)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this the framework never calls onCreateOptionsMenu, and the search item would not
    // appear.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_support_area, menu)
    searchMenuItem = menu.findItem(R.id.action_search)
    val searchView = searchMenuItem?.actionView as SearchView

    searchMenuItem?.apply {
      // COLLAPSE_ACTION_VIEW makes the SearchView expand and collapse with the item, which is what
      // triggers the expand listener below.
      setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
    }
    searchView.setIconifiedByDefault(true)
    searchMenuItem?.setOnActionExpandListener(
      object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
          // Reports the search screen and then lets the presenter enter search mode; returning
          // true lets the item expand.
          screenTransitionController.navigateToScreen(Screen.SUPPORT_SEARCH)
          supportAreaPresenter.onSearchOpened()
          return true
        }

        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
          // Reports the main screen again and drops the current query; returning true lets the
          // item collapse.
          screenTransitionController.navigateToScreen(Screen.SUPPORT_AREA)
          supportAreaPresenter.clearSearch()
          return true
        }
      }
    )

    // Queries reach onSearch only 250 ms after the last keystroke, on the main thread, and repeats
    // are dropped: typing "Wifi", pausing, then adding a space emits "wifi" once, because "wifi "
    // trims to the same value.
    disposables.add(setupSearchView(searchView))
    // Starts from the presenter's flag; showSearchMenuItem can still reveal the item later.
    searchMenuItem?.isVisible = supportAreaPresenter.isSearchModuleVisible
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
    inflater.inflate(
      R.layout.support_area_fragment,
      container,
      false
    )

  override fun onDestroy() {
    disposables.clear()
    super.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    // Collapsing runs onMenuItemActionCollapse, so the search is cleared before the presenter is
    // disposed.
    searchMenuItem?.collapseActionView()
    supportAreaPresenter.dispose()
  }

  override fun onResume() {
    super.onResume()
    // Paired with dispose in onPause, so the presenter runs only while the fragment is resumed.
    supportAreaPresenter.start()
    screenTransitionController.navigateToScreen(Screen.SUPPORT_AREA)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewDestroyed = false
    ButterKnife.bind(this, view)
    errorContainer = view.findViewById(R.id.support_area_error_container)
    skeleton = view.findViewById(R.id.support_area_skeleton)
    supportAreaContainer = view.findViewById(R.id.support_area_container)
    errorLabel = view.findViewById(R.id.support_area_error_message)
    supportAreaRetryButton = view.findViewById(R.id.support_area_retry_button)
    supportAreaRetryButton.setOnClickListener { supportAreaPresenter.refresh() }
    // Comes last so the presenter gets the fragment only after every view field and the retry
    // click handler are in place.
    supportAreaPresenter.setView(this)
  }

  override fun showLoading() {
    // Drops earlier modules or results so that only the skeleton shows.
    supportAreaContainer.removeAllViews()
    errorContainer.visibility = View.GONE
    skeleton.visibility = View.VISIBLE
  }

  override fun hideError() {
    errorContainer.visibility = View.GONE
    skeleton.visibility = View.GONE
  }

  override fun hideSkeleton() {
    skeleton.visibility = View.GONE
  }

  override fun showSearchError() {
    // Unlike a load error, a search error also removes whatever results or modules were shown.
    supportAreaContainer.removeAllViews()
    errorLabel.text = getString(R.string.support_area_search_error)
    errorContainer.visibility = View.VISIBLE
  }

  override fun showLoadError() {
    // Existing content and the skeleton are left as they are; the presenter hides the skeleton
    // separately through hideSkeleton.
    errorLabel.text = getString(R.string.support_area_load_error)
    errorContainer.visibility = View.VISIBLE
  }

  override fun showSearchMenuItem() {
    searchMenuItem?.isVisible = true
  }

  override fun showModules(supportAreaModules: SupportArea) {
    errorContainer.visibility = View.GONE
    supportAreaContainer.removeAllViews()
    supportAreaModules.modules.forEachIndexed { index, module ->
      supportAreaRendererFactory.createRendererFor(
        module,
        supportAreaContainer,
        this,
        this
      ).render()
      // Separators go between inner modules only
      if (index > 0 && index < supportAreaModules.modules.size - 1) {
        // With four modules the layout is module 0, module 1, separator, module 2, separator,
        // module 3; with one or two modules no separator is added.
        LayoutInflater.from(context)
          .inflate(R.layout.support_area_separator, supportAreaContainer, true)
      }
    }
  }

  override fun onMyTicketsRowClicked() {
    supportAreaPresenter.onTicketListClicked()
  }

  override fun showErrorMessage(error: String) {
    feedbackProvider.makeTextToast(error, Toast.LENGTH_LONG).show()
  }

  override fun onTopicSelected(topic: SupportTopic) {
    supportAreaPresenter.onTopicClicked(topic, true)
  }

  override fun onOpenDiagnosticsButtonClicked() {
    supportAreaPresenter.onCreateTicketClicked()
  }

  override fun onCreateTicketButtonClicked() {
    supportAreaPresenter.onCreateTicketButtonClicked()
  }

  override fun showSearchTopics(topics: List<SearchTopicRowViewModel>) {
    // A new RecyclerView, decorations and adapter are built on every call, replacing whatever the
    // container held.
    supportAreaContainer.removeAllViews()
    val layoutInfalter = LayoutInflater.from(context)
    val recyclerView = layoutInfalter.inflate(
      R.layout.support_area_search_topics,
      supportAreaContainer,
      false
    ) as RecyclerView
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerView.addItemDecoration(supportAreaPartialDividerItemDecoration)
    recyclerView.addItemDecoration(supportAreaFullDividerItemDecoration)
    supportAreaContainer.addView(recyclerView)
    // Each row class is bound to its own renderer prototype; a SearchTopicRowViewModel subclass
    // without a bind entry has no renderer.
    val rendererBuilder = RendererBuilder<SearchTopicRowViewModel>()
      .withPrototype(SearchTopicHeaderRenderer())
      .bind(SearchTopicHeaderViewModel::class.java, SearchTopicHeaderRenderer::class.java)
      .withPrototype(SearchTopicRenderer(topicListener))
      .bind(SearchTopicViewModel::class.java, SearchTopicRenderer::class.java)
    // The topics list is wrapped as given, and SelectionMode.NONE keeps rows from being tracked as
    // selected.
    val supportTopics = ListAdapteeCollection(topics)
    recyclerView.adapter = RVRendererAdapter<SearchTopicRowViewModel>(
      rendererBuilder,
      supportTopics,
      RVRendererAdapter.SelectionMode.NONE
    )
  }

  // Forwards each typed query, lower-cased and trimmed, to the presenter
  private fun setupSearchView(searchView: SearchView): Disposable =
    Observable
      .create(ObservableOnSubscribe<String> { emitter ->
        searchView.setOnQueryTextListener(SearchQueryTextListener(emitter))
      })
      .map { it.lowercase().trim() }
      .debounce(250, TimeUnit.MILLISECONDS)
      .distinctUntilChanged()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { supportAreaPresenter.onSearch(it) }

  override fun createInjector(ioCActivity: IoCActivity): InjectionComponent =
    ioCActivity.injectorOfType(InjectionComponentProvider::class.java).supportAreaComponent()

  @FragmentSingleton
  @Subcomponent
  interface InjectionComponent : Injector<SupportAreaFragment>

  /**
   * Exposed by the activity's injector; each call to supportAreaComponent creates a new
   * InjectionComponent.
   */
  interface InjectionComponentProvider {
    fun supportAreaComponent(): InjectionComponent
  }

}
