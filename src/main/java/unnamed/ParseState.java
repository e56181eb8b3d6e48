/*
 * Mutable parse progress: an entries list, a cursor starting at 0 and a limit left at 0, plus two
 * shared j instances built from ':' and '*'.
 */
package unnamed;

import com.google.common.base.j;

import java.util.ArrayList;

public final class ParseState {
    public static final j COLON_SEPARATOR = j.a(':');
    public static final j ASTERISK_SEPARATOR = j.a('*');
    public final ArrayList entries;
    public int cursor;
    public int limit;

    public ParseState() {
        ArrayList arrayList = new ArrayList<>();
        this.entries = arrayList;
        this.cursor = 0;
    }
}
