/*
 * Splits a byte stream into lines ending in CR LF and groups them into messages with a small state
 * machine. readLine gathers one raw line from a first byte the caller already read. parseLine
 * strips the terminator, buffers the line and advances the state. State 1 waits for a request or
 * status line, and state 2 reads header lines and keeps the last length value found. An empty line
 * ends the headers: with no positive length the buffered lines come back as one list and the
 * parser resets, otherwise it enters state 3, where parseLine throws IllegalStateException.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;

public final class PlaylistLineParser {
    /**
     * Lines of the current message, including any seen before its start line. The list is cleared
     * when the message is returned.
     */
    public final ArrayList<String> lines;
    /**
     * 1 before a start line, 2 while reading headers, 3 after headers that carried a positive
     * length.
     */
    public int state;
    /**
     * Last length parsed from a header; 0 until one is seen and again after each reset.
     */
    public long segmentDuration;

    public PlaylistLineParser() {
        this.lines = new ArrayList();
        this.state = 1;
    }

    // Reads bytes until the line ends with CR LF; the terminator is kept.
    public static byte[] readLine(byte i, DataInputStream dataInputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Starts from the caller's byte plus one more read, so every line has at least two bytes.
        // readByte throws EOFException if the stream ends before CR LF.
        byte[] bArr = new byte[]{i, dataInputStream.readByte()};
        byteArrayOutputStream.write(bArr);
        // Slides a two-byte window; e.g. 'A' then CR then LF stops once the window holds CR, LF,
        // returning the three bytes.
        while (bArr[0] != 13 || bArr[1] != 10) {
            bArr[0] = bArr[1];
            bArr[1] = dataInputStream.readByte();
            byteArrayOutputStream.write(bArr[1]);
        }
        return byteArrayOutputStream.toByteArray();
    }

    public final ImmutableList parseLine(byte[] bArr) throws ParserException {
        // Accepts only input ending in CR LF, which is what readLine produces.
        ArgumentChecks.checkArgument(bArr.length >= 2 && bArr[bArr.length - 2] == 13 && bArr[bArr.length - 1] == 10);
        String str = new String(bArr, 0, bArr.length - 2, ChunkOwner.CHARSET);
        this.lines.add(str);
        switch (this.state) {
            case 1:
                if (!MessagePatterns.REQUEST_LINE_PATTERN.matcher(str).matches() && !MessagePatterns.STATUS_LINE_PATTERN.matcher(str).matches()) {
                    break;
                }
                this.state = 2;
                break;
            case 2:
                long j;
                try {
                    // e.g. a header whose first group is "1024" sets segmentDuration to 1024; no
                    // match yields -1 and keeps the earlier value.
                    Matcher matcher = MessagePatterns.LENGTH_PATTERN.matcher(str);
                    if (matcher.find()) {
                        String group = matcher.group(1);
                        group.getClass();
                        j = Long.parseLong(group);
                    } else {
                        j = -1;
                    }
                } catch (NumberFormatException e) {
                    // A group too large for a long also ends up here as a ParserException.
                    throw ParserException.createForMalformedManifest(str, e);
                }
                if (j != -1) {
                    this.segmentDuration = j;
                }
                if (str.isEmpty()) {
                    if (this.segmentDuration <= 0) {
                        // Copied before clearing so the returned list does not change on reset.
                        ImmutableList list = ImmutableList.copyOf(this.lines);
                        this.lines.clear();
                        this.state = 1;
                        this.segmentDuration = 0;
                        return list;
                    } else {
                        this.state = 3;
                        break;
                    }
                }
                break;
            default:
                throw new IllegalStateException();
        }
        // null means the current message is not complete yet.
        return null;
    }
}
