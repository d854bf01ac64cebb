// Stands in for CameraX 1.0.0-alpha's VideoCaptureConfig.
package androidx.camera.core;

import android.util.Size;

public final class VideoCaptureConfig {
    /**
     * VideoCapture here reads none of these; CameraX uses them for camera choice, rotation and
     * encoder size.
     */
    final int targetRotation;
    final CameraX.LensFacing lensFacing;
    final Size maxResolution;

    private VideoCaptureConfig(Builder builder) {
        targetRotation = builder.targetRotation;
        lensFacing = builder.lensFacing;
        maxResolution = builder.maxResolution;
    }

    public static final class Builder {
        private int targetRotation;
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size maxResolution;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setMaxResolution(Size resolution) {
            maxResolution = resolution;
            return this;
        }

        public VideoCaptureConfig build() {
            return new VideoCaptureConfig(this);
        }
    }
}
