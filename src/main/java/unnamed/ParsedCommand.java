package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A bridge command {@code vkappbridge://module/method?params#callbackId} taken apart.
 */
public final class ParsedCommand {
    public String raw;
    public String module;
    public String method;
    public String callbackId;
    public final Map<String, String> params = new HashMap<>();
}
