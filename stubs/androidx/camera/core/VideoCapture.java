// Stands in for CameraX 1.0.0-alpha's VideoCapture (a device: camera and encoder). Recording
// writes a small MP4 container (file type box, then an empty media data box: no camera frames
// here) to the given file; stopRecording closes it and reports it saved to the listener, on the
// main thread. Errors as the real one: a second recording, an unbound use case, a file that cannot
// be written.
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class VideoCapture extends UseCase {

    public enum UseCaseError {
        UNKNOWN_ERROR, ENCODER_ERROR, MUXER_ERROR, RECORDING_IN_PROGRESS
    }

    public interface OnVideoSavedListener {
        void onVideoSaved(File file);

        void onError(UseCaseError useCaseError, String message, Throwable cause);
    }

    private static final byte[] FILE_TYPE_BOX = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    private static final byte[] EMPTY_MEDIA_DATA_BOX = {0, 0, 0, 8, 'm', 'd', 'a', 't'};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoCaptureConfig config;
    private OutputStream recording;
    private File recordingFile;
    private OnVideoSavedListener recordingListener;

    public VideoCapture(VideoCaptureConfig config) {
        this.config = config;
    }

    public void startRecording(File saveLocation, OnVideoSavedListener listener) {
        if (recording != null) {
            handler.post(() -> listener.onError(UseCaseError.RECORDING_IN_PROGRESS, "It is still in video recording!", null));
            return;
        }
        if (!bound) {
            handler.post(() -> listener.onError(UseCaseError.ENCODER_ERROR, "Not bound to a camera", null));
            return;
        }
        try {
            recording = new FileOutputStream(saveLocation);
            recording.write(FILE_TYPE_BOX);
            recordingFile = saveLocation;
            recordingListener = listener;
        } catch (IOException e) {
            close();
            handler.post(() -> listener.onError(UseCaseError.MUXER_ERROR, "MediaMuxer creation failed!", e));
        }
    }

    public void stopRecording() {
        if (recording == null) return;
        File file = recordingFile;
        OnVideoSavedListener listener = recordingListener;
        try {
            recording.write(EMPTY_MEDIA_DATA_BOX);
            recording.close();
            recording = null;
            handler.post(() -> listener.onVideoSaved(file));
        } catch (IOException e) {
            close();
            handler.post(() -> listener.onError(UseCaseError.MUXER_ERROR, "Muxer stop failed!", e));
        }
    }

    private void close() {
        try {
            if (recording != null) recording.close();
        } catch (IOException ignored) {
        }
        recording = null;
    }
}
