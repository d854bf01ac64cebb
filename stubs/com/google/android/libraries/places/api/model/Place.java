// Stands in for the Places SDK's Place: a place the autocomplete stand-in resolved, holding the
// requested fields (address, coordinates, address components); fields not requested are null.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Place implements Parcelable {

    /**
     * Only five fields exist here, while the Places SDK's Place.Field has many more, such as phone
     * number, rating and opening hours.
     */
    public enum Field {
        ADDRESS, ADDRESS_COMPONENTS, ID, LAT_LNG, NAME
    }

    private final String address;
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    /**
     * A public constructor takes the values here, while the SDK's Place has none and is built with
     * Place.builder() or returned by the API.
     */
    public Place(String address, LatLng latLng, AddressComponents addressComponents) {
        this.address = address;
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    @Override
    public String toString() {
        return "Place{address=" + address + ", latLng=" + latLng + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(address);
        out.writeInt(latLng == null ? 0 : 1);
        if (latLng != null) {
            out.writeDouble(latLng.latitude);
            out.writeDouble(latLng.longitude);
        }
        out.writeInt(addressComponents == null ? -1 : addressComponents.asList().size());
        if (addressComponents != null) {
            for (AddressComponent component : addressComponents.asList()) {
                out.writeString(component.getName());
                out.writeStringList(component.getTypes());
            }
        }
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            String address = in.readString();
            LatLng latLng = in.readInt() == 0 ? null : new LatLng(in.readDouble(), in.readDouble());
            int count = in.readInt();
            List<AddressComponent> components = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                String name = in.readString();
                List<String> types = new ArrayList<>();
                in.readStringList(types);
                components.add(new AddressComponent(name, types));
            }
            return new Place(address, latLng, count < 0 ? null : new AddressComponents(components));
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
