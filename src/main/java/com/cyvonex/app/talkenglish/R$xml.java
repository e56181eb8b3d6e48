/*
 * Static integer identifiers for three XML resources holding backup, data extraction and network
 * security rules.
 */
package com.cyvonex.app.talkenglish;

public final class R$xml {
    public static int backup_rules = 0x7f150001;
    public static int data_extraction_rules = 0x7f150009;
    public static int network_security_config = 0x7f15000c;

    private R$xml() {}
}
