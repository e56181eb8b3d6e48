package unnamed;

import java.util.HashMap;

/**
 * A page's pageview event: its name and params.
 */
public final class PageViewData {
    public String pageName;
    public HashMap<String, String> params;
}
