/*
 * Pages a list of Moments into a ViewPager, one page per moment, each showing the original-size
 * photo. instantiateItem inflates a page, tags it with its position so PhotoPager.getPhotoViewAt
 * can find it, and starts loading the image. The load callback hides the spinner and, on success,
 * shows the PhotoZoomView and sets up its zoom attacher. destroyItem removes the page and calls
 * sizeToView on the latest request. Because getItemPosition returns POSITION_NONE, every
 * notifyDataSetChanged rebuilds all pages.
 */
package com.elrefen.messenger.ui.component.view.photos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.ImageLoaderRequestCreator;
import com.elrefen.common.imageloader.interfaces.Callback;
import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;

import java.util.List;

public class PhotoAdapter extends PagerAdapter {

    public final Context context;
    public final ImageLoader imageLoader;
    public final List<Moment> moments;

    public ImageLoaderRequestCreator currentRequest;

    public PhotoAdapter(Context context, ImageLoader imageLoader, List<Moment> moments ) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.moments = moments;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.photo_view_progress_feedback, container, false);
        itemView.setTag(position);
        final PhotoZoomView photoView = (PhotoZoomView) itemView.findViewById(R.id.photo);
        final ProgressBar loadingIndicator = (ProgressBar) itemView.findViewById(R.id.loading_indicator);
        // The view is added before loading starts, and the same view is returned as the page key
        // that isViewFromObject compares against.
        container.addView(itemView);

        // This reads the caller's list directly, so getCount and the pages follow its current
        // contents.
        Moment moment = moments.get(position);
        final String url = moment.getPhoto().getUrlForSize(MomentPhoto.PhotoSizes.ORIGINAL);
        // currentRequest is overwritten for each page, so it holds the request of the page
        // instantiated last, not necessarily the page later being destroyed.
        currentRequest = imageLoader.loadUrl(url);
        currentRequest.intoWithCallback(photoView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Both outcomes hide the loading indicator, but only success makes the
                        // photo visible and prepares zooming.
                        loadingIndicator.setVisibility(View.INVISIBLE);
                        photoView.setVisibility(View.VISIBLE);
                        photoView.setupAttacher();
                    }

                    @Override
                    public void onFailure() {
                        loadingIndicator.setVisibility(View.INVISIBLE);
                    }
                });

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        PhotoZoomView photoView = (PhotoZoomView)view.findViewById(R.id.photo);
        container.removeView(view);

        currentRequest.sizeToView((View) photoView);
    }

    @Override
    public int getCount() {
        return moments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // View does not override equals, so a page matches only the exact view that
        // instantiateItem returned.
        return view.equals(object);
    }

    @Override
    public int getItemPosition(Object object) {
       // For example, after PhotoPager.refreshPages every page is destroyed and instantiated
       // again, even if the list did not change.
       return POSITION_NONE;
    }
}
