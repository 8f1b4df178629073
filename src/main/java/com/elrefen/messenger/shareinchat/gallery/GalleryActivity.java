/*
 * Photo picker screen. A background task reads image uris from the media store, a grid shows them
 * through GalleryAdapter, and the user picks one or several photos, bounded by maxCount. The user
 * can also take a new photo, or tap a photo to see it enlarged. The selection is returned as the
 * activity result. Selection state lives in the adapter, and each change is followed by
 * notifyDataSetChanged, updateAcceptAction and updateTitle, so the accept item and the title
 * follow the count. photoUris is filled on the main thread by the task callbacks and the camera
 * result. The fields selected, mode, showCamera and maxCount must hold their values before
 * setupGalleryAdapter first runs, because the strategy and the camera cell are fixed then.
 */
package com.elrefen.messenger.shareinchat.gallery;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.elrefen.commons.ActivityStarter;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.core.navigation.helper.ToolbarItemsHelper;
import com.elrefen.deferred.Done;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.opencamera.CapturedPhoto;
import com.elrefen.messenger.opencamera.OpenCameraHandler;
import com.elrefen.messenger.opencamera.OpenCameraHandlerProvider;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.shareinchat.gallery.adapter.GalleryAdapter;
import com.elrefen.messenger.shareinchat.gallery.helper.MultiplePhotoStrategy;
import com.elrefen.messenger.shareinchat.gallery.helper.PhotoChosingStrategy;
import com.elrefen.messenger.shareinchat.gallery.helper.SinglePhotoStrategy;
import com.elrefen.messenger.ui.animation.VoidAnimatorListener;
import com.elrefen.messenger.util.gfx.ImageUtils;
import com.elrefen.statistics.analytics.GalleryAnalyticsTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GalleryActivity extends BaseActivity implements GalleryAdapter.GalleryListener, ActivityStarter {

    @Inject public ImageUtils imageUtils;
    @Inject public CapturedPhoto capturedPhoto;
    @Inject public OpenCameraHandlerProvider openCameraHandlerProvider;

    public enum Mode {SINGLE_PHOTO, MULTI_PHOTO}

    private static final String TAG = "GalleryActivity";
    private static final String SAVED_SELECTED_URIS_KEY = "key_selected_uris";

    @BindView(R.id.gv_gallery) public GridView gallery;
    @BindView(R.id.iv_expanded) public ImageView preview;
    @BindView(R.id.iv_overlay) public ImageView overlay;

    /**
     * Uris to select when the adapter is first built. Null means no photo starts selected.
     */
    @Nullable public ArrayList<Uri> selected;
    public Mode mode = Mode.SINGLE_PHOTO;
    /**
     * When true, the adapter gets Config.CAMERA, and position 0 is treated as the camera cell
     * rather than a photo.
     */
    @Nullable public boolean showCamera = false;
    /**
     * Upper bound on the number of selected photos, with null meaning no limit. It is checked in
     * onPhotoClick, onPhotoCheckedChanged and the camera result.
     */
    @Nullable public Integer maxCount = null;

    @Inject public GalleryAnalyticsTracker analyticsTracker;
    @Inject public ToolbarItemsHelper toolbarItemsHelper;

    public ReadFromGalleryTask readTask;
    /**
     * List of photo uris passed to the adapter. It grows as the read task delivers results, and a
     * captured photo is inserted at index 0.
     */
    public final List<Uri> photoUris = new ArrayList<>();
    public GalleryAdapter adapter;
    public View clickedView;
    /**
     * Filled on first use by getOrCreateCameraHandler and reused after that.
     */
    public Optional<OpenCameraHandler> cameraHandler = Optional.empty();

    /**
     * Tapping either the enlarged preview or the overlay behind it fades both out.
     */
    public View.OnClickListener previewClickListener = view -> fadePreviewOut().start();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_gallery);
        setSupportActionBar((Toolbar) findViewById(R.id.action_bar));

        enableHomeUp();
        preview.setOnClickListener(previewClickListener);
        overlay.setOnClickListener(previewClickListener);

        setupGalleryAdapter();
        updateAcceptAction();
        updateTitle();

        gallery.setOnItemClickListener((parent, view, position, id) -> {
            // The camera cell has no photo: it reports a null uri, as its own click does.
            onPhotoClick(view, position,
                position == 0 && adapter.hasCamera() ? null : adapter.getItem(position));
        });

        // Loading starts after the adapter is built, so each delivered batch only triggers
        // notifyDataSetChanged.
        readTask = new ReadFromGalleryTask();
        readTask.execute();
    }

    @Override
    public Injector<GalleryActivity> createInjector(AppInjectionComponent component) {
        return ((ApplicationInjectionComponent) component)
                .galleryInjectionComponent(new AppActivityModule(this));
    }

    /**
     * The first call chooses the strategy from mode, selects each uri in selected, and builds the
     * adapter with the camera config and limit. Later calls only notify it that photoUris changed.
     * For example, MULTI_PHOTO with two uris in selected shows the grid with both already
     * selected.
     */
    public final void setupGalleryAdapter() {
        if (adapter == null) {
            PhotoChosingStrategy strategy = mode == Mode.SINGLE_PHOTO ? new SinglePhotoStrategy()
                : new MultiplePhotoStrategy();
            if (selected != null) {
                for (Uri uri : selected) {
                    strategy.selectPhoto(uri);
                }
            }
            GalleryAdapter.Config adapterConfig =
                    showCamera ? GalleryAdapter.Config.CAMERA : GalleryAdapter.Config.NO_CAMERA;
            adapter = new GalleryAdapter(this, photoUris, strategy, adapterConfig, this, androidInfo);
            adapter.setCheckedLimit(maxCount);
            gallery.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public final void updateAcceptAction() {
        // The accept item is visible only while at least one photo is selected. Invalidating the
        // menu makes onCreateOptionsMenu run again and reapply the helper's visibility.
        int nbrSelected = adapter == null ? 0 : adapter.getSelectedUris().size();
        if (nbrSelected > 0) {
            toolbarItemsHelper.setVisible(R.id.action_accept, true);
        } else {
            toolbarItemsHelper.setVisible(R.id.action_accept, false);
        }
        supportInvalidateOptionsMenu();
    }

    public final void updateTitle() {
        // With 3 selected and no maxCount, the plural title gets 3. With 3 selected and maxCount
        // 5, the title string gets 3 and 5. With 0 selected, the default title is used.
        int selectedCount = adapter == null ? 0 : adapter.getSelectedUris().size();
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            if (selectedCount > 0) {
                if (maxCount == null) {
                    ab.setTitle(getResources()
                        .getQuantityString(R.plurals.gallery_screen_number_photos_selected_title,
                            selectedCount, selectedCount));
                } else {
                    ab.setTitle(getString(
                        R.string.gallery_screen_number_photos_selected_with_max_title,
                        selectedCount, maxCount));
                }
            } else {
                ab.setTitle(getString(R.string.gallery_screen_default_title));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 214, a non-OK result deletes the file reserved for the captured photo.
        // An OK result puts the photo first in the grid.
        if (requestCode == 214) {
            if (resultCode != Activity.RESULT_OK) {
                imageUtils.deleteImage(capturedPhoto.getFileUri().getLastPathSegment(), this);
            } else {
                photoUris.add(0, capturedPhoto.getFileUri());
                // At the limit, the new photo is still added to the grid but is not selected.
                if (maxCount == null || adapter.getSelectedCount() < maxCount) {
                    adapter.toggleSelection(capturedPhoto.getFileUri());
                    String lastImageName = imageUtils.getLastImageName();
                    // If the newest image name reported by imageUtils differs from the captured
                    // file's name, that other image is deleted.
                    if (!capturedPhoto.getFileUri().getLastPathSegment().equals(lastImageName)) {
                        imageUtils.deleteImage(lastImageName, this);
                    }
                }
                adapter.notifyDataSetChanged();
                updateAcceptAction();
                updateTitle();
            }
        }
        // The superclass sees every result, including code 214.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gallery, menu);
        toolbarItemsHelper.applyToMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public void onPhotoClick(View view, int position, Uri uri) {
        // At the limit, every tap is ignored, the camera cell and previews included. clickedView
        // is saved because animatePreviewIn scales the preview from that cell's size.
        if (maxCount != null && adapter.getSelectedCount() >= maxCount) {
            return;
        }

        clickedView = view;

        if (position == 0 && adapter.hasCamera()) {
            getOrCreateCameraHandler().openCamera(this);
        } else {
            getImageFromGallery.fetchImage(uri).then(
                new Done.UIContextual<Bitmap, PhotoLoadedListener>(photoLoadedListener) {
                    @Override public void onDone(Bitmap result) {
                        getContext().onLoadingFinished();
                        getContext().onPhotoLoaded(result, uri);
                    }
                });
        }
    }

    public final OpenCameraHandler getOrCreateCameraHandler() {
        if (!cameraHandler.isPresent()) {
            // The handler is built once and kept, so the later permission result reaches the same
            // handler that opened the camera.
            cameraHandler = Optional.ofNullable(openCameraHandlerProvider.create(this, capturedPhoto));
        }
        return cameraHandler.get();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Camera permission results go to the camera handler, and all other request codes go to
        // the superclass.
        if (requestCode == SystemPermissionRequestCode.CAMERA.getIndex()) {
            getOrCreateCameraHandler().handlePermissionResult(grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override public void onImagePicked(Bitmap picture, Uri localUri) {
    }

    @Override
    public void onPhotoCheckedChanged(View view, final int position) {
        // selected holds the state before this click. It decides both the limit check and whether
        // analytics records SELECT or UNSELECT, even when the limit blocks the change.
        final Uri uri = adapter.getItem(position);
        final CheckBox checkBox = (CheckBox) view;
        boolean selected = adapter.isSelected(uri);

        if (!selected && maxCount != null && adapter.getSelectedCount() >= maxCount) {
            // The box has already flipped itself, so flipping it back undoes a check that would
            // exceed the limit.
            checkBox.setChecked(!checkBox.isChecked());
        } else {
            final ObjectAnimator scaleXAnimation =
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0F, 1.1F);
            scaleXAnimation.setDuration(100);

            final ObjectAnimator scaleYAnimation =
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0F, 1.1F);
            scaleYAnimation.setDuration(100);

            if (androidInfo.isAtLeast(10)) {
                scaleXAnimation.setInterpolator(new BounceInterpolator());
                scaleYAnimation.setInterpolator(new BounceInterpolator());
            } else {
                scaleXAnimation.setInterpolator(new AccelerateInterpolator());
                scaleYAnimation.setInterpolator(new AccelerateInterpolator());
            }

            // A newly checked box grows to 1.1 times its size over 100 ms, and its selection
            // toggles when the animation ends. An unchecked box toggles at once.
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleXAnimation, scaleYAnimation);
            animatorSet.addListener(new VoidAnimatorListener() {
                @Override public void onAnimationEnd(Animator animation) {
                    // The animation ends at 1.1, so the scale is reset to 1 by hand.
                    view.setScaleX(1.0F);
                    view.setScaleY(1.0F);

                    // The limit is checked again when the animation ends, not only when the click
                    // arrives.
                    if (maxCount == null || adapter.getSelectedCount() < maxCount) {
                        toggleSelection(uri);
                    }
                }
            });

            if (checkBox.isChecked()) {
                animatorSet.start();
            } else {
                toggleSelection(uri);
            }
        }

        analyticsTracker.trackPhotoTap(!selected ? GalleryAnalyticsTracker.PhotoType.SELECT
                : GalleryAnalyticsTracker.PhotoType.UNSELECT);
    }

    @Override
    public void onPhotoCaptured(Bitmap result, Uri uri) {
        // Clears the list and reads the whole media store again. The existing adapter is kept and
        // notified as results arrive.
        photoUris.clear();
        readTask = new ReadFromGalleryTask();
        readTask.execute();
    }

    /**
     * Unselected uris go through adapter.toggleSelection, and selected ones go through
     * removeSelection. The grid, accept item and title are refreshed after either.
     */
    public final void toggleSelection(Uri uri) {
        if (!adapter.isSelected(uri)) {
            adapter.toggleSelection(uri);
        } else {
            adapter.removeSelection(uri);
        }
        adapter.notifyDataSetChanged();
        updateAcceptAction();
        updateTitle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_accept:
                if (adapter.hasSelection()) {
                    Intent result = new Intent();

                    // Single mode also sets the first selected uri as the intent data. Both modes
                    // send the full list under extra_selected_uris.
                    if (mode == Mode.SINGLE_PHOTO) {
                        result.setData(adapter.getSelectedUris().get(0));
                    }

                    result.putParcelableArrayListExtra("extra_selected_uris",
                        (ArrayList<? extends Parcelable>) adapter.getSelectedUris());
                    setResult(Activity.RESULT_OK, result);
                    finish();
                }
                // The count is tracked even when nothing was selected, in which case it is 0.
                analyticsTracker.trackGallerySelectionConfirmed(adapter.getSelectedUris().size());
                break;
            default:
                break;
        }
        // The superclass is called for every item, home and accept included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The selection is copied into a new ArrayList, because putParcelableArrayList takes that
        // type.
        outState.putParcelableArrayList(SAVED_SELECTED_URIS_KEY,
            new ArrayList<>(adapter.getSelectedUris()));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the adapter already exists. Each saved uri is toggled on
        // it, then the grid, accept item and title are refreshed.
        ArrayList<Uri> saved = savedInstanceState.getParcelableArrayList(SAVED_SELECTED_URIS_KEY);
        for (Uri uri : saved) {
            adapter.toggleSelection(uri);
        }
        adapter.notifyDataSetChanged();
        updateAcceptAction();
        updateTitle();
    }

    /**
     * onLoadingFinished does nothing, and onPhotoLoaded starts the preview animation with the
     * loaded bitmap.
     */
    public PhotoLoadedListener photoLoadedListener = new PhotoLoadedListener() {
        @Override public void onLoadingFinished() {
        }

        @Override public void onPhotoLoaded(Bitmap picture, Uri localUri) {
            animatePreviewIn(picture).start();
        }
    };

    /**
     * The preview grows from the clicked cell's size, measured against the display, to full size
     * with an overshoot over 600 ms, while the preview and overlay fade in. For example, a 270 px
     * wide cell on a 1080 px wide display starts at scaleX 0.25. The views are made visible and
     * the bitmap is set only when the animation starts.
     */
    public AnimatorSet animatePreviewIn(final Bitmap picture) {

        final int height = clickedView.getHeight();
        final int width = clickedView.getWidth();

        final AnimatorSet animatorSet = new AnimatorSet();
        final Display display = getWindowManager().getDefaultDisplay();

        final ObjectAnimator overlay =
            ObjectAnimator.ofFloat(this.overlay, View.ALPHA, 0.0F, 1.0F);
        overlay.setDuration(600);

        final ObjectAnimator scaleXAnimation = ObjectAnimator
            .ofFloat(preview, View.SCALE_X, (float) width / display.getWidth(), 1.0F);
        scaleXAnimation.setDuration(600);
        scaleXAnimation.setInterpolator(new OvershootInterpolator());

        final ObjectAnimator scaleYAnimation = ObjectAnimator
            .ofFloat(preview, View.SCALE_Y, (float) height / display.getHeight(), 1.0F);
        scaleYAnimation.setDuration(600);
        scaleYAnimation.setInterpolator(new OvershootInterpolator());

        final ObjectAnimator alphaAnimation =
            ObjectAnimator.ofFloat(preview, View.ALPHA, 0.0F, 1.0F);
        alphaAnimation.setDuration(600);

        animatorSet.playTogether(overlay, alphaAnimation, scaleXAnimation, scaleYAnimation);
        animatorSet.addListener(new VoidAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                GalleryActivity.this.overlay.setVisibility(View.VISIBLE);
                preview.setVisibility(View.VISIBLE);
                preview.setImageBitmap(picture);
            }
        });

        return animatorSet;
    }

    /**
     * Fades the overlay and preview from opaque to transparent. At the end it clears the image,
     * sets both views to GONE and clears their animations. onBackPressed reads the preview's
     * visibility to know whether the preview is open.
     */
    public AnimatorSet fadePreviewOut() {

        final AnimatorSet animatorSet = new AnimatorSet();

        final ObjectAnimator overlay =
            ObjectAnimator.ofFloat(this.overlay, View.ALPHA, 1.0F, 0.0F);
        overlay.setDuration(300);

        final ObjectAnimator alpha =
            ObjectAnimator.ofFloat(preview, View.ALPHA, 1.0F, 0.0F);
        overlay.setDuration(300);

        animatorSet.playTogether(overlay, alpha);
        animatorSet.addListener(new VoidAnimatorListener() {
            @Override public void onAnimationEnd(Animator animator) {
                preview.setImageDrawable(null);
                preview.setVisibility(View.GONE);
                GalleryActivity.this.overlay.setVisibility(View.GONE);
                preview.clearAnimation();
                GalleryActivity.this.overlay.clearAnimation();
            }
        });

        return animatorSet;
    }

    @Override
    public void onResume() {
        super.onResume();
        screenTransitionController.navigateToScreen(Screen.CHOOSE_FROM_GALLERY);
    }

    @Override
    public void onBackPressed() {
        // While the preview is open, back only closes it. Otherwise the exit is tracked and the
        // activity leaves.
        if (preview.getVisibility() == View.VISIBLE) {
            fadePreviewOut().start();
        } else {
            analyticsTracker.trackBackFromGallery();
            super.onBackPressed();
        }
    }

    /**
     * Inner task tied to this activity: it reads through getContentResolver and adds to photoUris.
     */
    @SuppressLint("StaticFieldLeak")
    class ReadFromGalleryTask extends AsyncTask<Void, List<Uri>, List<Uri>> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showLoadingDialog();
        }

        @SafeVarargs
        @Override
        public final void onProgressUpdate(List<Uri>... values) {
            // Runs on the main thread, appends the first list of the batch and refreshes the
            // adapter.
            photoUris.addAll(values[0]);
            Logger.debug(TAG, "COUNTER:" + photoUris.size());
            setupGalleryAdapter();
        }

        @Override
        public List<Uri> doInBackground(Void... params) {
            List<Uri> result = new ArrayList<>();
            Cursor cursorImages = null;
            try {
                // Only the id and file path columns are read, with the newest id first.
                final String[] orderedColumns = new String[]{"_id", "_data"};
                final String orderBy = "_id" + " DESC";

                cursorImages = getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, orderedColumns, "", null, orderBy);
                int index = 0;
                if (cursorImages != null && !cursorImages.isClosed() && cursorImages.getCount() > 0) {
                    final int idColumn = cursorImages.getColumnIndex("_id");
                    final int dataColumn = cursorImages.getColumnIndex("_data");
                    // When the _id column is missing, an error is logged and the empty list is
                    // returned.
                    if (idColumn > -1) {
                        // Walks rows by index until moveToPosition fails past the last row. Each
                        // id is appended to EXTERNAL_CONTENT_URI, so id 42 gives that base uri
                        // followed by /42.
                        while (cursorImages.getCount() > 0 && cursorImages.moveToPosition(index)) {
                            int id = cursorImages.getInt(idColumn);
                            String temp = cursorImages.getString(dataColumn);
                            index++;
                            Uri thumbUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                String.valueOf(id));
                            File file = new File(temp);
                            // File.length returns 0 for missing or empty files, so only rows whose
                            // file on disk has content are kept.
                            if (file.length() > 0) {
                                result.add(thumbUri);
                            }
                        }
                    } else {
                        Logger.error(TAG, "Could not open media store");
                    }
                }
            } catch (Exception oh_oh) {
                // Any exception ends the scan, and the uris collected up to that point are still
                // returned.
                Logger.error(TAG, "Error loading photo gallery", oh_oh);
            } finally {
                // The cursor is closed on every path, including after an exception.
                if (cursorImages != null && !cursorImages.isClosed()) {
                    cursorImages.close();
                }
            }
            return result;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            dismissProgressDialog();
        }

        @Override
        public void onPostExecute(List<Uri> uris) {
            // Dismisses the dialog first, then appends every uri found and refreshes the adapter.
            dismissProgressDialog();

            photoUris.addAll(uris);

            Logger.debug(TAG, "COUNTER:" + photoUris.size());

            setupGalleryAdapter();
        }
    }

    @ActivitySingleton
    public interface InjectionComponent extends Injector<GalleryActivity> {
    }
}
