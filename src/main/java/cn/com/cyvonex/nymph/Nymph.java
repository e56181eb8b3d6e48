package cn.com.cyvonex.nymph;

import cn.com.cyvonex.log.LogStore;
import cn.com.cyvonex.log.Message;

/**
 * One log channel (APM or business): messages are written as lines into its LogStore, whose
 * listener (the channel's report) uploads each full file.
 */
public class Nymph {
    private final LogStore store;

    public Nymph(LogStore.Builder builder) {
        store = new LogStore(builder);
    }

    public void write(Message message) {
        store.write(message.toString());
    }
}
