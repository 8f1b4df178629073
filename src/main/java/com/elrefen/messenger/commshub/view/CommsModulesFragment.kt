/*
 * Hosts the comms hub screen as a passive view driven by CommsModulesPresenter. It inflates the
 * layout, binds the list, loading and retry views, and then attaches itself to the presenter,
 * which pushes state back through the CommsModulesView methods. Lifecycle events and user actions
 * such as retry or the recents tab being shown are forwarded to the presenter. A subtitle with an
 * animated ellipsis reports a connecting or disconnected state. Dependencies come from a component
 * built by the activity's InjectionComponentProvider, using a module that holds this fragment and
 * its FragmentManager.
 */
package com.elrefen.messenger.commshub.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.core.util.ResourceProvider
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.commshub.view.action.ChannelGroupCreationFeedbackProvider
import com.elrefen.messenger.commshub.view.adapter.CommsModulesAdapter
import com.elrefen.messenger.ui.AnimatedEllipsis
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker
import com.elrefen.ui.feedback.CustomAnimationsConfig
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class CommsModulesFragment : BaseFragment(), CommsModulesView {

    lateinit var commsModulesList: RecyclerView
    lateinit var loadingView: View
    lateinit var retryView: View

    /**
     * Holds a single permission callback. It defaults to a no-op, so a result that arrives before
     * setContactsPermissionCallback does nothing, and each later set replaces the previous
     * callback rather than adding to it.
     */
    private var contactsPermissionCallbacks: () -> Unit = {}

    @Inject lateinit var resourceProvider: ResourceProvider
    @Inject lateinit var channelGroupCreationFeedbackProvider: ChannelGroupCreationFeedbackProvider
    @Inject lateinit var commsModulesPresenter: CommsModulesPresenter
    @Inject lateinit var commsModuleAdapter: CommsModulesAdapter
    @Inject lateinit var animatedEllipsis: AnimatedEllipsis
    @Inject lateinit var screenAnalyticsTracker: ScreenAnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(
            R.layout.fragment_comms_modules,
            container,
            false
        )
        mapViews()
        // Attached only after mapViews, so any immediate presenter call to show or hide views
        // finds them bound. onDestroyView detaches, giving one attach per view instance.
        commsModulesPresenter.attachView(this)
        return rootView
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView stops the presenter from calling into views that
        // are being torn down.
        commsModulesPresenter.detachView()
        super.onDestroyView()
    }

    @SuppressWarnings("LongMethod")
    override fun mapViews() {
        commsModulesList = findView(rootView, R.id.comms_modules_list)

        loadingView = findView(rootView, R.id.pb_loading_generic)
        // The initial visibility follows the global animations switch, so with animations off the
        // progress view starts hidden until showLoading is called.
        loadingView.visibility = if (CustomAnimationsConfig.animationsEnabled) VISIBLE else GONE

        retryView = findView(rootView, R.id.retry_view)
        val retryTitle = retryView.findViewById<TextView>(R.id.retry_title)
        val retrySubtitle = retryView.findViewById<TextView>(R.id.retry_subtitle)
        val retryButton = retryView.findViewById<ImageButton>(R.id.retry_button)
        retryTitle.text = resourceProvider.getString(R.string.comms_modules_load_error_retry_title)
        retrySubtitle.text = resourceProvider.getString(R.string.retry_generic_subtitle)
        retryButton.setOnClickListener { commsModulesPresenter.onRetryClicked() }

        commsModulesList.adapter = commsModuleAdapter
        commsModulesList.layoutManager = LinearLayoutManager(activity)
        // With no item animator, diffUpdate changes are applied without change or move animations.
        commsModulesList.itemAnimator = null
        commsModulesList.isNestedScrollingEnabled = false
    }

    fun startPresenting() {
        commsModulesPresenter.startPresenting()
    }

    fun onRecentsShown() {
        // Records the recents screen for analytics before telling the presenter. requireActivity
        // throws if the fragment is not attached.
        screenAnalyticsTracker.trackScreen(requireActivity(), Screen.RECENTS.screenName)
        commsModulesPresenter.onRecentsShown()
    }

    override fun scrollToTop() {
        commsModulesList.smoothScrollToPosition(0)
    }

    override fun onPause() {
        // The presenter is paused before super.onPause and resumed after super.onResume, so it
        // runs only while the fragment is fully resumed.
        commsModulesPresenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        commsModulesPresenter.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Runs the stored callback for every permission result without looking at the request code
        // or the grant results.
        contactsPermissionCallbacks()
    }

    override fun showLoading() {
        loadingView.visibility = VISIBLE
    }

    override fun hideLoading() {
        loadingView.visibility = GONE
    }

    override fun showCommsModules(commsModules: List<CommsModulePresentationModel>) {
        commsModuleAdapter.diffUpdate(commsModules)
    }

    override fun showRetryView() {
        retryView.visibility = VISIBLE
    }

    override fun showChannelGroupCreated(contentBrand: String) {
        channelGroupCreationFeedbackProvider.showGenericError(contentBrand)
    }

    override fun scheduleConnectingBanner() {
        // Delays the banner by 1000 ms and checks isStateVisible again when the runnable runs,
        // because the fragment may have been hidden in between.
        handler.postDelayed({
            if (isStateVisible) showConnecting()
        }, 1000L)
    }

    override fun hideConnectivityBanner() {
        animatedEllipsis.stop()
        setSubtitle("")
    }

    override fun showConnecting() {
        // Guarded by isAdded because this method also runs from the delayed runnable, which can
        // fire after the fragment is detached.
        if (isAdded) {
            setSubtitle(resourceProvider.getString(R.string.chat_banner_is_connecting_message))
            animatedEllipsis.start()
        }
    }

    override fun showDisconnected() {
        if (!isAdded) return
        animatedEllipsis.stop()
        setSubtitle(resourceProvider.getString(R.string.dialer_no_connection_alert))
    }

    override fun hideRetryView() {
        retryView.visibility = GONE
    }

    fun setContactsPermissionCallback(callback: () -> Unit) {
        contactsPermissionCallbacks = callback
    }

    override fun createInjector(ioCActivity: IoCActivity): Injector<out CommsModulesFragment> {
        val injectorProvider = ioCActivity.injectorOfType(InjectionComponentProvider::class.java)
        // Builds the fragment-scoped component from the activity's provider. fragmentManager!!
        // throws if the fragment has no FragmentManager yet, so this must run once the fragment is
        // attached.
        return injectorProvider.createComponent(
            CommsModulesFragmentModule(
                this,
                fragmentManager!!
            )
        )
    }

    @FragmentSingleton
    interface InjectionComponent : Injector<CommsModulesFragment>

    interface InjectionComponentProvider {
        fun createComponent(module: CommsModulesFragmentModule): InjectionComponent
    }

    companion object {
        @JvmStatic
        fun newInstance() = CommsModulesFragment()
    }
}
