/*
 * Holds a mutable label string. The active flag is a final constant true.
 */
package unnamed;

public final class StringHolder {
    public final boolean active = true;

    public String label;
}
