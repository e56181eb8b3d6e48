/*
 * ExoPlayer LanguageFeatureSpan marker that adds no fields or behavior.
 */
package unnamed;

import com.google.android.exoplayer2.text.span.LanguageFeatureSpan;

public final class NoOpLanguageFeatureSpan implements LanguageFeatureSpan {
}
