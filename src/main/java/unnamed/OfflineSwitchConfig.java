package unnamed;

/**
 * Whether H5 pages may be served from offline packages (remote config "parent_offline_switch";
 * on until the config says otherwise).
 */
public final class OfflineSwitchConfig {
    private static final OfflineSwitchConfig instance = new OfflineSwitchConfig();

    public boolean enabled = true;

    public static OfflineSwitchConfig getInstance() {
        return instance;
    }
}
