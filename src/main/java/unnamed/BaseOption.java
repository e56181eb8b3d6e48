/*
 * Abstract extension of SeekBarChangeEvent whose subclasses must report a priority and an enabled
 * flag.
 */
package unnamed;

public abstract class BaseOption extends SeekBarChangeEvent {
   public abstract int getPriority();

   public abstract boolean isEnabled();
}
