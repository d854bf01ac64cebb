// Stands in for Google Maps' GoogleMap (play-services-maps, which needs Google Play services to
// render). It keeps the camera, zoom limits, markers and circles the code sets, and calls the
// code's listeners as the real map does: a camera move (by the code, or by dragging the map view)
// runs the camera move listener and then the idle listener; a tap on the map view runs the marker
// click listener for the marker under it, else the map click listener.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    /** Side of the square, in dp, above a marker's point where a tap hits the marker. */
    private static final float MARKER_TOUCH_DP = 48f;

    private final SupportMapFragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    /**
     * The real map's maximum zoom depends on the map type and the imagery at the camera's place;
     * here it stays fixed at 21 until a preference changes it.
     */
    private float minZoom = 2f, maxZoom = 21f;
    private boolean myLocationEnabled;
    private CancelableCallback pendingAnimation;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        cancelAnimation();
        camera = apply(update);
        handler.post(() -> {
            if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    /**
     * Unlike the real map, which moves the camera over a short animation, the camera jumps at
     * once, so getCameraPosition already gives the target; the move listener, onFinish and the
     * idle listener follow on a later main-loop turn.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        cancelAnimation();
        camera = apply(update);
        CancelableCallback animation = callback != null ? callback : new CancelableCallback() {
            public void onFinish() {
            }

            public void onCancel() {
            }
        };
        pendingAnimation = animation;
        handler.post(() -> {
            if (pendingAnimation != animation) return;
            pendingAnimation = null;
            if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
            animation.onFinish();
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
        if (maxZoom < minZoom) maxZoom = minZoom;
        camera = withZoom(camera.target, camera.zoom);
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = maxZoomPreference;
        if (minZoom > maxZoom) minZoom = maxZoom;
        camera = withZoom(camera.target, camera.zoom);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** As the real map, needs the fine or coarse location permission to turn on. */
    public void setMyLocationEnabled(boolean enabled) {
        Context context = fragment.getContext();
        if (enabled && context != null
                && !granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && !granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(options, circles);
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Projection getProjection() {
        View view = fragment.getView();
        return new Projection(camera, view == null ? 0 : view.getWidth(), view == null ? 0 : view.getHeight(), density());
    }

    /** Touches on the map view: a drag pans the camera, a tap clicks a marker or the map. */
    boolean onTouch(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // Only one-finger drags and taps are handled; pinch and double-tap zoom, flings and
        // rotation, which the real map supports, do nothing here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop()) {
                    dragging = true;
                    cancelAnimation();
                }
                if (dragging) {
                    double world = Projection.worldPixels(camera.zoom, density());
                    camera = withZoom(Projection.fromWorld(Projection.worldX(camera.target.longitude) + (lastX - x) / world,
                            Projection.worldY(camera.target.latitude) + (lastY - y) / world), camera.zoom);
                    lastX = x;
                    lastY = y;
                    if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
                } else {
                    tap(x, y);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void tap(float x, float y) {
        Projection projection = getProjection();
        float half = MARKER_TOUCH_DP * density() / 2;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point point = projection.toScreenLocation(marker.getPosition());
            // The hit box ignores the marker's icon and anchor, where the real map tests the drawn
            // icon.
            if (marker.isVisible() && Math.abs(x - point.x) <= half && y <= point.y && y >= point.y - 2 * half) {
                // Without a listener, or when it returns false, the map shows the marker's info
                // window and centers on it.
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                    animateCamera(new CameraUpdate(marker.getPosition(), Float.NaN, null, 0, 0, 0), null);
                }
                return;
            }
        }
        for (Marker marker : markers) marker.hideInfoWindow();
        if (mapClickListener != null) mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
    }

    private CameraPosition apply(CameraUpdate update) {
        if (update.bounds == null) {
            return withZoom(update.target, Float.isNaN(update.zoom) ? camera.zoom : update.zoom);
        }
        double west = Projection.worldX(update.bounds.southwest.longitude);
        double east = Projection.worldX(update.bounds.northeast.longitude);
        if (east < west) east += 1;   // bounds across the antimeridian
        double north = Projection.worldY(update.bounds.northeast.latitude);
        double south = Projection.worldY(update.bounds.southwest.latitude);
        double fit = Math.min((update.width - 2.0 * update.padding) / (east - west),
                (update.height - 2.0 * update.padding) / (south - north));
        float zoom = (float) (Math.log(fit / Projection.worldPixels(0f, density())) / Math.log(2));
        return withZoom(Projection.fromWorld((west + east) / 2, (north + south) / 2), Float.isNaN(zoom) ? maxZoom : zoom);
    }

    private CameraPosition withZoom(LatLng target, float zoom) {
        return new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, zoom)), camera.tilt, camera.bearing);
    }

    private void cancelAnimation() {
        CancelableCallback animation = pendingAnimation;
        pendingAnimation = null;
        if (animation != null) animation.onCancel();
    }

    private float density() {
        Context context = fragment.getContext();
        return context == null ? 1f : context.getResources().getDisplayMetrics().density;
    }

    private int touchSlop() {
        Context context = fragment.getContext();
        return context == null ? 8 : ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private static boolean granted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
