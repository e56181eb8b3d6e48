/*
 * Receives one location fix and hands it, along with the stored JS callback, to the Location
 * function's requestLocationResult. It then unregisters itself from the LocationManager, so it
 * handles at most one fix per registration.
 */
package unnamed;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.lib.hybrid.function.Location;

public final class LocationUpdateListener implements LocationListener {

    public final JSCallback callback;
    public final Location location;
    public final LocationManager manager;

    public LocationUpdateListener(Location location, JSCallback callback, LocationManager manager) {
        this.location = location;
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        // A null fix is reported as a failure, with the null passed through. In either case the
        // listener removes itself afterwards.
        if (null != location) {
            this.location.requestLocationResult(true, location, callback);
        } else {
            this.location.requestLocationResult(false, location, callback);
        }
        manager.removeUpdates(this);
    }

    /**
     * Provider and status changes are ignored.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
