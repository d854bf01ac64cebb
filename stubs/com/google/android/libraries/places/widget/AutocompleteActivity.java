// Stands in for the Places SDK's autocomplete screen (a Google server API). The user types an
// address and searches; the framework Geocoder resolves it (limited to the requested country
// when the result names one), the matches are listed, and tapping one finishes with RESULT_OK
// and the Place (requested fields only) for Autocomplete.getPlaceFromIntent. Back cancels.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AutocompleteActivity extends Activity {
    private EditText query;
    private TextView status;
    private LinearLayout results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        query = new EditText(this);
        query.setTag("query");
        query.setHint("Buscar dirección");
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setText(getIntent().getStringExtra(Autocomplete.EXTRA_QUERY));
        query.setOnEditorActionListener((view, actionId, event) -> {
            search();
            return true;
        });
        Button search = new Button(this);
        search.setTag("search");
        search.setText("Buscar");
        search.setOnClickListener(view -> search());
        status = new TextView(this);
        results = new LinearLayout(this);
        results.setTag("results");
        results.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(results);
        root.addView(query);
        root.addView(search);
        root.addView(status);
        root.addView(scroll);
        setContentView(root);
    }

    private void search() {
        results.removeAllViews();
        String text = query.getText().toString().trim();
        if (text.isEmpty()) {
            status.setText("Escribí una dirección");
            return;
        }
        List<Address> found;
        try {
            found = new Geocoder(this).getFromLocationName(text, 5);
        } catch (IOException | IllegalArgumentException e) {
            status.setText("No se pudo buscar la dirección");
            return;
        }
        String country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);
        for (Address address : found == null ? new ArrayList<Address>() : found) {
            if (country != null && address.getCountryCode() != null && !country.equalsIgnoreCase(address.getCountryCode())) continue;
            Place place = toPlace(address);
            TextView item = new TextView(this);
            item.setText(place.getAddress() != null ? place.getAddress() : describe(address));
            item.setPadding(0, 24, 0, 24);
            item.setOnClickListener(view -> {
                setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
                finish();
            });
            results.addView(item);
        }
        status.setText(results.getChildCount() == 0 ? "Sin resultados" : "");
    }

    private Place toPlace(Address address) {
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        if (fields == null) fields = new ArrayList<>();
        List<AddressComponent> components = new ArrayList<>();
        add(components, address.getSubThoroughfare(), "street_number");
        add(components, address.getThoroughfare(), "route");
        add(components, address.getSubLocality(), "sublocality", "sublocality_level_1", "political");
        add(components, address.getLocality(), "locality", "political");
        add(components, address.getSubAdminArea(), "administrative_area_level_2", "political");
        add(components, address.getAdminArea(), "administrative_area_level_1", "political");
        add(components, address.getCountryName(), "country", "political");
        add(components, address.getPostalCode(), "postal_code");
        return new Place(
                fields.contains(Place.Field.ADDRESS.name()) ? describe(address) : null,
                fields.contains(Place.Field.LAT_LNG.name()) && address.hasLatitude() && address.hasLongitude()
                        ? new LatLng(address.getLatitude(), address.getLongitude()) : null,
                fields.contains(Place.Field.ADDRESS_COMPONENTS.name()) ? new AddressComponents(components) : null);
    }

    /** The address lines, or else its parts, joined with commas. */
    private static String describe(Address address) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) parts.add(address.getAddressLine(i));
        if (parts.isEmpty()) {
            String street = address.getThoroughfare() == null ? null
                    : address.getSubThoroughfare() == null ? address.getThoroughfare()
                    : address.getThoroughfare() + " " + address.getSubThoroughfare();
            for (String part : new String[] {street, address.getLocality(), address.getAdminArea(), address.getCountryName()}) {
                if (part != null) parts.add(part);
            }
        }
        return TextUtils.join(", ", parts);
    }

    private static void add(List<AddressComponent> components, String name, String... types) {
        if (name != null) components.add(new AddressComponent(name, Arrays.asList(types)));
    }
}
