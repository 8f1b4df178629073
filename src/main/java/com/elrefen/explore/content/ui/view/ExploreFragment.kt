/*
 * Hosts the explore screen and hands its binding and lifecycle to an injected ExploreView.
 * onCreateView inflates the data-binding layout. It passes bindView a controller that exposes the
 * view model setter, the root, the recycler view and the collapsing background, and the view
 * bindView returns becomes the fragment's view. Becoming visible resumes ExploreView and becoming
 * invisible pauses it, while destroying the view stops it. Injection comes from a subcomponent
 * obtained through the activity's InjectionComponentProvider.
 */
package com.elrefen.explore.content.ui.view

import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.ExploreViewModel
import com.elrefen.explore.databinding.FragmentExploreBinding
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import dagger.Subcomponent
import javax.inject.Inject

class ExploreFragment : BaseFragment() {

  override fun onInvisible() {
    exploreView.onPause()
  }

  override fun onVisible() {
    // The screen change is reported before the view resumes.
    screenTransitionController.navigateToScreen(Screen.EXPLORE)
    exploreView.onResume()
  }

  override fun hideDrawer() {
    exploreView.scrollToTop()
  }

  override fun createInjector(ioCActivity: IoCActivity): Injector<ExploreFragment> {
    return ioCActivity.injectorOfType(InjectionComponentProvider::class.java)
      .provideInjectionComponent()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The options menu is enabled only so onCreateOptionsMenu can clear it, leaving this screen
    // with no items.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    menu.clear()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val binding = MediaSessionCompat.inflateBinding(inflater, R.layout.fragment_explore, container, false, 4) as FragmentExploreBinding
    // The lifecycle owner lets observable data in the layout update the views while the fragment
    // lives.
    binding.lifecycleOwner = this

    return exploreView.bindView(this, object : ExploreView.BindingController {
      override fun setViewModel(viewModel: ExploreViewModel) {
        binding.setViewModel(viewModel)
      }

      override val root: View get() {
        return binding.root
      }

      override val recyclerView: RecyclerView get() {
        return binding.recyclerView
      }

      override val collapsingBackgroundView: ExploreCollapsingBackgroundView get() {
        return binding.collapsingBackground
      }
    })
  }

  override fun onDestroyView() {
    super.onDestroyView()
    exploreView.onStop()
  }

  @Inject
  lateinit var exploreView: ExploreView

  @Subcomponent
  @FragmentSingleton
  interface InjectionComponent : Injector<ExploreFragment>

  interface InjectionComponentProvider {
    fun provideInjectionComponent(): InjectionComponent
  }

  companion object {

    @JvmStatic
    fun newInstance(): ExploreFragment {
      return ExploreFragment()
    }
  }
}
