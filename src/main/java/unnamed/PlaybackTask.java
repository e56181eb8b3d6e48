/*
 * Declares an abstract task with start and stop, an event hook that accepts any object, and a
 * count.
 */
package unnamed;

public abstract class PlaybackTask {
    public abstract int getCount();

    public abstract void onEvent(Object obj);

    public abstract void start();

    public abstract void stop();
}
