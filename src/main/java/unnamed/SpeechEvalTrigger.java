/*
 * Sends one event with a fixed trigger id, putting the given content under the name "content". A
 * null context sends nothing.
 */
package unnamed;

import android.content.Context;

public final class SpeechEvalTrigger {
    public static final String TRIGGER_ID = "parent_app_speechEvalutor_trigger";

    public static void send(final Context context, final String content) {
        if (context == null) {
            return;
        }
        EventBuilder2 builder = new EventBuilder2(TRIGGER_ID);
        builder.put(content, "content");
        builder.build().send(context);
    }
}
