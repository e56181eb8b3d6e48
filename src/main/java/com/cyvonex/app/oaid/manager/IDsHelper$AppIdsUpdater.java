/*
 * Callback that receives the VAID, AAID and OAID identifiers as strings.
 */
package com.cyvonex.app.oaid.manager;

/**
 * get App's ids
 */
public interface IDsHelper$AppIdsUpdater {

    void getVAID(String vaid);
    void getAAID(String aaid);
    void getOAID(String oaid);
}
