/*
 * Holds a UUID, a byte array and SchemeKeyInfo requirements in final fields; the arrays are kept
 * as passed, not copied.
 */
package unnamed;

import java.util.UUID;

public final class PsshData {
    public final UUID uuid;
    public final byte[] data;
    public final SchemeKeyInfo[] requirements;

    public PsshData(UUID uuid, byte[] data, SchemeKeyInfo[] requirements) {
        this.uuid = uuid;
        this.data = data;
        this.requirements = requirements;
    }
}
