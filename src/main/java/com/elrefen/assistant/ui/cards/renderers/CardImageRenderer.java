package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrefen.assistant.data.model.cards.CardImage;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.ioc.ForActivity;

import javax.inject.Inject;

/**
 * A card's image, loaded from its URL at the card's image size (Adaptive Card defaults: small
 * 40dp, medium 80dp, large 160dp wide; stretch fills the width; auto keeps the image's own size).
 */
public class CardImageRenderer {

    public final Context context;
    public final ImageLoader imageLoader;

    @Inject
    public CardImageRenderer(@ForActivity Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    public ImageView createView(CardImage cardImage) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(width(cardImage.getImageSize()), ViewGroup.LayoutParams.WRAP_CONTENT));
        imageLoader.load(cardImage.getUrl()).into(imageView);
        return imageView;
    }

    private int width(CardImageSize size) {
        float density = context.getResources().getDisplayMetrics().density;
        switch (size) {
            case SMALL: return Math.round(40 * density);
            case MEDIUM: return Math.round(80 * density);
            case LARGE: return Math.round(160 * density);
            case STRETCH: return ViewGroup.LayoutParams.MATCH_PARENT;
            default: return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
