package com.elrefen.common.ui;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * A TextureView.SurfaceTextureListener that does nothing, so callers override only the callbacks
 * they need (the start screens use onSurfaceTextureAvailable). onSurfaceTextureDestroyed returns
 * true: the texture view releases the surface texture itself.
 */
public abstract class SurfaceTextureListenerAdapter implements TextureView.SurfaceTextureListener {

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
  }
}
