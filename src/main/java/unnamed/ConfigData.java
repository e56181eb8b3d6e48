package unnamed;

/** A config of three parts; ConfigHolder3's default gives none of them. */
public final class ConfigData {
    public ConfigData(Object first, Object second, Object third) {
    }
}
