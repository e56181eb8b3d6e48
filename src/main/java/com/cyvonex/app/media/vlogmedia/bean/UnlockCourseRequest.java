/*
 * Carries the student, course, class and outline ids plus the unlock type for a course unlock
 * request.
 */
package com.cyvonex.app.media.vlogmedia.bean;

public class UnlockCourseRequest {
    public long studentId;
    public long courseId;
    public long classId;
    public long outlineId;
    public long unlockType;

}
