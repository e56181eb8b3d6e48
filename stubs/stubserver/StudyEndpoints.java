/*
 * Part of the stand-in backend (StubServer): the study tab's endpoints (StudyService): the topics
 * with the chosen topic's first page, pages of a topic's courses, a course's status, and the study
 * history (the child's totals and pages of the courses studied), from the "study" data of
 * seed.json. Answers come in the adult backend's envelope
 * {"code", "success", "msg", "data"}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StudyEndpoints {
    private static final String BASE = "/api/adult-app/lightStudy/";

    private StudyEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject study = server.state.getAsJsonObject("study");
        // The topics, the first one chosen, and that topic's first page of courses.
        server.route(BASE + "getTopicList", call -> {
            JsonArray topics = study.getAsJsonArray("topics").deepCopy();
            JsonObject data = new JsonObject();
            if (topics.size() > 0) {
                JsonObject chosen = topics.get(0).getAsJsonObject();
                chosen.addProperty("isChoosed", true);
                data.add("courseList", page(study, chosen.get("id").getAsString(), 1, 10));
            }
            data.add("topicList", topics);
            return envelope(data, null);
        });
        // Page pageNo (from 1) of pageSize courses of a topic; past the end an empty list.
        server.route(BASE + "getCourseListByTopicId", call -> {
            JsonObject data = new JsonObject();
            data.add("courseList", page(study, call.param("topicId"),
                    Integer.parseInt(call.param("pageNo")), Integer.parseInt(call.param("pageSize"))));
            return envelope(data, null);
        });
        // The child's study totals, counted from the courses the child studied.
        server.route(BASE + "getStudyData", call -> {
            JsonArray studied = studied(study, call.param("studentId"));
            JsonObject data = new JsonObject();
            data.addProperty("totalLessonCount", studied.size());
            data.addProperty("totalDaysLearned", studied.size());
            data.addProperty("totalMinutesLearned", 15 * studied.size());
            return envelope(data, null);
        });
        // Page pageNo of the courses the child studied, with the total and the page count.
        server.route(BASE + "getTopicHistory", call -> {
            JsonArray studied = studied(study, call.param("studentId"));
            int pageNo = Integer.parseInt(call.param("pageNo"));
            int pageSize = Integer.parseInt(call.param("pageSize"));
            JsonArray records = new JsonArray();
            for (int i = Math.max(0, (pageNo - 1) * pageSize); i < Math.min(studied.size(), pageNo * pageSize); i++) {
                records.add(studied.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", studied.size());
            data.addProperty("pages", (studied.size() + pageSize - 1) / pageSize);
            data.add("records", records);
            return envelope(data, null);
        });
        // A course's current status, found by the course id that the request's body names.
        server.route(BASE + "getTopicCourseStatus", call -> {
            JsonElement body = call.json == null ? null : call.json.get("body");
            String courseId = body == null || !body.isJsonObject() ? null
                    : body.getAsJsonObject().get("courseId").getAsString();
            for (JsonElement courses : study.getAsJsonObject("courses").asMap().values()) {
                for (JsonElement course : courses.getAsJsonArray()) {
                    if (course.getAsJsonObject().get("courseId").getAsString().equals(courseId)) {
                        return envelope(course, null);
                    }
                }
            }
            return envelope(null, "no such course");
        });
    }

    /** The courses of all topics that the seed's "studied" list names for this child. */
    private static JsonArray studied(JsonObject study, String studentId) {
        JsonArray out = new JsonArray();
        JsonElement ids = studentId == null ? null : study.getAsJsonObject("studied").get(studentId);
        if (ids == null) {
            return out;
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            for (JsonElement courses : study.getAsJsonObject("courses").asMap().values()) {
                for (JsonElement course : courses.getAsJsonArray()) {
                    if (course.getAsJsonObject().get("courseId").getAsString().equals(id.getAsString())) {
                        out.add(course);
                    }
                }
            }
        }
        return out;
    }

    private static JsonArray page(JsonObject study, String topicId, int pageNo, int pageSize) {
        JsonElement all = topicId == null ? null : study.getAsJsonObject("courses").get(topicId);
        JsonArray out = new JsonArray();
        if (all == null) {
            return out;
        }
        JsonArray courses = all.getAsJsonArray();
        for (int i = Math.max(0, (pageNo - 1) * pageSize); i < Math.min(courses.size(), pageNo * pageSize); i++) {
            out.add(courses.get(i));
        }
        return out;
    }

    private static JsonObject envelope(JsonElement data, String error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", error == null ? 200 : 404);
        answer.addProperty("success", error == null);
        answer.addProperty("msg", error == null ? "ok" : error);
        answer.add("data", data);
        return answer;
    }
}
