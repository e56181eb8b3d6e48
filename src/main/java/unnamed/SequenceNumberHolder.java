/*
 * Holds a volatile long sequence number that starts at 0. Instances are made through the public
 * ConstructorMarker constructor, which delegates to the private one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.jvm.Volatile;

/**
 * Holder and atomic updater of the sequence number.
 */
public final class SequenceNumberHolder {
    @Volatile
    private volatile long sequenceNumber;

    static {
        AtomicLongFieldUpdater.newUpdater(SequenceNumberHolder.class, "sequenceNumber");
    }

    private SequenceNumberHolder() {}

    public SequenceNumberHolder(ConstructorMarker marker) {
        this();
    }
}
