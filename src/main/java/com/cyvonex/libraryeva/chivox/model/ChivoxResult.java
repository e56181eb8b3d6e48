/*
 * Gson model of a detailed score: ids, plus a result holding accuracy, confidence, fluency,
 * integrity, recognised text, wave time, a match record and rhythm. Scores are typed as Number so
 * both integers and decimals fit. result starts as an empty Result, so it is non-null even when
 * the JSON has no result. Fluency has its own deserializer because an answer may give it as one
 * number or as an object.
 */
package com.cyvonex.libraryeva.chivox.model;

import androidx.annotation.Keep;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * A score in the scoring service's detailed form; the ISCP engine fills it from the "view" of its
 * server's answer.
 */
@Keep
public class ChivoxResult {
    public String applicationId;
    public String recordId;
    public Result result = new Result();

    @Keep
    public static class Result {
        public Info info;
        public Number accuracy;
        public Number conf;
        public Fluency fluency;
        public Number integrity;
        public String rec;
        public int wavetime;
        public Recscore recscore;
        public Rhythm rhythm;

        @Keep
        public class Info {
            public Number tipId;
        }
    }

    /**
     * An answer may give fluency as one overall number or in parts.
     */
    @Keep
    @JsonAdapter(Fluency.Reader.class)
    public static class Fluency {
        public Number overall;
        public Number pause;
        public Number speed;

        public static class Reader implements JsonDeserializer<Fluency> {
            @Override
            public Fluency deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                Fluency fluency = new Fluency();
                // A bare number such as 80 becomes overall 80, with pause and speed left null.
                if (json.isJsonPrimitive()) {
                    fluency.overall = json.getAsNumber();
                } else if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    // In object form, each missing part is null; {"overall":75,"speed":3}, for
                    // example, leaves pause null.
                    fluency.overall = object.has("overall") ? object.get("overall").getAsNumber() : null;
                    fluency.pause = object.has("pause") ? object.get("pause").getAsNumber() : null;
                    fluency.speed = object.has("speed") ? object.get("speed").getAsNumber() : null;
                }
                // Any other shape, such as an array, gives a Fluency with all three parts null.
                return fluency;
            }
        }
    }

    @Keep
    public static class Recscore {
        public String matched;
        public Number status_code;
    }

    @Keep
    public static class Rhythm {
        public Number overall;
        public Number sense;
        public Number stress;
        public Number tone;
    }
}
