/*
 * Turns an AvatarViewModel into something displayable: a placeholder drawable, a notification
 * bitmap, or an image request bound to an ImageView. getPlaceholderDrawable chooses an
 * unknown-person image, a group image, or initials on a background that getAvatarDrawable picks
 * from the source hash. prepareRenderer wraps that placeholder and any badges in a loader request
 * with sorted transformations. The returned AvatarRendererSelector applies the click actions and
 * the request only when bindTo is called. createNotificationBitmap uses the loader's get() and
 * draws the placeholder when that yields nothing.
 */
package com.elrefen.messenger.shared.ui.avatar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.ImageLoaderRequestCreator;
import com.elrefen.common.imageloader.interfaces.Transformation;
import com.elrefen.common.imageloader.transformations.AvatarTransformationComparator;
import com.elrefen.common.imageloader.transformations.BadgeTransformation;
import com.elrefen.common.imageloader.transformations.CircleTransformation;
import com.elrefen.common.imageloader.transformations.RoundedCornersTransformation;
import com.elrefen.commons.log.Logger;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.shared.viewmodel.AvatarStyle;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModel;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Singleton;


/**
 * Marked as a singleton, so injection hands out one shared renderer; it holds no state beyond its
 * three dependencies.
 */
@Singleton public class AvatarRenderer {

    /**
     * Only BIG changes anything below: it selects the big artwork and an initials text size, while
     * NOTIFICATION and NORMAL are handled alike.
     */
    enum Size {
        NOTIFICATION, NORMAL, BIG
    }

    /**
     * Both arrays hold ten entries in the same order, so a hash lands on the same position in
     * either size.
     */
    public static final int[] avatarDrawableIds = new int[] {
            R.drawable.plh_avatar_01, R.drawable.plh_avatar_02, R.drawable.plh_avatar_03,
            R.drawable.plh_avatar_04, R.drawable.plh_avatar_05, R.drawable.plh_avatar_06,
            R.drawable.plh_avatar_07, R.drawable.plh_avatar_08, R.drawable.plh_avatar_09,
            R.drawable.plh_avatar_10,
    };

    public static final int[] bigAvatarDrawableIds = new int[] {
            R.drawable.plh_avatar_01_big, R.drawable.plh_avatar_02_big,
            R.drawable.plh_avatar_03_big, R.drawable.plh_avatar_04_big,
            R.drawable.plh_avatar_05_big, R.drawable.plh_avatar_06_big,
            R.drawable.plh_avatar_07_big, R.drawable.plh_avatar_08_big,
            R.drawable.plh_avatar_09_big, R.drawable.plh_avatar_10_big,
    };

    public final Context context;
    public final ImageLoader imageLoader;
    public final ResourceProvider resourceProvider;

    @Inject public AvatarRenderer(@ForApplication Context context,
            ImageLoader imageLoader, ResourceProvider resourceProvider) {

        this.context = context;
        this.imageLoader = imageLoader;
        this.resourceProvider = resourceProvider;
    }

    public final Drawable getPlaceholderDrawable(AvatarViewModel viewModel, Size size) {
        try {
            AvatarPlaceholder placeholder = viewModel.getPlaceholder();
            if (placeholder.isSix()) {
                int drawableRes = size != Size.BIG ?
                        R.drawable.plh_avatar_unknown :
                        R.drawable.plh_avatar_unknown_big;

                return ResourcesCompat.getDrawable(context.getResources(), drawableRes, null);
            } else if (placeholder.isBlank()) {
                // The rounded style stacks the hashed background and the group chat icon in a
                // NonScaledLayerDrawable, which centers each layer at its own minimum size and
                // does not stretch the icon.
                if (viewModel.getStyle() == AvatarStyle.ROUNDED) {
                    Drawable background =
                            getAvatarDrawable(placeholder.getSourceHash(), size);
                    Drawable icon = ResourcesCompat
                            .getDrawable(context.getResources(), R.drawable.icn_groupchat, null);
                    return new NonScaledLayerDrawable(new Drawable[] {
                            background, icon
                    });
                } else {
                    return ResourcesCompat
                            .getDrawable(context.getResources(), R.drawable.plh_avatar_channel_group,
                                    null);
                }
            } else {
                AvatarPlaceholder avatarPlaceholder = viewModel.getPlaceholder();
                Drawable background =
                        getAvatarDrawable(avatarPlaceholder.getSourceHash(), size);
                Resources resources = context.getResources();
                int colorForeground =
                        MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorTextPrimaryInverse);
                // Only BIG sets an initials size from resources; the other sizes pass 0 to
                // RoundAvatarDrawable.
                int textSize = 0;
                if (size == Size.BIG) {
                    textSize =
                            resources.getDimensionPixelSize(R.dimen.profile_avatar_initials_size);
                }

                return new RoundAvatarDrawable(background, avatarPlaceholder.getSymbols(),
                        colorForeground, textSize);
            }
        } catch (IOException e) {
            // An IOException from any branch is logged, and the method then returns null to its
            // caller.
            Logger.error("AvatarRenderer", e.getMessage(), e);
        }
        return null;
    }

    public Bitmap createNotificationBitmap(AvatarViewModel viewModel) {
        Bitmap bitmap = null;
        Resources resources = context.getResources();

        float padding = resources.getDimension(R.dimen.notification_avatar_padding);
        // Each side is the platform's large-icon dimension minus the padding, truncated to an int:
        // 128 px with 8.5 padding gives 119.
        int notificationSize = (int) (resources
                .getDimensionPixelSize(android.R.dimen.notification_large_icon_width) - padding);
        int notificationHeight = (int) (resources
                .getDimensionPixelSize(android.R.dimen.notification_large_icon_height) - padding);

        // A loader IOException is logged and leaves bitmap null, so the placeholder below takes
        // over; the same happens with no URL or with a null result from get().
        if (viewModel.hasUrl()) {
            try {
                bitmap = imageLoader.loadUrl(viewModel.getUrl())
                        .resize(notificationSize, notificationHeight).noFade()
                        .transform(new CircleTransformation()).get();
            } catch (IOException e) {
                Logger.error("AvatarRenderer", e.getMessage(), e);
            }
        }

        if (bitmap == null) {
            // The square uses the shorter side, raised to at least 1 because Bitmap.createBitmap
            // rejects a zero or negative size; 119 by 110 gives a 110-pixel square.
            int min = Math.min(notificationSize, notificationHeight);
            Drawable drawable = getPlaceholderDrawable(viewModel, Size.NOTIFICATION);
            min = Math.max(min, 1);
            bitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw, because the placeholder drawables lay themselves out
            // within their bounds.
            drawable.setBounds(0, 0, min, min);
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Picks a background by hash so the same source always gets the same art. Example: hash -23
     * gives -23 % 10 = -3, and its absolute value 3 selects the fourth entry.
     */
    public final Drawable getAvatarDrawable(int hash, Size size) {
        Resources resources = context.getResources();
        int[] drawableIds;

        if (size == Size.BIG) {
            drawableIds = bigAvatarDrawableIds;
        } else {
            drawableIds = avatarDrawableIds;
        }

        // Taking the remainder before Math.abs keeps the index in 0 to 9 even for
        // Integer.MIN_VALUE, whose remainder is -8; Math.abs of MIN_VALUE alone would stay
        // negative.
        return ResourcesCompat
                .getDrawable(resources, drawableIds[Math.abs(hash % drawableIds.length)], null);
    }

    public AvatarRendererSelector prepareRenderer(AvatarViewModel viewModel) {
        // The placeholder is always built at NORMAL size; badges come from the BadgeTransformation
        // entries among the view model's transformations, each turned into its badge drawable.
        Drawable baseDrawable = getPlaceholderDrawable(viewModel, Size.NORMAL);

        List<Drawable> drawables = new ArrayList<>();
        drawables.add(baseDrawable);
        drawables.addAll(Stream.of(viewModel.getTransformations())
                .filter(transformation -> transformation instanceof BadgeTransformation)
                .map(transformation -> (BadgeTransformation) transformation)
                .map(transformation -> ResourcesCompat
                        .getDrawable(context.getResources(), transformation.getBadgeResId(), null))
                .collect(Collectors.toList()));

        // A LayerDrawable is made only when at least one badge was found; otherwise the plain
        // placeholder is used.
        if (drawables.size() > 1) {
            Drawable[] drawable = drawables.toArray(new Drawable[drawables.size()]);
            baseDrawable = new LayerDrawable(drawable);
        }

        ImageLoaderRequestCreator requestCreator;
        if (viewModel.getUrl() != null) {
            requestCreator = imageLoader.loadUri(Uri.parse(viewModel.getUrl()));
        } else {
            requestCreator = imageLoader.load(viewModel.getUrl());
        }
        requestCreator.placeholderDrawable(baseDrawable).noFade();

        // The TreeSet keeps transformations in the comparator's order, and any transformation that
        // compares equal to one already present is not added.
        SortedSet<Transformation> allTransformations = new TreeSet<>(new AvatarTransformationComparator());

        allTransformations.addAll(viewModel.getTransformations());

        switch (viewModel.getStyle()) {
            case ROUNDED:
                allTransformations.add(new CircleTransformation());
                // No break: rounded avatars also get the rounded corners transformation.
            case SQUARED:
                // The corner radius is the space_8dp dimension as whole pixels.
                int border = resourceProvider.getDimensionAsInt(R.dimen.space_8dp);
                allTransformations.add(new RoundedCornersTransformation(border, false));
                break;
        }

        // Transformations are attached in the set's sorted order, not in the order they were
        // added.
        Stream.of(allTransformations).forEach(requestCreator::transform);

        // The request is handed to a view only later, in bindTo.
        return new AvatarRendererSelector(viewModel, requestCreator);
    }

    /**
     * Pairs a view model with its prepared request so both can be applied to a view later.
     */
    public static class AvatarRendererSelector {

        public final AvatarViewModel viewModel;
        public final ImageLoaderRequestCreator requestCreator;

        public AvatarRendererSelector(AvatarViewModel viewModel,
                ImageLoaderRequestCreator requestCreator) {
            this.viewModel = viewModel;
            this.requestCreator = requestCreator;
        }

        public void bindTo(ImageView view) {
            ActionCommand primaryAction = viewModel.getPrimaryAction();
            // Listeners are cleared when an action is missing, which removes any listener an
            // earlier bind left on the same view.
            if (primaryAction != null) {
                view.setOnClickListener(new CommandClickListener(primaryAction));
            } else {
                view.setOnClickListener(null);
            }

            ActionCommand secondaryAction = viewModel.getSecondaryAction();
            if (secondaryAction != null) {
                view.setOnLongClickListener(new CommandLongClickListener(secondaryAction));
            } else {
                view.setOnLongClickListener(null);
            }

            requestCreator.into(view);
        }
    }
}
