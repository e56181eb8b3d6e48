/*
 * Drives an Mp3EncoderCore state machine from handler messages. Message 1 moves the core to state
 * 2. Message 2 drains and flushes the encoder, releases it and sends message 4 to the owner's
 * handler. Message 3 drains and flushes, then calls finishStop, and any other code goes to the
 * base Handler. Draining repeats encodeBuffer while it returns a positive count. A negative count
 * ends the work with no flush; zero leads to LameUtil.flush, and a positive flush result is
 * written to the output stream.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvonex.mp3record.LameUtil;

import java.io.IOException;

public final class Mp3EncoderHandler extends Handler {

    public final Mp3EncoderCore encoderCore;

    Mp3EncoderHandler(Mp3EncoderCore mp3EncoderCore) {
        this.encoderCore = mp3EncoderCore;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {

        int what = message.what;
        if (what != 1) {
            if (what != 2) {
                if (what != 3) {
                    super.handleMessage(message);
                    return;
                }

                Mp3EncoderCore core = this.encoderCore;
                // Message 3 is ignored in state 6. In states 0, 1, 4 and 7 it skips encoding and
                // goes straight to finishStop.
                if (core.state == 6) {
                    return;
                }

                if (core.state == 0 ||
                    core.state == 1 ||
                    core.state == 4 ||
                    core.state == 7) {
                    core.finishStop();
                    return;
                }
                // State 5 holds during the drain; if a write or flush fails, finishStop is skipped
                // and the state stays at 5.
                core.state = 5;
                while (true) {
                    // A negative return leaves at once, without flushing and without finishStop.
                    int encoded = core.encodeBuffer();
                    if (encoded <= 0) {
                        if (encoded >= 0) {
                            // flush returns a byte count for mp3Buffer. For example, 417 writes
                            // bytes 0 to 416, 0 writes nothing, and a negative value is reported
                            // with code 3.
                            int flush = LameUtil.flush(core.mp3Buffer);
                            if (flush > 0) {
                                try {
                                    core.outputStream.write(core.mp3Buffer,
                                        0,
                                        flush);
                                } catch (IOException e) {
                                    // Code 2 marks a failed write, as opposed to code 3 for a
                                    // failed flush.
                                    core.reportError(2,
                                        "encoded mp3 write error " + e.toString());
                                    return;
                                }
                            } else if (flush < 0) {
                                StringBuilder
                                    sb = new StringBuilder();
                                core.reportError(3,
                                    sb.append("Lame flush mp3 return ").append(flush).toString());
                                return;
                            }
                            core.finishStop();
                            return;
                        }
                        return;
                    }
                }
            } else {

                Mp3EncoderCore core = this.encoderCore;
                int state = core.state;
                // Message 2 is ignored in states 6, 4 and 7. In states 0 and 1 the encoder is
                // released without draining.
                if (state == 6 || state == 4 || state == 7) {
                    return;
                }

                if (core.state == 0 || core.state == 1) {
                    core.releaseEncoder();
                    core.state = 4;
                    core.owner.handler.sendEmptyMessage(4);
                    return;
                }

                core.state = 3;
                int encoded;
                do {
                    encoded = core.encodeBuffer();
                } while (encoded > 0);
                if (encoded < 0) {
                    return;
                }
                int flush = LameUtil.flush(core.mp3Buffer);
                Mp3Recorder2 mp3RecordService = core.owner;
                // The flush result is sent as an event before it is checked, so a negative value
                // is first logged and then reported as an error.
                mp3RecordService.sendEvent(3,
                    2,
                    "Lame flush mp3 ",
                    flush,
                    System.currentTimeMillis());
                if (flush > 0) {
                    try {
                        core.outputStream.write(core.mp3Buffer, 0, flush);
                    } catch (IOException e) {
                        core.reportError(2,
                            "encoded mp3 write error " + e.toString());
                        return;
                    }
                } else if (flush < 0) {
                    StringBuilder sb = new StringBuilder();
                    core.reportError(3,
                        sb.append("Lame flush mp3 return ").append(flush).toString());
                    return;
                }
                // The encoder is released and state 4 is announced only after the flushed bytes
                // have been written.
                core.releaseEncoder();
                core.state = 4;
                mp3RecordService.handler.sendEmptyMessage(4);
                return;
            }
        } else {

            Mp3EncoderCore core = this.encoderCore;
            // Message 1 does nothing in states 0 and 6 and sets state 2 in every other state.
            if (core.state == 0) {
                return;
            }
            if (core.state == 6) {
                return;
            }
            core.state = 2;
            return;
        }
    }
}
