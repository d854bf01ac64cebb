// Stands in for the Places SDK's LocationRestriction (a type only: the code passes null).
package com.google.android.libraries.places.api.model;

public interface LocationRestriction {
}
