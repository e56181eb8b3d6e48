package unnamed;

public abstract class DefaultBase extends BaseHolder {

    /**
     * Subclasses always pass a null argument up to BaseHolder.
     */
    public DefaultBase() {
        super(null);
    }

}
