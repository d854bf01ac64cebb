// Stands in for the Places SDK's Autocomplete widget (a Google server API): the intent opens the
// AutocompleteActivity stand-in, which resolves the typed address through the framework Geocoder
// and returns the chosen Place in its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.LocationRestriction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_FIELDS = "places/fields";
    static final String EXTRA_QUERY = "places/initial_query";
    static final String EXTRA_COUNTRY = "places/country";
    static final String EXTRA_PLACE = "places/selected_place";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        Place place = intent.getParcelableExtra(EXTRA_PLACE);
        if (place == null) throw new IllegalArgumentException("Intent expected to contain a Place, but doesn't.");
        return place;
    }

    public static class IntentBuilder {
        private final List<Place.Field> fields;
        private String initialQuery;
        private String country;

        /**
         * The mode is ignored and the same screen opens either way, while the SDK shows a
         * fullscreen or an overlay screen.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public IntentBuilder setInitialQuery(String initialQuery) {
            this.initialQuery = initialQuery;
            return this;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        /**
         * The bias is dropped, while the SDK uses it to rank predictions.
         */
        public IntentBuilder setLocationBias(LocationBias locationBias) {
            return this;
        }

        /**
         * The restriction is dropped, while the SDK keeps predictions inside it.
         */
        public IntentBuilder setLocationRestriction(LocationRestriction locationRestriction) {
            return this;
        }

        /**
         * The type filter is dropped, while the SDK limits predictions to those types.
         */
        public IntentBuilder setTypeFilter(TypeFilter typeFilter) {
            return this;
        }

        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) fieldNames.add(field.name());
            return new Intent(context, AutocompleteActivity.class)
                    .putStringArrayListExtra(EXTRA_FIELDS, fieldNames)
                    .putExtra(EXTRA_QUERY, initialQuery)
                    .putExtra(EXTRA_COUNTRY, country);
        }
    }
}
