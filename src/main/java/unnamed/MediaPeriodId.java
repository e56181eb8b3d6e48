/*
 * Immutable identifier of a media period, made of a period UID, an optional ad position, a window
 * sequence number and a next ad group index. In all four numeric fields, -1 means absent. The
 * shorter constructors fill unset fields with -1 and chain to the private full constructor.
 * withPeriodUid swaps only the UID, and equals and hashCode compare all five fields.
 */
package unnamed;

public class MediaPeriodId {

    public final int adGroupIndex;

    public final int adIndexInAdGroup;

    public final int nextAdGroupIndex;

    public final Object periodUid;

    public final long windowSequenceNumber;

    public MediaPeriodId(Object periodUid) {
        // With no sequence number given, windowSequenceNumber is -1.
        this(periodUid, -1L);
    }

    public final MediaPeriodId withPeriodUid(Object newPeriodUid) {
        MediaPeriodId mediaPeriodId;
        // Returns this when the UID is equal, which avoids an allocation; otherwise it copies
        // every other field into a new id. A null periodUid on this object throws
        // NullPointerException here.
        if (this.periodUid.equals(newPeriodUid)) {
            mediaPeriodId = this;
        } else {
            long sequenceNumber = this.windowSequenceNumber;
            int nextAdGroup = this.nextAdGroupIndex;
            mediaPeriodId = new MediaPeriodId(newPeriodUid, this.adGroupIndex, this.adIndexInAdGroup, sequenceNumber, nextAdGroup);
        }
        return mediaPeriodId;
    }

    public final boolean isAd() {
        // Only adGroupIndex decides this, and the non-ad constructors always set it to -1.
        return this.adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId mediaPeriodId = (MediaPeriodId) other;
        Object otherPeriodUid = mediaPeriodId.periodUid;
        // UIDs are compared with equals, and all four numeric fields must match exactly.
        if (!this.periodUid.equals(otherPeriodUid) || this.adGroupIndex != mediaPeriodId.adGroupIndex || this.adIndexInAdGroup != mediaPeriodId.adIndexInAdGroup || this.windowSequenceNumber != mediaPeriodId.windowSequenceNumber || this.nextAdGroupIndex != mediaPeriodId.nextAdGroupIndex) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash seeded with 17, since 17 times 31 is 527.
        // windowSequenceNumber is cast to int, so sequence numbers that differ only in their upper
        // 32 bits collide; equals still tells such ids apart.
        return ((((this.periodUid.hashCode() + 527) * 31 + this.adGroupIndex) * 31 + this.adIndexInAdGroup) * 31 + (int) this.windowSequenceNumber) * 31 + this.nextAdGroupIndex;
    }

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    /**
     * Content period, not an ad, that records the index of the next ad group.
     */
    public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        this(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
    }

    /**
     * Copies each field. periodUid ends up as the same object reference, not a duplicate.
     */
    public MediaPeriodId(MediaPeriodId mediaPeriodId) {
        this.periodUid = mediaPeriodId.periodUid;
        this.adGroupIndex = mediaPeriodId.adGroupIndex;
        this.adIndexInAdGroup = mediaPeriodId.adIndexInAdGroup;
        this.windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
        this.nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
    }

    private MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }
}
