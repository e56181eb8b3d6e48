package cyvonex.app.uploadsdk.enums;

/**
 * The clouds the upload SDK can put files to, by the name the ISCP server knows them under.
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
