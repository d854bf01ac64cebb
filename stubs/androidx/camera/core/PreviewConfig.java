// Stands in for CameraX 1.0.0-alpha's PreviewConfig.
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

public final class PreviewConfig {
    /**
     * Preview here reads only targetResolution; CameraX also picks the camera and output size from
     * aspect ratio and lens facing.
     */
    final Rational targetAspectRatio;
    final Size targetResolution;
    final CameraX.LensFacing lensFacing;

    private PreviewConfig(Builder builder) {
        targetAspectRatio = builder.targetAspectRatio;
        targetResolution = builder.targetResolution;
        lensFacing = builder.lensFacing;
    }

    public static final class Builder {
        private Rational targetAspectRatio;
        private Size targetResolution;
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;

        public Builder setTargetAspectRatio(Rational aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(this);
        }
    }
}
