/*
 * Supplies localized text to the web layer. The page-load error title is read from string
 * resources with the application context on every call.
 */
package com.elrefen.core.adapter.web

import android.content.Context

import com.elrefen.ioc.ForApplication
import com.elrefen.ui.R
import com.elrefen.web.adapter.WebResourceProvider

import javax.inject.Inject

class WebResourceProviderAdapter @Inject constructor(
  @ForApplication private val context: Context
) : WebResourceProvider {

  override fun getPageLoadErrorTitle(): String = context.getString(R.string.page_load_error_title)
}
