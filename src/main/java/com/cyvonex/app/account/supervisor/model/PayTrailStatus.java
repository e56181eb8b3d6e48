package com.cyvonex.app.account.supervisor.model;

/**
 * A student's paid and trial state (UserService.queryStudentPayTrailStatus).
 */
public class PayTrailStatus {
    public boolean paid;
    public boolean trial;
}
