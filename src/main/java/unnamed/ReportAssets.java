/*
 * Names the report's stylesheet, script and bar-image files as constants. Constructing it only
 * calls prepare on the given writer.
 */
package unnamed;

public final class ReportAssets {

    public static final String PRETTIFY_STYLESHEET = "prettify.css";

    public static final String PRETTIFY_SCRIPT = "prettify.js";

    public static final String STYLESHEET = "report.css";

    public static final String SORT_SCRIPT = "sort.js";

    public static final String REDBAR = "redbar.gif";

    public static final String GREENBAR = "greenbar.gif";

    public ReportAssets(final ReportWriter writer) {
        writer.prepare();
    }
}
