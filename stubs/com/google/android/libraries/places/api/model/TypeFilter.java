// Stands in for the Places SDK's TypeFilter (a type only: the code passes null).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS
}
