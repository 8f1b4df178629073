/*
 * Inflates the splash layout through DataBindingUtil under Robolectric and checks the generated
 * binding. It must be the generated Impl class. Its root view must be the rootLayout field, and
 * headerLogo must be the same view that findViewById returns for header_logo. Once pending
 * bindings are executed, none may remain.
 */
package com.elrefen.palette;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.elrefen.palette.databinding.ActivityStartSplashBinding;
import com.elrefen.palette.databinding.ActivityStartSplashBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartSplashBindingTest {

    @Test
    public void splashLayoutInflatesThroughItsBinding() {
        ActivityStartSplashBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.activity_start_splash, null, false);

        assertTrue(binding instanceof ActivityStartSplashBindingImpl);
        assertSame(binding.getRoot(), binding.rootLayout);
        assertSame(binding.rootLayout.findViewById(R.id.header_logo), binding.headerLogo);
        // the layout tag is consumed by the binding
        assertNull(binding.rootLayout.getTag());
        // executePendingBindings runs queued binding work on the calling thread, so
        // hasPendingBindings must read false straight after.
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings());
    }
}
