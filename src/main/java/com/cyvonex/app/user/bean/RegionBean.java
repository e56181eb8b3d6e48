/*
 * Record with public fields for one country or region entry, kept intact under shrinking by @Keep.
 */
package com.cyvonex.app.user.bean;

import androidx.annotation.Keep;

@Keep
public class RegionBean {
    public String id;
    public String enCode;
    public String country;
    public String countryCode;
    public String countryCnName;
    public String weight;
}
