/*
 * Creates IsExploreEnabledAdapter instances, which need no dependencies; the shared INSTANCE holds
 * no state, and each get() builds a new adapter.
 */
package com.elrefen.core.adapter.explore;

import dagger.internal.Factory;

public final class IsExploreEnabledAdapter_Factory implements Factory<IsExploreEnabledAdapter> {
    public static final IsExploreEnabledAdapter_Factory INSTANCE = new IsExploreEnabledAdapter_Factory();

    @Override
    public IsExploreEnabledAdapter get() {
        return new IsExploreEnabledAdapter();
    }

}
