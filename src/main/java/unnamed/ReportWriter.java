package unnamed;

/**
 * Writes a report's output; ReportAssets asks it to prepare the report's static files.
 */
public abstract class ReportWriter {
    public abstract void prepare();
}
