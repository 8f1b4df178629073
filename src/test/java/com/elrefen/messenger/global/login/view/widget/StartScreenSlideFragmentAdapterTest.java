/*
 * Builds StartScreenSlideFragmentAdapter from the slides StartScreenSlideFactory creates and
 * checks the page count. It also checks that the page at index 1 carries the second slide's title
 * and subtitle string IDs as int arguments under title_id and subtitle_id. The first constructor
 * argument is null here, so getCount and getItem must work without it.
 */
package com.elrefen.messenger.global.login.view.widget;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.elrefen.messenger.R;
import com.elrefen.messenger.global.login.model.StartScreenSlideFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartScreenSlideFragmentAdapterTest {

    @Test
    public void eachPageGetsItsSlideTexts() {
        StartScreenSlideFragmentAdapter adapter =
                new StartScreenSlideFragmentAdapter(null, new StartScreenSlideFactory().createSlides());
        assertEquals(3, adapter.getCount());
        Bundle arguments = adapter.getItem(1).getArguments();
        assertEquals(R.string.slide_login_title_2, arguments.getInt("title_id"));
        assertEquals(R.string.slide_login_subtitle_2, arguments.getInt("subtitle_id"));
    }
}
