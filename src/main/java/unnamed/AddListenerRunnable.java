/*
 * Defers one call: when run, it adds the stored Glide request manager as a listener on that
 * manager's own c field.
 */
package unnamed;

public final class AddListenerRunnable implements Runnable {
    public final com.bumptech.glide.e requestManager;

    public AddListenerRunnable(com.bumptech.glide.e requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public final void run() {
        com.bumptech.glide.e requestManager = this.requestManager;
        requestManager.c.addListener(requestManager);
    }
}
