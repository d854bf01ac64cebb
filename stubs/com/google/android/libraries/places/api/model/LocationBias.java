// Stands in for the Places SDK's LocationBias (a type only: the code passes null).
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
