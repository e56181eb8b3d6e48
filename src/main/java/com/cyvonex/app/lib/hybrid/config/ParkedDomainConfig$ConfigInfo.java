/*
 * Keep-annotated holder for parked-domain config: integer error codes, a map from strings to
 * ordered string lists, and the constructing ConfigHolder.
 */
package com.cyvonex.app.lib.hybrid.config;

import androidx.annotation.Keep;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.ConfigHolder;

@Keep
public class ParkedDomainConfig$ConfigInfo {
    public List<Integer> errorCode;

    public Map<String, LinkedList<String>> domain;
    final ConfigHolder owner;

    public ParkedDomainConfig$ConfigInfo(ConfigHolder configHolder) {
        owner = configHolder;
    }
}
