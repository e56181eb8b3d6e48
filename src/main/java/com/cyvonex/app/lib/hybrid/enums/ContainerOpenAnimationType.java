package com.cyvonex.app.lib.hybrid.enums;

/**
 * How a web container opens, named by the URL's "_ani" parameter.
 */
public enum ContainerOpenAnimationType {
    SLIDEUP("slideup");

    public final String type;

    ContainerOpenAnimationType(String type) {
        this.type = type;
    }
}
