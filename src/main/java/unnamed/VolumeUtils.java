/*
 * Reports the music stream volume as a fraction of its maximum, formatted with two decimals.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class VolumeUtils {

    public static String getVolumeLevel(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Without an AudioManager the result is "0", not "0.00".
        String result = "0";
        if (audioManager == null) {
            return result;
        }
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Locale.US fixes the decimal point, so a volume of 7 out of 15 gives "0.47" on every
        // device.
        DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        return decimalFormat.format((float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) maxVolume);
    }
}
