/*
 * A mutable width and height pair, 1 by 1 by default, printed as width x height, for example
 * "1.0x1.0".
 */
package unnamed;

public final class FloatSize {
    public float height;
    public float width;

    public FloatSize() {
        this(1.0f, 1.0f);
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final String toString() {
        return this.width + "x" + this.height;
    }
}
