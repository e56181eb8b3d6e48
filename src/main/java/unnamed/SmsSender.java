package unnamed;

import android.content.Context;

/** Holds the context that the `user` module's callSMS starts the SMS screen from. */
public final class SmsSender {
    public static Context context;
}
