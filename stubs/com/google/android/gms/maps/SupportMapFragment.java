// Stands in for Google Maps' SupportMapFragment (play-services-maps, which needs Google Play
// services): an androidx Fragment whose view is a plain surface standing for the map. The view
// passes its touches to the map (drag to pan, tap to click a marker or the map), and
// getMapAsync hands the fragment's one GoogleMap to the callback on the main thread.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MapSurface(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map()));
    }

    private GoogleMap map() {
        if (map == null) map = new GoogleMap(this);
        return map;
    }

    private final class MapSurface extends FrameLayout {
        MapSurface(Context context) {
            super(context);
            setClickable(true);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return map().onTouch(event);
        }
    }
}
