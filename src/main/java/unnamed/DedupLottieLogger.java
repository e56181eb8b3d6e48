/*
 * A Lottie logger that drops debug and error output and only records each distinct warning message
 * in one static set shared by all instances; the one-argument warning forwards with a null
 * throwable.
 */
package unnamed;

import com.airbnb.lottie.LottieLogger;

import java.util.HashSet;

public final class DedupLottieLogger implements LottieLogger {

    // Warnings already seen; nothing is printed.
    public static final HashSet loggedWarnings = new HashSet<>();

    @Override
    public void debug(String message) {
    }

    @Override
    public void debug(String message, Throwable e) {
    }

    @Override
    public void warning(String message) {
        warning(message, null);
    }

    @Override
    public void warning(String message, Throwable e) {
        // Messages are compared by text alone, so the throwable plays no part and a repeated
        // message returns here.
        if (loggedWarnings.contains(message)) {
            return;
        }
        loggedWarnings.add(message);
    }

    @Override
    public void error(String message, Throwable e) {
    }
}
