/*
 * Answers resource lookups through whichever Android Context is currently held: strings, plurals,
 * dimensions, integers, display height and identifiers. Each lookup reads context.getResources()
 * at call time. The provider starts with the application Context, and attachContext can replace it
 * later, so results follow whichever Context was attached last.
 */
package com.elrefen.messenger.core.ioc;

import android.content.Context;
import android.text.Html;

import androidx.annotation.DimenRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.ioc.ForApplication;

import javax.inject.Inject;

public class ResourceProviderImpl implements ResourceProvider {

    /**
     * Mutable shared state. Each method reads it when called, so a Context set through
     * attachContext applies to all later lookups.
     */
    public Context context;

    @Inject
    public ResourceProviderImpl(@ForApplication Context context) {
        this.context = context;
    }

    @Override
    public void attachContext(Context context) {
        // The new Context is not checked. Attaching null makes every later lookup throw
        // NullPointerException.
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        return context.getResources().getQuantityString(id, quantity, formatArgs);
    }

    @Override
    public int getDimensionPixelOffset(@DimenRes int id) {
        return context.getResources().getDimensionPixelOffset(id);
    }

    @Override
    public int getDimensionAsInt(@DimenRes int id) {
        // getDimension returns a float in pixels and the cast truncates toward zero, so 12.7 px
        // gives 12.
        return (int) context.getResources().getDimension(id);
    }

    @Override
    public String getString(@StringRes int resId, Object... formatArgs) {
        // With no format arguments the single-argument getString is used, which returns the
        // resource text without formatting it.
        if (formatArgs.length > 0) {
            return context.getString(resId, formatArgs);
        } else {
            return context.getString(resId);
        }
    }

    @Override
    public CharSequence getText(@StringRes int resId, Object... formatArgs) {
        // The string is formatted first and only then parsed as HTML. Tags from the resource and
        // tags inside format arguments both become styled spans.
        return Html.fromHtml(getString(resId, formatArgs));
    }

    @Override
    public int getDisplayHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getInteger(@IntegerRes int resId) {
        return context.getResources().getInteger(resId);
    }

    @Override
    public int getDimensionPixelMargin(int resId) {
        // Performs the same getDimensionPixelOffset lookup as getDimensionPixelOffset above, with
        // no different rounding.
        return context.getResources().getDimensionPixelOffset(resId);
    }

    @Override
    public int getResourceIdentifier(String name, String defType, String defPackage) {
        // Android's getIdentifier returns 0 when no resource matches the given name, type and
        // package.
        return context.getResources().getIdentifier(name, defType, defPackage);
    }
}
