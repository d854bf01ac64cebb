// Stands in for CameraX 1.0.0-alpha's CameraX (a device: camera hardware). Binding use cases to a
// lifecycle opens the "camera" for them until they are unbound or the lifecycle is destroyed.
package androidx.camera.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CameraX {
    public enum LensFacing {
        FRONT, BACK
    }

    private static final List<UseCase> bound = new ArrayList<>();

    private CameraX() {
    }

    /**
     * Unlike CameraX, which selects a camera by each config's lens facing and opens it, this stub
     * only marks the use cases bound and never reads their configs.
     */
    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        List<UseCase> added = Arrays.asList(useCases);
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) unbind(added);
        });
        for (UseCase useCase : added) {
            if (useCase.bound) continue;
            useCase.bound = true;
            bound.add(useCase);
            useCase.onBoundChanged();
        }
    }

    public static void unbindAll() {
        unbind(new ArrayList<>(bound));
    }

    private static void unbind(List<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (!useCase.bound) continue;
            useCase.bound = false;
            bound.remove(useCase);
            useCase.onBoundChanged();
        }
    }
}
