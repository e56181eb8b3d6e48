/*
 * Abstract type with a single abstract boolean query, isEnabled, that subclasses must implement.
 */
package unnamed;

public abstract class ReadyCheck {
    public abstract boolean isEnabled();

}
