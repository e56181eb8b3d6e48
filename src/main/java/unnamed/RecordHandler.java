/*
 * Runs the recorder's messages on the looper it is given and updates Mp3Recorder2 from them.
 * Message 1 moves a recorder in state 1 to state 3 and then tells its prepared listener. Message 4
 * lets the recorder check whether it may finish stopping. Message 5 hands the message to the
 * recorder's error handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The recorder's messages on the thread that built it: 1 encoder ready, 4 encoder done,
 * 5 error; 3 is a log line.
 */
public final class RecordHandler extends Handler {
    public final Mp3Recorder2 recorder;

    public RecordHandler(Mp3Recorder2 recorder, Looper looper, Handler.Callback callback) {
        // Android's Handler offers each message to the given callback first; handleMessage below
        // runs only when that callback is null or returns false.
        super(looper, callback);
        this.recorder = recorder;
    }

    @Override
    public void handleMessage(Message msg) {
        Mp3Recorder2 recorder = this.recorder;
        switch (msg.what) {
            case 1:
                // State 3 is set before the listener is called, so a repeated message 1 finds
                // state 3 and does nothing. The prepared listener is therefore told at most once
                // per pass through state 1.
                if (recorder.state == 1) {
                    recorder.state = 3;
                    if (recorder.preparedListener != null) {
                        recorder.preparedListener.onRecordPrepared();
                    }
                }
                break;
            case 4:
                recorder.checkStopCondition();
                break;
            case 5:
                recorder.handleErrorMessage(msg);
                break;
            default:
                break;
        }
    }
}
