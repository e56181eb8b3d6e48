/*
 * Upload callback that ignores both failure and completion; its constructor takes a session
 * manager but does not keep it.
 */
package unnamed;

import com.cyvonex.libraryeva.listener.UploadCallback;

public final class UploadCallbackAdapter2 implements UploadCallback {
    @Override
    public void onUploadFailed() {
    }

    @Override
    public void onUploadCompleted(String result) {
    }

   public UploadCallbackAdapter2(EvaluateSessionManager manager){
   }


}
