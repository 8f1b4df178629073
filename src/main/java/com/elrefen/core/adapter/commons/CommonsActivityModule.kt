/*
 * Dagger module that binds each UI-layer interface from com.elrefen.commons.ui.adapter to its
 * adapter in this package, so activity code depends only on the interfaces while the adapters
 * reach app-specific classes. Most methods just return the adapter they receive, which Dagger
 * builds through that adapter's @Inject constructor. Only FeedbackProvider is constructed here,
 * and only it carries a scope. The other bindings are unscoped, so each injection gets a new
 * adapter.
 */
package com.elrefen.core.adapter.commons

import android.content.Context
import com.elrefen.commons.ui.adapter.CloseAllActivitiesAndRestartActionCommand
import com.elrefen.commons.ui.adapter.ConnectivityDiagnosticsManagerForBaseActivity
import com.elrefen.commons.ui.adapter.GetCapturedPhotoInternalUri
import com.elrefen.commons.ui.adapter.GetImageFromGallery
import com.elrefen.commons.ui.adapter.ProgressDialogProviderForBaseActivity
import com.elrefen.commons.ui.adapter.ResourceProviderForBaseActivity
import com.elrefen.commons.ui.adapter.ScreenTransitionController
import com.elrefen.commons.ui.adapter.SetCapturedPhotoUri
import com.elrefen.commons.ui.adapter.ShowSimpleFeedbackDialog
import com.elrefen.commons.ui.adapter.TakePhoto
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.ForActivity
import com.elrefen.ui.feedback.FeedbackProvider
import dagger.Module
import dagger.Provides

@Module
class CommonsActivityModule {
    /**
     * Taking the concrete adapter as a parameter lets Dagger construct it and expose it under the
     * interface type.
     */
    @Provides
    fun provideScreenTransitionController(impl: ScreenTransitionControllerAdapter): ScreenTransitionController {
        return impl
    }

    @Provides
    fun provideResourceProviderForBaseActivity(impl: ResourceProviderForBaseActivityAdapter): ResourceProviderForBaseActivity {
        return impl
    }

    @Provides
    fun provideProgressDialogProviderForBaseActivity(impl: ProgressDialogProviderForBaseActivityAdapter): ProgressDialogProviderForBaseActivity {
        return impl
    }

    @ActivitySingleton
    @Provides
    fun provideFeedbackProvider(@ForActivity context: Context): FeedbackProvider {
        return FeedbackProvider(context)
    }

    @Provides
    fun provideShowSimpleFeedbackDialog(impl: ShowSimpleFeedbackDialogAdapter): ShowSimpleFeedbackDialog {
        return impl
    }

    @Provides
    fun provideCloseAllActivitiesAndRestartActionCommand(impl: CloseAllActivitiesAndRestartActionCommandAdapter): CloseAllActivitiesAndRestartActionCommand {
        return impl
    }

    @Provides
    fun provideTakePhoto(impl: TakePhotoAdapter): TakePhoto {
        return impl
    }

    @Provides
    fun provideConnectivityDiagnosticsManagerForBaseActivity(impl: ConnectivityDiagnosticsManagerForBaseActivityAdapter): ConnectivityDiagnosticsManagerForBaseActivity {
        return impl
    }

    @Provides
    fun provideGetCapturedPhotoInternalUri(impl: GetCapturedPhotoInternalUriAdapter): GetCapturedPhotoInternalUri {
        return impl
    }

    @Provides
    fun provideSetCapturedPhotoUri(impl: SetCapturedPhotoUriAdapter): SetCapturedPhotoUri {
        return impl
    }

    @Provides
    fun provideGetImageFromGallery(impl: GetImageFromGalleryAdapter): GetImageFromGallery {
        return impl
    }
}
