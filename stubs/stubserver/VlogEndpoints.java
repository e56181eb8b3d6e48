/*
 * Part of the stand-in backend (StubServer): the short-video feed's endpoints (VlogMediaService):
 * pages of the vlog list with each vlog's lock as the child has it, the unlock of a course with the
 * child's coffee beans (enough beans unlock it and are spent, too few unlock nothing), the view
 * report, the follow-read rounds, and the media files (video and SRT subtitles) from the data folder
 * (a .wav that no folder holds is made as a tone). From the "vlog" data of seed.json; answers in the
 * adult backend's envelope {"code", "success", "msg", "data"}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

public final class VlogEndpoints {
    private static final String BASE = "/api/adult-app/";

    private VlogEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject vlog = server.state.getAsJsonObject("vlog");
        JsonArray all = vlog.getAsJsonArray("records");
        // Page pageNo (from 1) of pageSize vlogs; past the end an empty list.
        server.route(BASE + "lightStudy/getVlogList", call -> {
            String student = call.param("studentId");
            int pageNo = Integer.parseInt(call.param("pageNo"));
            int pageSize = Integer.parseInt(call.param("pageSize"));
            JsonArray records = new JsonArray();
            for (int i = Math.max(0, (pageNo - 1) * pageSize); i < Math.min(all.size(), pageNo * pageSize); i++) {
                JsonObject record = all.get(i).getAsJsonObject().deepCopy();
                record.addProperty("isUnlock", record.get("unlockBeans").getAsInt() == 0
                        || list(vlog, "unlocked", student).contains(record.get("courseId")));
                record.addProperty("unlockQuantity", record.get("unlockBeans").getAsInt() + "咖啡豆");
                record.addProperty("videoUrl", server.url() + record.get("videoUrl").getAsString());
                record.addProperty("bilingualSubtitle", server.url() + record.get("bilingualSubtitle").getAsString());
                records.add(record);
            }
            JsonObject data = new JsonObject();
            data.addProperty("current", pageNo);
            data.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
            data.add("records", records);
            return envelope(data, 200, "ok");
        });
        // Unlocks the course with the child's beans: its price is taken from them when they are
        // enough; otherwise nothing changes.
        server.route(BASE + "lightStudy/unlockCourse", call -> {
            JsonObject body = call.json.getAsJsonObject("body");
            String student = body.get("studentId").getAsString();
            JsonElement courseId = body.get("courseId");
            JsonObject record = null;
            for (JsonElement item : all) {
                if (item.getAsJsonObject().get("courseId").equals(courseId)) {
                    record = item.getAsJsonObject();
                }
            }
            if (record == null) {
                return envelope(null, 404, "课程不存在");
            }
            int price = record.get("unlockBeans").getAsInt();
            JsonArray unlocked = list(vlog, "unlocked", student);
            JsonObject data = new JsonObject();
            if (price > 0 && !unlocked.contains(courseId)) {
                JsonObject beans = vlog.getAsJsonObject("beans");
                int have = beans.has(student) ? beans.get(student).getAsInt() : 0;
                if (have < price) {
                    return envelope(null, 3001, "咖啡豆不足，还差" + (price - have) + "个");
                }
                beans.addProperty(student, have - price);
                unlocked.add(courseId);
                data.addProperty("decreaseBeansNum", price);
            }
            data.addProperty("ifDecreaseBeans", data.has("decreaseBeansNum"));
            return envelope(data, 200, "ok");
        });
        // Records that the child watched the vlog.
        server.route(BASE + "lightCourse/vlogViewReport", call -> {
            JsonObject body = call.json.getAsJsonObject("body");
            list(vlog, "views", body.get("studentId").getAsString()).add(body.get("vlogId"));
            return envelope(null, 200, "ok");
        });
        // The follow-read rounds asked for (roundIds, comma-separated), their video on this server.
        server.route(BASE + "lightCourse/getRoundInfo", call -> {
            java.util.List<String> ids = java.util.Arrays.asList(call.param("roundIds").split(","));
            JsonArray rounds = new JsonArray();
            for (JsonElement item : vlog.getAsJsonArray("rounds")) {
                if (ids.contains(item.getAsJsonObject().get("id").getAsString())) {
                    JsonObject round = item.getAsJsonObject().deepCopy();
                    round.addProperty("videoUrl", server.url() + round.get("videoUrl").getAsString());
                    rounds.add(round);
                }
            }
            return envelope(rounds, 200, "ok");
        });
        // The media files, any name under media/, read when asked for: from the folder that the
        // setting stub.media names, else from media/ beside this file; a .wav that neither holds is a tone.
        server.openRoute("/media/", call -> media(call.path.substring("/media/".length())));
    }

    private static byte[] media(String name) throws Exception {
        String dir = System.getProperty("stub.media");
        if (dir != null && new File(dir, name).isFile()) {
            return Files.readAllBytes(new File(dir, name).toPath());
        }
        try (InputStream in = VlogEndpoints.class.getResourceAsStream("media/" + name)) {
            if (in != null) {
                return in.readAllBytes();
            }
        }
        if (name.endsWith(".wav")) {
            return tone(40);
        }
        throw new IllegalStateException("no media file " + name);
    }

    /** The given seconds of a 16-bit mono 8 kHz tone as a WAV file. */
    public static byte[] tone(int seconds) {
        int rate = 8000, samples = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(i * 0.3) * 8000));
        return b.array();
    }

    private static JsonArray list(JsonObject vlog, String table, String student) {
        JsonObject lists = vlog.getAsJsonObject(table);
        if (!lists.has(student)) {
            lists.add(student, new JsonArray());
        }
        return lists.getAsJsonArray(student);
    }

    private static JsonObject envelope(JsonElement data, int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("success", code == 200);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }
}
