// Stand-in for Play services' LocationAvailability.
package com.google.android.gms.location;

public class LocationAvailability {
    // Location status code: below 1000 means a location is available.
    public final int a;

    public LocationAvailability(int locationStatus) {
        a = locationStatus;
    }

    public boolean isLocationAvailable() {
        return a < 1000;
    }

    @Override
    public String toString() {
        return "LocationAvailability[" + isLocationAvailable() + "]";
    }
}
