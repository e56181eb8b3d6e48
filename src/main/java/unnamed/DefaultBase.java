package unnamed;

public abstract class DefaultBase extends BaseHolder {

    /**
     * Subclasses add nothing to BaseHolder here.
     */
    public DefaultBase() {
        super();
    }

}
