/*
 * Image view that loads a URL through the shared image loader, keeps a stored scale type that it
 * reapplies whenever a drawable is set, and records the last touch-down point so click actions can
 * get the tap as a fraction of the view size. loadImage stores the scale hint, builds the request
 * (placeholder, transformations, resize, fade) and hands it to the loader, retrying once sized to
 * the view if memory runs out. The three setAction overloads each replace the click listener, so
 * only the last one set takes effect.
 */
package com.elrefen.messenger.ui.component.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.elrefen.android.utils.ScreenUtils;
import com.elrefen.common.imageloader.ImageLoaderRequestCreator;
import com.elrefen.common.imageloader.interfaces.Transformation;
import com.elrefen.messenger.core.ioc.tempProvider.ImageLoaderProvider;
import com.elrefen.messenger.ui.component.view.actions.Action;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.ui.component.view.actions.MultiActionCommand;

import java.util.Collections;
import java.util.List;

public class AutoImageView extends AppCompatImageView {

    /**
     * Ordinal into ScaleType.values(); setImageDrawable applies it before each new drawable.
     */
    public int scaleTypeIndex = ScaleType.FIT_CENTER.ordinal();
    public Action action = null;
    /**
     * Applied in list order to every request built by loadImage; null is allowed and simply
     * skipped.
     */
    public List<Transformation> transformations = Collections.emptyList();
    public float lastClickY;
    public float lastClickX;
    /**
     * Reads the action field at click time, so a later setAction(Action) or a null action changes
     * behaviour without re-registering.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (action != null) {
                action.perform(v.getContext(), AutoImageView.this);
            }
        }
    };
    public int placeholderSize = 0;
    // Stays false while the superclass constructor runs, before field initialisers are applied.
    private boolean fieldsInitialised = true;

    public AutoImageView(Context context) {
        this(context, null);
    }

    public AutoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getLastClickPositionY() {
        return lastClickY;
    }

    public float getLastClickPositionX() {
        return lastClickX;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event is kept, in view-local pixels; the multi-action click later divides
        // it by the view size.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastClickX = event.getX();
            lastClickY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Height mirrors width, so sized loads are square, e.g. a 1080-pixel width gives 1080 x 1080.
     */
    public int getHeightByDensity() {
        return getWidthByDensity();
    }

    public int getWidthByDensity() {
        return ScreenUtils.getScreenWidth(getContext());
    }

    public void loadImage(String url, @DrawableRes int placeholderResId, int heightInDpi,
                          int mode, int scaleId, boolean useProvidedImageSize, AutoImageListener listener) {

        placeholderSize = heightInDpi;
        // scaleId must be a valid ScaleType ordinal, because setImageDrawable indexes
        // ScaleType.values() with it for every later drawable.
        scaleTypeIndex = scaleId;

        final ImageLoaderRequestCreator creator = ImageLoaderProvider.imageLoader.load(url);
        // Both 0 and -1 mean no placeholder resource.
        if (placeholderResId != 0 && placeholderResId != -1) {
            creator.placeholder(placeholderResId);
        }

        if (transformations != null) {
            for (Transformation transformation : transformations) {
                creator.transform(transformation);
            }
        }

        // mode sets the scale right away and must be a valid ordinal; any later setImageDrawable
        // call switches to the scaleId value instead.
        setScaleType(ScaleType.values()[mode]);
        // Only whether heightInDpi is zero matters here; the size used comes from
        // getWidthByDensity.
        if (heightInDpi != 0) {
            if (!useProvidedImageSize) {
                setSizePlaceHolder(heightInDpi);

                // setSizePlaceHolder writes to getLayoutParams, so the view needs layout params
                // before this path runs.
                creator.resize(getWidthByDensity(), getHeightByDensity());
            }
            creator.noFade();
        }
        // With the provided image size, fading is turned off only for CENTER_CROP.
        if (useProvidedImageSize) {
            if (scaleId == ScaleType.CENTER_CROP.ordinal()) {
                creator.noFade();
            }
        }
        try {
            if (listener != null) {
                creator.intoWithCallback(this, new WeakImageLoaderCallback(listener));
            } else {
                creator.intoWithoutFade(this);
            }
        } catch (OutOfMemoryError error) {
            // Retry sized to the view when loading runs out of memory
            creator.sizeToView(this);
            // Single retry on the same request; a second OutOfMemoryError propagates to the
            // caller.
            if (listener != null) {
                creator.intoWithCallback(this, new WeakImageLoaderCallback(listener));
            } else {
                creator.intoWithoutFade(this);
            }
        }
    }

    public void setAction(ActionCommand actionCommand) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionCommand != null) {
                    actionCommand.execute();
                }
            }
        });
    }

    public void setAction(final MultiActionCommand multiAction) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (multiAction != null) {
                    // Turns the tap into fractions of the view size, e.g. a tap at x=150 on a
                    // 300-pixel-wide view gives 0.5.
                    float x = getLastClickPositionX() / getWidth();
                    float y = getLastClickPositionY() / getHeight();

                    multiAction.withSize(x, y).execute();
                }
            }
        });
    }

    /**
     * Sets an action to the image view
     *
     * @param action action run when the view is clicked
     */
    public void setAction(Action action) {
        // Shares the one clickListener instance, which looks up this field when clicked.
        this.action = action;
        setOnClickListener(clickListener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // setScaleType is called before super, so the new drawable is laid out with the stored
        // scale. It is skipped during superclass construction, when the stored scale is not set yet.
        if (fieldsInitialised) {
            setScaleType(ScaleType.values()[scaleTypeIndex]);
        }
        super.setImageDrawable(drawable);
    }

    public void setSizePlaceHolder(int heightInDpi) {
        // Sets both sides to the screen-width value, making the placeholder area square before the
        // image arrives.
        getLayoutParams().width = getWidthByDensity();
        getLayoutParams().height = getHeightByDensity();
    }

}
