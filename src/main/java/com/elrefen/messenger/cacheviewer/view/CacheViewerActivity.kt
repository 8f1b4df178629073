/*
 * Screen that lists cached conversations. onCreate inflates the layout, registers this activity as
 * the presenter's view, builds the adapter from the injected factory and then asks the presenter
 * to load data. The presenter calls back showConversations, which maps the conversations to cache
 * item view models and appends them to the adapter. Dependencies are injected through the cache
 * viewer component that createInjector builds from the application component.
 */
package com.elrefen.messenger.cacheviewer.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrefen.cacheviewer.CacheViewerPresenter
import com.elrefen.cacheviewer.CacheViewerView
import com.elrefen.chat.conversation.Conversation
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.cacheviewer.view.adapter.CacheItemsAdapter
import com.elrefen.messenger.cacheviewer.view.adapter.CacheItemsAdapterFactory
import com.elrefen.messenger.cacheviewer.viewmodel.ConversationsToCacheItemMapper
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_cache_viewer.recyclerView

class CacheViewerActivity :
  IoCActivity(),
  CacheViewerView {

  @Inject lateinit var presenter: CacheViewerPresenter
  @Inject lateinit var conversationsMapper: ConversationsToCacheItemMapper
  @Inject lateinit var adapterFactory: CacheItemsAdapterFactory
  private lateinit var itemsAdapter: CacheItemsAdapter

  override fun createInjector(component: AppInjectionComponent): Injector<out IoCActivity> =
    (component as ApplicationInjectionComponent)
      .cacheViewerInjectionComponent(AppActivityModule(this))

  override fun showConversations(conversations: List<Conversation>) {
    // addAll appends rather than replaces, so each call to showConversations adds its items after
    // any already shown.
    itemsAdapter.addAll(conversationsMapper.map(conversations))
    itemsAdapter.notifyDataSetChanged()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_cache_viewer)
    presenter.setView(this)
    itemsAdapter = adapterFactory.createAdapter()
    recyclerView.adapter = itemsAdapter
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    // With no item animator, notifyDataSetChanged redraws the rows without change animations.
    recyclerView.itemAnimator = null
    // This must run last, because the callback to showConversations uses itemsAdapter, and that
    // lateinit field is only assigned a few lines above.
    presenter.showConversations()
  }

  @ActivitySingleton interface InjectionComponent : Injector<CacheViewerActivity>
}
