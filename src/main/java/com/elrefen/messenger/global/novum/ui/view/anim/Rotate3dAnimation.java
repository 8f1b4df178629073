package com.elrefen.messenger.global.novum.ui.view.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that rotates the view on the Y axis between two specified angles.
 * This animation also adds a translation on the Z axis (depth) to improve the perspective effect.
 */
public class Rotate3dAnimation extends Animation {

    /**
     * Angles are in degrees and are interpolated linearly between fromDegrees and toDegrees, so
     * from 0 to 90 gives 45 at interpolatedTime 0.5.
     */
    public final float fromDegrees;
    public final float toDegrees;
    public final float centerX;
    public final float centerY;
    /**
     * Distance along the Z axis. Larger values push the view further from the camera and make it
     * look smaller.
     */
    public final float depth;
    public final boolean reverse;
    public Camera camera;

    /**
     * Creates a new 3D rotation on the Y axis. The rotation is defined by its
     * start angle and its end angle. Both angles are in degrees. The rotation
     * is performed around a center point on the 2D space, defined by a pair of
     * X and Y coordinates, called centerX and centerY. When the animation
     * starts, a translation on the Z axis (depth) is performed. The length
     * of the translation can be specified, as well as whether the translation
     * should be reversed in time.
     */
    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
            float depth, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depth = depth;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera is created here rather than in the constructor, so applyTransformation
        // depends on initialize having run first.
        camera = new Camera();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transform) {
        final float fromDegrees = this.fromDegrees;
        final float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;

        final Matrix matrix = transform.getMatrix();

        // Camera state is saved and restored around each frame so that translations and rotations
        // do not add up from one frame to the next.
        camera.save();
        // With reverse, the depth grows from 0 to depth over the animation. Without it, the depth
        // shrinks from depth to 0.
        if (reverse) {
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // Moves the pivot from the origin to (centerX, centerY): the view is shifted so the center
        // sits at the origin, rotated, and then shifted back.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
