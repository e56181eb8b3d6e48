/*
 * Runs owner.a.unregisterReceiver(owner.f) only while flag e is set, and clears e first, so a
 * repeated run does nothing.
 */
package unnamed;

import com.bumptech.glide.manager.k;

public final class ReceiverUnregisterTask implements Runnable {

    public final k owner;

    public ReceiverUnregisterTask(final k owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!this.owner.e) {
            return;
        }
        this.owner.e = false;
        final k owner = this.owner;
        owner.a.unregisterReceiver(owner.f);
    }

}
