/*
 * Runnable whose run does nothing; the recorder passed in is not kept.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {

    public NoOpRunnable(Mp3Recorder2 mp3Recorder2) {
    }

    @Override
    public final void run() {
    }
}
