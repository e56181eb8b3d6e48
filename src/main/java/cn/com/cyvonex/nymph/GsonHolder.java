/*
 * Holds one shared Gson instance for this package in an enum singleton.
 */
package cn.com.cyvonex.nymph;

import com.google.gson.Gson;

enum GsonHolder {
    INSTANCE;

    final Gson gson = new Gson();
}
