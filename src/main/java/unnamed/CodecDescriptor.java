/*
 * Splits a codec string into a base codec, a set of dot-separated parts and an optional trailing
 * description, and keeps the track type it was given. createEmpty gives a descriptor whose fields
 * are all empty.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Holds the information described by a single codec string. */
public final class CodecDescriptor {

        /**
         * Example: "avc1.64001F.extra  main track" gives codec avc1, profiles {64001F, extra} and
         * description "main track". Empty or whitespace-only input fails checkArgument, and a null
         * codec fails at trim.
         */
        public static CodecDescriptor parse(int trackType, String codec) {
            String trimmedCodec = codec.trim();
            com.google.common.base.Preconditions.checkArgument(!trimmedCodec.isEmpty());
            int spaceIndex = trimmedCodec.indexOf(" ");
            String description;
            if (spaceIndex == -1) {
                description = "";
            } else {
                description = trimmedCodec.substring(spaceIndex).trim();
                trimmedCodec = trimmedCodec.substring(0, spaceIndex);
            }
            // The -1 limit keeps trailing empty parts, so "mp4a." yields one empty profile string.
            // Profiles form a set, so duplicate parts collapse into one.
            String[] codecValues = trimmedCodec.split("\\.", -1);
            String baseCodec = codecValues[0];
            Set<String> profiles = new HashSet<>();
            for (int i = 1; i < codecValues.length; i++) {
                profiles.add(codecValues[i]);
            }
            return new CodecDescriptor(baseCodec, trackType, description, profiles);
        }

        public static CodecDescriptor createEmpty() {
            return new CodecDescriptor(
                "", 0, "", Collections.emptySet());
        }

        public final int trackType;
        public final String codec;
        public final String description;
        public final Set profiles;

        private CodecDescriptor(
            String codec,
            int trackType,
            String description,
            Set<String> profiles) {
            this.trackType = trackType;
            this.codec = codec;
            this.description = description;
            this.profiles = profiles;
        }
    }
