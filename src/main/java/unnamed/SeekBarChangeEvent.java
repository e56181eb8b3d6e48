package unnamed;

/**
 * The base of BaseOption; its callers use nothing of it.
 */
public abstract class SeekBarChangeEvent {
}
