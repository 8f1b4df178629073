/*
 * Creates IsContactsFeatureEnabledAdapter instances, which take no dependencies.
 */
package com.elrefen.core.adapter.contacts;

import dagger.internal.Factory;

public final class IsContactsFeatureEnabledAdapter_Factory implements Factory<IsContactsFeatureEnabledAdapter> {
    /**
     * A single shared factory is enough because it holds no state; get() still builds a new
     * adapter each time.
     */
    public static final IsContactsFeatureEnabledAdapter_Factory INSTANCE = new IsContactsFeatureEnabledAdapter_Factory();

    @Override
    public IsContactsFeatureEnabledAdapter get() {
        return new IsContactsFeatureEnabledAdapter();
    }

}
