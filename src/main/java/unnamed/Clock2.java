/*
 * Abstract time source with now() and a shared DefaultClock.
 */
package unnamed;

public abstract class Clock2 {

    public static final DefaultClock DEFAULT = new DefaultClock();

    public abstract long now();
}
