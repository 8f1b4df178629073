/*
 * Finds the support action bar of an activity. It returns an empty Optional when the activity is
 * not an AppCompatActivity, or when getSupportActionBar gives null. The injectable constructor
 * takes no dependencies.
 */
package com.elrefen.commons.ui.provider;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.annimon.stream.Optional;

import javax.inject.Inject;

public class ActionBarProvider {

    @Inject
    public ActionBarProvider() {
    }

    public Optional<ActionBar> findActionBar(Activity activity) {
        if (!(activity instanceof AppCompatActivity)) {
            return Optional.empty();
        }
        AppCompatActivity compatActivity = (AppCompatActivity) activity;
        return Optional.ofNullable(compatActivity.getSupportActionBar());
    }

}
