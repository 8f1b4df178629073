/*
 * Binds the explore fragment layout to an ExploreViewModel. The header text view takes its
 * background, text and visibility from the view model's user-status LiveData, and the same view
 * model is passed to the included skeleton and error-case bindings. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and applies only the blocks whose bits are set.
 */
package com.elrefen.explore.databinding

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.explore.R
import com.elrefen.explore.content.ui.view.ExploreCollapsingBackgroundView
import com.elrefen.explore.content.ui.viewmodel.ExploreViewModel

open class FragmentExploreBindingImpl : FragmentExploreBinding {

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4. Bit 0x1
     * means the user-status value changed, 0x2 means the view model was set, and 0x4 means a full
     * rebind. Reads and writes are guarded by synchronized(this).
     */
    private var mDirtyFlags: Long = -1
    /**
     * Binding for the included explore_skeleton layout, found at index 2 of the mapped bindings.
     */
    private val skeletonBinding: ExploreSkeletonBinding?
    private val mboundView0: FrameLayout
    /**
     * Binding for the included explore_error_case layout, found at index 3 of the mapped bindings.
     */
    private val errorCaseBinding: ExploreErrorCaseBinding?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds))

    /**
     * Binding indices are 0 for the root FrameLayout, 1 for the header text, 2 and 3 for the
     * includes, 4 for the collapsing view and 5 for the recycler. This matches the count of 6
     * passed to mapBindings. The 1 passed to super is the number of locally observed fields, which
     * is the single user-status LiveData.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 1, bindings[4] as ExploreCollapsingBackgroundView, bindings[5] as RecyclerView, bindings[1] as TextView) {
        this.headerTextView.setTag(null)
        this.skeletonBinding = bindings[2] as ExploreSkeletonBinding?
        setContainedBinding(this.skeletonBinding)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.errorCaseBinding = bindings[3] as ExploreErrorCaseBinding?
        setContainedBinding(this.errorCaseBinding)
        setRootTag(view)
        // Runs last, so the first executeBindings sees every branch dirty once all fields are
        // assigned.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the flags. 0x4 passes both the 0x7 mask and the 0x6 mask,
            // so every block rebinds.
            mDirtyFlags = 0x4
        }
        // The children are invalidated too, because their own flags are tracked separately.
        skeletonBinding!!.invalidateAll()
        errorCaseBinding!!.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true if this binding or either included binding still has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (skeletonBinding!!.hasPendingBindings()) {
            return true
        }
        return if (errorCaseBinding!!.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Only variable id 1, the view model, is accepted. Any other id returns false without changing
     * state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            1 -> {
                setViewModel(variable as ExploreViewModel?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Passes the same owner to both includes, so their LiveData observation follows the fragment's
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        skeletonBinding!!.lifecycleOwner = lifecycleOwner
        errorCaseBinding!!.lifecycleOwner = lifecycleOwner
    }

    /**
     * Sets bit 0x2, so the next executeBindings re-reads the user status and hands the new view
     * model to both includes.
     */
    override fun setViewModel(viewModel: ExploreViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Local field 0 is the user-status LiveData registered in executeBindings. Changes from any
     * other id are ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onViewUserStatusChanged(`object` as LiveData<ExploreViewModel.ViewUserStatus>?, fieldId)
        }
        return false
    }

    /**
     * For fieldId 0, it marks bit 0x1 and returns true so that a rebind is scheduled. It returns
     * false for other ids.
     */
    private fun onViewUserStatusChanged(viewUserStatus: LiveData<ExploreViewModel.ViewUserStatus>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    /**
     * Snapshots and clears the flags inside the lock. Changes that arrive during binding set fresh
     * bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewUserStatusViewIsVisible = false
        var viewModelViewUserStatusViewBackgroundRes = 0
        val viewModelViewUserStatusViewTextRes: Int
        var viewModel: ExploreViewModel? = this.mViewModel
        var viewModelViewUserStatus: ExploreViewModel.ViewUserStatus? = null
        var viewModelViewUserStatusGetValue: LiveData<ExploreViewModel.ViewUserStatus>? = null

        // The 0x7 mask matches any dirty bit. For example, a LiveData change alone (0x1) updates
        // the header, but 0x1 and 0x6 equal 0, so the includes are not re-given the view model.
        if (dirtyFlags and 0x7L != 0L) {


            if (viewModel != null) {
                // read viewModel.viewUserStatus()
                viewModelViewUserStatusGetValue = viewModel.viewUserStatus()
            }
            // Re-points observation at the current view model's LiveData. With a null view model,
            // null is passed and observation of field 0 is dropped.
            updateLiveDataRegistration(0,
                    viewModelViewUserStatusGetValue
            )

            if (viewModelViewUserStatusGetValue != null) {
                // read viewModel.viewUserStatus().getValue()
                viewModelViewUserStatus = viewModelViewUserStatusGetValue!!.value
            }

            // With no status value, the defaults stay as they are: not visible, background 0, text
            // 0.
            if (viewModelViewUserStatus != null) {
                // read viewModel.viewUserStatus().getValue().isVisible
                viewUserStatusViewIsVisible = viewModelViewUserStatus!!.isVisible
                // read viewModel.viewUserStatus().getValue().backgroundResId
                viewModelViewUserStatusViewBackgroundRes = viewModelViewUserStatus!!.backgroundResId
                // read viewModel.viewUserStatus().getValue().textResId
                viewModelViewUserStatusViewTextRes = viewModelViewUserStatus!!.textResId
            } else {
                viewModelViewUserStatusViewTextRes = 0
            }
        } else {
            viewModelViewUserStatusViewTextRes = 0
        }
        if (dirtyFlags and 0x7L != 0L) {

            // Resource id 0 clears the background.
            this.headerTextView.setBackgroundResource(viewModelViewUserStatusViewBackgroundRes)
            val headerTextViewContext : Context = headerTextView.getContext()
            // Resources.getText returns the given default for id 0. A missing status therefore
            // shows an empty string.
            val headerTextViewAndroidDatabindingUsingContextResourcesTv : CharSequence? = headerTextViewContext.getResources().getText(viewModelViewUserStatusViewTextRes, "")
            this.headerTextView.setText(headerTextViewAndroidDatabindingUsingContextResourcesTv)
            MediaSessionCompat.setVisibleOrGone(this.headerTextView, viewUserStatusViewIsVisible)
        }
        // The 0x6 mask holds only the view-model-set and invalidate-all bits. LiveData value
        // changes alone skip this block.
        if (dirtyFlags and 0x6 != 0L) {

            this.skeletonBinding!!.setViewModel(viewModel)
            this.errorCaseBinding!!.setViewModel(viewModel)
        }
        // Runs on every pass. Each include decides from its own flags whether anything needs
        // applying.
        ViewDataBinding.executeBindingsOn(skeletonBinding)
        ViewDataBinding.executeBindingsOn(errorCaseBinding)
    }

    companion object {
        /**
         * Describes the two layouts included under the root at index 0, which land at binding
         * indices 2 and 3.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(6)
            sIncludes?.setIncludes(0,
                    arrayOf("explore_skeleton", "explore_error_case"),
                    intArrayOf(2, 3),
                    intArrayOf(R.layout.explore_skeleton, R.layout.explore_error_case))
            sViewsWithIds = SparseIntArray()
            // Views with ids are mapped to binding indices 4 and 5, matching the casts in the
            // private constructor.
            sViewsWithIds?.put(R.id.collapsing_view, 4)
            sViewsWithIds?.put(R.id.explore_recycler_view, 5)
        }
    }
}
