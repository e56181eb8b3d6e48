package unnamed;

/**
 * The device's OAID once the OAID helper has read it; empty until then.
 */
public final class OaidCache {
    private static final OaidCache INSTANCE = new OaidCache();
    public String oaid = "";

    public static OaidCache getInstance() {
        return INSTANCE;
    }
}
