package com.cyvonex.apm.eventenum;

/**
 * The kind of an APM event; its name is written as the record's type. VKAEApmLog maps the log
 * client's "hwatoEvent" strings onto these names, anything else being other.
 */
public enum EventType {
    network,
    business_err,
    resource,
    business,
    performance,
    other
}
