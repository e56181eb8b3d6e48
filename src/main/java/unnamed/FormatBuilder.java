package unnamed;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Mutable fields collected before calling `build()`.
 */
public final class FormatBuilder {

    public String id;
    public String label;
    public String languages;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate;
    public int peakBitrate;
    public String codecs;
    public Metadata metadata;
    public String containerMimeType;
    public String mimeType;
    public int maxInputSize;
    public List initializationData;
    public DrmInitData drmInitData;
    public long subsampleOffsetUs;
    public int width;
    public int height;
    public float frameRate;
    public int rotationDegrees;
    public float pixelWidthHeightRatio;
    public byte[] projectionData;
    public int stereoMode;
    public VideoColorInfo colorInfo;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel;
    public int cryptoType;

    public FormatBuilder() {
        // -1 is the no-value marker for numeric fields that have not been set.
        this.averageBitrate = -1;
        this.peakBitrate = -1;
        this.maxInputSize = -1;
        // `Long.MAX_VALUE` until a value is set or copied.
        this.subsampleOffsetUs = 9223372036854775807L;
        this.width = -1;
        this.height = -1;
        this.frameRate = -1.0F;
        // Defaults to 1.0, meaning square pixels, rather than to -1.
        this.pixelWidthHeightRatio = 1.0F;
        this.stereoMode = -1;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.pcmEncoding = -1;
        this.accessibilityChannel = -1;
        // Starts at 0, not -1.
        this.cryptoType = 0;
    }

    /**
     * Copies every field, so the builder starts as a copy of `format`. `initializationData`,
     * `metadata`, `projectionData` and `colorInfo` are shared references, not copies.
     */
    public FormatBuilder(com.google.android.exoplayer2.h format) {
        this.id = format.a;
        this.label = format.b;
        this.languages = format.c;
        this.selectionFlags = format.d;
        this.roleFlags = format.e;
        this.averageBitrate = format.f;
        this.peakBitrate = format.g;
        this.codecs = format.i;
        this.metadata = format.j;
        this.containerMimeType = format.k;
        this.mimeType = format.l;
        this.maxInputSize = format.m;
        this.initializationData = format.n;
        this.drmInitData = format.o;
        this.subsampleOffsetUs = format.p;
        this.width = format.q;
        this.height = format.r;
        this.frameRate = format.s;
        this.rotationDegrees = format.t;
        this.pixelWidthHeightRatio = format.u;
        this.projectionData = format.v;
        this.stereoMode = format.w;
        this.colorInfo = format.x;
        this.channelCount = format.y;
        this.sampleRate = format.z;
        this.pcmEncoding = format.A;
        this.encoderDelay = format.B;
        this.encoderPadding = format.C;
        this.accessibilityChannel = format.D;
        this.cryptoType = format.E;
    }

    public void setCodecs(String codecs) {
        this.codecs = codecs;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setInitializationData(ImmutableList initializationData) {
        this.initializationData = initializationData;
    }

    public void setPixelWidthHeightRatio(float pixelWidthHeightRatio) {
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Passes the builder's current values. Later setter calls do not affect an already built
     * instance.
     */
    public com.google.android.exoplayer2.h build() {
        return new com.google.android.exoplayer2.h(this, null);
    }
}
