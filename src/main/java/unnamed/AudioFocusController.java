package unnamed;

/**
 * Hears the audio focus changes that AudioFocusListener hands on.
 */
public interface AudioFocusController {
    void onAudioFocusChange(int focusChange);
}
