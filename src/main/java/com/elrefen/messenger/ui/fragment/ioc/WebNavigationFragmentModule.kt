/*
 * Dagger module that hands one WebNavigationFragment out under three bindings, Fragment,
 * WebBrowser and WebNavigationView, so anything injecting those types gets that same fragment.
 */
package com.elrefen.messenger.ui.fragment.ioc

import androidx.fragment.app.Fragment
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import com.elrefen.web.WebBrowser
import com.elrefen.web.WebNavigationView
import dagger.Module
import dagger.Provides

@Module
class WebNavigationFragmentModule(val fragment: WebNavigationFragment) {
    @Provides
    fun provideFragment(): Fragment = fragment
    @Provides
    fun provideWebBrowser(): WebBrowser = fragment
    @Provides
    fun provideWebNavigationView(): WebNavigationView = fragment
}
