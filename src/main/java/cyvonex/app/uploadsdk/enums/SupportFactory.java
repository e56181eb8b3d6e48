package cyvonex.app.uploadsdk.enums;

/**
 * The cloud stores the upload SDK can put files into, by the name the token service knows them by.
 */
public enum SupportFactory {
    OSS("oss"),
    KODO("kodo");

    private final String factory;

    SupportFactory(String factory) {
        this.factory = factory;
    }

    public String getFactory() {
        return factory;
    }
}
