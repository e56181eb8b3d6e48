/*
 * Reports the error code pair -192, -192 to the owner's listener when run, and does nothing when
 * no listener is set.
 */
package unnamed;

public final class ErrorNotifyRunnable implements Runnable {
    public final BaseVideoManager owner;

    public ErrorNotifyRunnable(BaseVideoManager owner) {
        this.owner = owner;
    }


    @Override
    public void run(){
        if(this.owner.listener() != null){
            owner.listener().onError(-192,-192);
        }
    }
}
