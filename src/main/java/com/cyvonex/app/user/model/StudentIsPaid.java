package com.cyvonex.app.user.model;

/**
 * A student's cached paid state ("paid" or "unpaid"), kept by student id.
 */
public class StudentIsPaid {
    private String id;
    private String isPaid;

    public String getId() {
        return id;
    }

    public String isPaid() {
        return isPaid;
    }
}
