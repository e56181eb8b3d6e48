package unnamed;

public final class ConfigHolder2 {
    public static volatile ConfigHolder2 instance;
    /**
     * Lazy singleton; creation is guarded by the class lock so only one instance is built.
     */
    public static ConfigHolder2 getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder2.class) {
                if (instance == null) {
                    instance = new ConfigHolder2();
                }
            }
        }
        return instance;
    }

    /**
     * Stays null until set.
     */
    public String sessionId;
}
