package unnamed;

import java.io.IOException;

/** A message channel's receiving side: its listener hears a failed receive until it is released. */
public final class MediaReceiver {
    public boolean released;
    public Listener listener;

    public interface Listener {
        void onReceivingFailed(IOException error);
    }
}
