/*
 * Builds or recycles the view for one album row and binds a group of moments to it. With no view
 * to recycle, it inflates a layout picked by the group size (1, 2 or 4 moments) and builds the
 * matching row renderer over it. It stores that renderer as the view's tag so a recycled view can
 * find it again. The renderer then binds the moments and click listener to its image slots.
 * getRendererTypes lists the three row renderer classes.
 */
package com.elrefen.messenger.album.renderer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.elrefen.core.AdapterRendererTypes;
import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;

public class AlbumRendererFactory {

    @SuppressLint("InflateParams")
    public View createView(Context context, View convertView, Moment[] moments,
            View.OnClickListener onItemClickListener) {
        AlbumRowRenderer renderer;
        View view;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            switch (moments.length) {
                case 1:
                    view = inflater.inflate(R.layout.album_row_single, null);
                    renderer = new AlbumRowRendererSingle(view);
                    break;
                case 2:
                    view = inflater.inflate(R.layout.album_row_double, null);
                    renderer = new AlbumRowRendererDouble(view);
                    break;
                case 4:
                    view = inflater.inflate(R.layout.album_row_quadruple, null);
                    renderer = new AlbumRowRendererQuadruple(view);
                    break;
                default:
                    view = convertView;
                    renderer = null;
            }
            // The tag is the only link from the view back to its renderer, so recycled views
            // depend on it being set here.
            view.setTag(renderer);

        } else {
            view = convertView;
            // The tag set at inflation supplies the renderer. The caller must pass a convertView
            // inflated for the same number of moments, since bind reads as many moments as that
            // renderer has slots.
            renderer = (AlbumRowRenderer) view.getTag();
        }
        // When the tag holds no renderer, the view is returned without binding anything.
        if (renderer != null) {
            renderer.bind(moments, onItemClickListener);
        }
        return view;
    }

    /**
     * An anonymous subclass registers the three renderer classes in its instance initializer. A
     * new object is built on each call.
     */
    public AdapterRendererTypes getRendererTypes() {
        return new AdapterRendererTypes() {
            {
                addRendererType(AlbumRowRendererSingle.class);
                addRendererType(AlbumRowRendererDouble.class);
                addRendererType(AlbumRowRendererQuadruple.class);
            }
        };
    }
}
