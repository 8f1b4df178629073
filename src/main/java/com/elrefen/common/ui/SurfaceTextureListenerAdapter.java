package com.elrefen.common.ui;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * A {@link TextureView.SurfaceTextureListener} with empty callbacks, so callers override only the
 * ones they need. The texture is released by the view when destroyed (returns true).
 */
public class SurfaceTextureListenerAdapter implements TextureView.SurfaceTextureListener {

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }
}
