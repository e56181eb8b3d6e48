/*
 * Abstract task with an advance step and a mutable last-time field.
 */
package unnamed;

public abstract class TimedTask extends TimedTaskBase{
    public abstract void advance();

    public long lastTime;
}
