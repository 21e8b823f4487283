/*
 * A Gallery that tilts and moves each child in depth by how far its center is from the gallery's
 * center, giving a cover-flow look. Every constructor enables static transformations so the
 * framework calls getChildStaticTransformation for each child. centerX is cached in onSizeChanged;
 * computeChildTransformation turns the offset into a clamped Y angle, and applyTransform builds
 * the matrix with a Camera. Children must be ImageViews, because both transform methods cast to
 * that type.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.ImageView;

public class GalleryFlow extends Gallery {

    private Camera camera = new Camera();
    /**
     * Largest Y rotation in degrees, applied to a child one full width or more from the center.
     */
    private int maxRotationAngle = 60;
    /**
     * Depth offset for the centered child; with the extra 100 below, a centered image sits 20
     * units deep.
     */
    private int maxZoom = -80;
    /**
     * Zero until the first onSizeChanged, so transforms before layout measure against the left
     * edge.
     */
    private int centerX;

    public GalleryFlow(Context context) {
        super(context);
        this.setStaticTransformationsEnabled(true);
    }

    public GalleryFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setStaticTransformationsEnabled(true);
    }

    public GalleryFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setStaticTransformationsEnabled(true);
    }

    /**
     * 得到最高的角度
     */
    public int getMaxRotationAngle() {
        return maxRotationAngle;
    }

    /**
     * 设置最高的角度
     */
    public void setMaxRotationAngle(int maxRotationAngle) {
        this.maxRotationAngle = maxRotationAngle;
    }

    /**
     * 得到照片的大小
     */
    public int getMaxZoom() {
        return maxZoom;
    }

    /**
     * 设置照片的大小
     */
    public void setMaxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
    }

    private int getCenterOfCoverflow() {
        // Example: width 400 with padding 20 and 20 gives 360 / 2 + 20 = 200.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
    }

    private static int getViewCenter(View v) {
        return v.getLeft() + v.getWidth() / 2;
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        return computeChildTransformation(child, t);
    }

    protected boolean computeChildTransformation(View child, Transformation t) {
        final int childCenter = getViewCenter(child);
        final int childWidth = child.getWidth();
        int rotationAngle = 0;
        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);
        if (childCenter == centerX) {
            applyTransform((ImageView) child, t, 0);
        } else {
            // Angle grows with distance in child widths: centerX 200, child center 100, width 100
            // gives 1.0 * 60 = 60, and a child at 300 gives -60.
            rotationAngle = (int) (((float) (centerX - childCenter) / childWidth) * maxRotationAngle);
            // A child at center 0 would give 2.0 * 60 = 120, so the angle is clamped to 60 with
            // its sign kept.
            if (Math.abs(rotationAngle) > maxRotationAngle) {
                rotationAngle = rotationAngle < 0 ? -maxRotationAngle : maxRotationAngle;
            }
            applyTransform((ImageView) child, t, rotationAngle);
        }
        // Returning true tells the Gallery the transformation must be applied to this child.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        centerX = getCenterOfCoverflow();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void applyTransform(ImageView imageView, Transformation t, int rotationAngle) {
        // Saved and restored around each child so translations and rotations do not build up
        // across children.
        camera.save();
        final Matrix imageMatrix = t.getMatrix();
        // The pivot uses layout param sizes, so it is the image center only when they hold pixel
        // sizes rather than the negative MATCH_PARENT or WRAP_CONTENT constants.
        final int imageHeight = imageView.getLayoutParams().height;
        final int imageWidth = imageView.getLayoutParams().width;
        final int rotation = Math.abs(rotationAngle);

        camera.translate(0.0f, 0.0f, 100.0f);

        // Tilted children move back toward the full 100 depth: rotation 0 gives -80 and a net 20,
        // rotation 40 gives -20 and a net 80, and at the 60 limit no zoom is added, leaving 100.
        if (rotation < maxRotationAngle) {
            float zoomAmount = (float) (maxZoom + (rotation * 1.5));
            camera.translate(0.0f, 0.0f, zoomAmount);
        }
        camera.rotateY(rotationAngle);
        camera.getMatrix(imageMatrix);
        // Shifting to the origin before and back after makes the rotation pivot on the image
        // center instead of its top-left corner.
        imageMatrix.preTranslate(-(imageWidth / 2), -(imageHeight / 2));
        imageMatrix.postTranslate((imageWidth / 2), (imageHeight / 2));
        camera.restore();
    }

}
