// Stands in for CameraX 1.0.0-alpha's Preview (a device: the camera's image). Once bound, it hands
// its listener, on the main thread, a preview output whose SurfaceTexture (detached from any GL
// context, as CameraX made it) receives no frames: there is no camera here.
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

public class Preview extends UseCase {

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;

        PreviewOutput(SurfaceTexture surfaceTexture) {
            this.surfaceTexture = surfaceTexture;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }
    }

    private final PreviewConfig config;
    private OnPreviewOutputUpdateListener listener;
    private PreviewOutput output;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
        if (bound) update();
    }

    @Override
    void onBoundChanged() {
        if (bound) update();
    }

    private void update() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!bound || listener == null) return;
            if (output == null) {
                SurfaceTexture texture = new SurfaceTexture(0);
                texture.detachFromGLContext();
                if (config.targetResolution != null) {
                    texture.setDefaultBufferSize(config.targetResolution.getWidth(), config.targetResolution.getHeight());
                }
                output = new PreviewOutput(texture);
            }
            listener.onUpdated(output);
        });
    }
}
