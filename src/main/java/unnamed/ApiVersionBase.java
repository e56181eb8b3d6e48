/*
 * Abstract base whose constructors reject every api value except two fixed constants; the
 * one-argument form passes a null delegate.
 */
package unnamed;

public abstract class ApiVersionBase {
    public ApiVersionBase(int api) {
        this(api, null);
    }

    public ApiVersionBase(int api, ApiVersionBase delegate) {
        // Only API levels 4 << 16 and 5 << 16 are accepted
        if (api != 262144 && api != 327680) {
            throw new IllegalArgumentException();
        }
    }
}
