// Stands in for CameraX 1.0.0-alpha's UseCase: something bound to the camera through CameraX.
package androidx.camera.core;

public abstract class UseCase {
    boolean bound;

    /** Called when the use case is bound to or unbound from the camera. */
    void onBoundChanged() {
    }
}
