package unnamed;

import java.util.HashMap;

/**
 * Posted on EventBus when a photo selection ends: data "imageData" holds the images, or null.
 */
public final class ImageCompressEvent {
    public final String name;
    public final String method;
    public final HashMap data;

    public ImageCompressEvent(String name, String method, HashMap data) {
        this.name = name;
        this.method = method;
        this.data = data;
    }
}
