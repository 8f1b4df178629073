/*
 * Declares an empty Dagger module for acquisition that provides no bindings.
 */
package com.elrefen.acquisition

import dagger.Module

@Module
class AcquisitionModule {
}
