package unnamed;

import com.cyvonex.app.lib.hybrid.function.AudioRecord;
import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;

/**
 * The page's start waits for the microphone permission: granted starts the recording, a refusal
 * for good offers the settings.
 */
public final class StartPermissionCallback implements OnRequestPermissionResult {
    public final AudioRecord record;
    public final int maxDuration;
    public final boolean needAudio;

    public StartPermissionCallback(AudioRecord record, int maxDuration, boolean needAudio) {
        this.record = record;
        this.maxDuration = maxDuration;
        this.needAudio = needAudio;
    }

    @Override
    public void onPermissionRequestSuccess() {
        record.startInternal(maxDuration, needAudio);
    }

    @Override
    public void onPermissionRequestDenied() {
        record.prepareToReleaseAudioRecordManager();
    }

    @Override
    public void onPermissionRequestNeverAskAgain() {
        record.showRequesPermissionDialog();
    }
}
