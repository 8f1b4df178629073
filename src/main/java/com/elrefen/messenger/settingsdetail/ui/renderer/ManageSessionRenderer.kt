/*
 * Renders one device-session row: createBinding inflates the manage_session_item layout through
 * data binding, and bindData hands the renderer's current session to that binding.
 */
package com.elrefen.messenger.settingsdetail.ui.renderer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.elrefen.commons.ui.binding.BindableRenderer
import com.elrefen.messenger.R
import com.elrefen.messenger.databinding.ManageSessionItemBinding
import com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel

import javax.inject.Inject

class ManageSessionRenderer @Inject constructor() :
    BindableRenderer<DeviceSessionViewModel, Void, ManageSessionItemBinding>() {

    override fun bindData() {
        binding.setDeviceSession(content)
    }

    /**
     * The last argument false inflates without attaching to parent, which leaves attaching the row
     * to the RecyclerView.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ManageSessionItemBinding =
        DataBindingUtil.inflate(
            inflater, R.layout.manage_session_item, parent, false
        )
}
