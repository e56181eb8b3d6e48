/*
 * Static helpers that each forward one call to an Android platform API: building, copying and
 * abandoning audio focus requests, reading a color's green component and setting a configuration's
 * color mode. None keep state, and noop has an empty body.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class AndroidApiCompat {

    public static AudioFocusRequest.Builder createFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static void abandonFocusRequest(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }

    public static AudioFocusRequest.Builder copyFocusRequestBuilder(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void noop() {
        // Do nothing.
    }


    public static float greenComponent(Color color) {
        return color.getComponent(1);  // 1 for ColorModel#GREEN
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // The field is written directly, with no check on the value passed.
        configuration.colorMode = colorMode;
    }
}
