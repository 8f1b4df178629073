/*
 * Dagger module that binds each web-layer interface to an app-side adapter, so web code depends
 * only on the interfaces. Every method just returns the implementation Dagger injects into it,
 * built through that class's own injectable constructor or binding. None of these methods adds a
 * scope, so whether an instance is reused depends on the implementation classes. A new web
 * capability needs its adapter plus one more method of this form.
 */
package com.elrefen.core.adapter.web

import com.elrefen.core.adapter.apprating.SaveAccountStatusAdapter
import com.elrefen.messenger.web.location.HandleGeoLocationPermissionsRequestAdapter
import com.elrefen.web.adapter.HandleAccountProtocol
import com.elrefen.web.adapter.HandleCameraCaptureRequest
import com.elrefen.web.adapter.HandleConversationProtocol
import com.elrefen.web.adapter.HandleGalleryRequest
import com.elrefen.web.adapter.HandleGeoLocationPermissionsRequest
import com.elrefen.web.adapter.HandleLoginWithEncryptedCredentials
import com.elrefen.web.adapter.HandleProfileProtocol
import com.elrefen.web.adapter.ProcessDeepLinkFromAWebView
import com.elrefen.web.adapter.SaveAccountStatus
import com.elrefen.web.adapter.SaveInvoiceAction
import com.elrefen.web.adapter.ShareAction
import com.elrefen.web.adapter.ShowAccessDeviceInfoFeedback
import com.elrefen.web.adapter.ShowCallPermissionFeedback
import com.elrefen.web.adapter.ShowFeedback

import dagger.Module
import dagger.Provides

@Module
class WebAdapterModule {

  @Provides
  fun provideCameraCaptureRequest(impl: HandleCameraCaptureRequestAdapter):
    HandleCameraCaptureRequest = impl

  @Provides
  fun provideGalleryRequest(impl: HandleGalleryRequestAdapter):
    HandleGalleryRequest = impl

  @Provides
  fun provideAccountProtocol(impl: HandleAccountProtocolAdapter):
    HandleAccountProtocol = impl

  @Provides
  fun provideConversationProtocol(impl: HandleConversationsProtocolAdapter):
    HandleConversationProtocol = impl

  /**
   * This adapter and the account-status adapter come from other packages, so this module depends
   * on them as well as on its own package.
   */
  @Provides
  fun provideGeoLocationPermissionsRequest(adapter: HandleGeoLocationPermissionsRequestAdapter):
    HandleGeoLocationPermissionsRequest = adapter

  @Provides
  fun provideLoginWithEncryptedCredentials(impl: HandleLoginWithEncryptedCredentialsAdapter):
    HandleLoginWithEncryptedCredentials = impl

  @Provides
  fun provideProfileProtocol(impl: HandleProfileProtocolAdapter):
    HandleProfileProtocol = impl

  @Provides
  fun provideDeepLinkFromAWebView(impl: ProcessDeepLinkFromAWebViewAdapter):
    ProcessDeepLinkFromAWebView = impl

  @Provides
  fun provideSaveAccountStatus(impl: SaveAccountStatusAdapter):
    SaveAccountStatus = impl

  @Provides
  fun provideSaveInvoiceAction(saveInvoiceActionAdapter: SaveInvoiceActionAdapter):
    SaveInvoiceAction = saveInvoiceActionAdapter

  @Provides
  fun provideShareAction(impl: ShareActionAdapter):
    ShareAction = impl

  @Provides
  fun provideShowAccessDeviceInfoFeedback(impl: ShowAccessDeviceInfoFeedbackAdapter):
    ShowAccessDeviceInfoFeedback = impl

  @Provides
  fun provideShowCallPermissionFeedback(impl: ShowCallPermissionFeedbackAdapter):
    ShowCallPermissionFeedback = impl

  @Provides
  fun provideShowFeedback(impl: ShowFeedbackAdapter):
    ShowFeedback = impl
}
