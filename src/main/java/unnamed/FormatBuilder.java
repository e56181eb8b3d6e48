/*
 * Mutable holder for every field of an ExoPlayer Format. It starts from fixed defaults or from a
 * copy of an existing Format, lets fields change through the setters or direct writes to the
 * public fields, and build() passes all of them through Format.Builder to produce a new Format.
 * The field list, the copy constructor and build() must stay in step: a field left out of build()
 * is dropped from the result.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.common.collect.ImmutableList;

import java.util.List;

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
    /**
     * Raw List because the copy constructor takes it from a Format and the setter takes an
     * ImmutableList.
     */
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
    public ColorInfo colorInfo;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel;
    public int cryptoType;

    /**
     * Numeric fields start at -1, subsampleOffsetUs at Long.MAX_VALUE, pixelWidthHeightRatio at 1
     * and cryptoType at 0; selectionFlags, roleFlags, rotationDegrees, encoderDelay and
     * encoderPadding keep Java's default 0, and object fields stay null.
     */
    public FormatBuilder() {
        this.averageBitrate = -1;
        this.peakBitrate = -1;
        this.maxInputSize = -1;
        this.subsampleOffsetUs = 9223372036854775807L;
        this.width = -1;
        this.height = -1;
        this.frameRate = -1.0F;
        this.pixelWidthHeightRatio = 1.0F;
        this.stereoMode = -1;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.pcmEncoding = -1;
        this.accessibilityChannel = -1;
        this.cryptoType = 0;
    }

    /**
     * Copies all 30 fields; object fields such as initializationData, metadata, drmInitData,
     * projectionData and colorInfo are plain reference assignments, so the builder shares those
     * objects with the source Format.
     */
    public FormatBuilder(Format format) {
        this.id = format.id;
        this.label = format.label;
        // Format.language feeds the field named languages.
        this.languages = format.language;
        this.selectionFlags = format.selectionFlags;
        this.roleFlags = format.roleFlags;
        this.averageBitrate = format.averageBitrate;
        this.peakBitrate = format.peakBitrate;
        this.codecs = format.codecs;
        this.metadata = format.metadata;
        this.containerMimeType = format.containerMimeType;
        // Format.sampleMimeType feeds mimeType, and build() sends it back through
        // setSampleMimeType.
        this.mimeType = format.sampleMimeType;
        this.maxInputSize = format.maxInputSize;
        this.initializationData = format.initializationData;
        this.drmInitData = format.drmInitData;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
        this.width = format.width;
        this.height = format.height;
        this.frameRate = format.frameRate;
        this.rotationDegrees = format.rotationDegrees;
        this.pixelWidthHeightRatio = format.pixelWidthHeightRatio;
        this.projectionData = format.projectionData;
        this.stereoMode = format.stereoMode;
        this.colorInfo = format.colorInfo;
        this.channelCount = format.channelCount;
        this.sampleRate = format.sampleRate;
        this.pcmEncoding = format.pcmEncoding;
        this.encoderDelay = format.encoderDelay;
        this.encoderPadding = format.encoderPadding;
        this.accessibilityChannel = format.accessibilityChannel;
        this.cryptoType = format.cryptoType;
    }

    /**
     * The setters return void, so unlike Format.Builder they cannot be chained.
     */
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
     * Each of the 30 fields goes into one Format.Builder chain; language and sampleMimeType take
     * the languages and mimeType fields.
     */
    public Format build() {
        return new Format.Builder().setId(id).setLabel(label).setLanguage(languages)
                .setSelectionFlags(selectionFlags).setRoleFlags(roleFlags).setAverageBitrate(averageBitrate)
                .setPeakBitrate(peakBitrate).setCodecs(codecs).setMetadata(metadata)
                .setContainerMimeType(containerMimeType).setSampleMimeType(mimeType).setMaxInputSize(maxInputSize)
                .setInitializationData(initializationData).setDrmInitData(drmInitData)
                .setSubsampleOffsetUs(subsampleOffsetUs).setWidth(width).setHeight(height).setFrameRate(frameRate)
                .setRotationDegrees(rotationDegrees).setPixelWidthHeightRatio(pixelWidthHeightRatio)
                .setProjectionData(projectionData).setStereoMode(stereoMode).setColorInfo(colorInfo)
                .setChannelCount(channelCount).setSampleRate(sampleRate).setPcmEncoding(pcmEncoding)
                .setEncoderDelay(encoderDelay).setEncoderPadding(encoderPadding)
                .setAccessibilityChannel(accessibilityChannel).setCryptoType(cryptoType).build();
    }
}
