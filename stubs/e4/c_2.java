// Stand-in for Play services' LocationCallback.
package e4;

import com.google.android.gms.location.LocationAvailability;

public abstract class c_2 {
    /** onLocationAvailability; apps override it to react to availability changes. */
    public void a(LocationAvailability availability) {
    }
}
