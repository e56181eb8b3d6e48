package unnamed;

/** The device orientation source of a spherical view: its listener hears each orientation change. */
public final class OrientationListener {
    public interface Listener {
        void onOrientationChange(float[] deviceOrientation, float headingRadians);
    }
}
