/*
 * Holds a title and a summary, both starting as empty strings instead of null.
 */
package unnamed;

public final class TitledItem {

    public String title;
    public String summary;

    {
        title = "";
        summary = "";
    }

}
