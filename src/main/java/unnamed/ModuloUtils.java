package unnamed;

/**
 * The floor modulus of floats: the remainder that takes the divisor's sign, so a position past
 * either end of a path wraps into it.
 */
public final class ModuloUtils {
    private ModuloUtils() {
    }

    public static float floorMod(float value, float divisor) {
        return value - divisor * (float) Math.floor(value / divisor);
    }
}
