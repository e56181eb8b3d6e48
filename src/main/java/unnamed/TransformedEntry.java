/*
 * Entry view whose key comes straight from the wrapped entry and whose value the transformer
 * computes from that key and the original value.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public final class TransformedEntry extends n0 {

    public final Map.Entry entry;
    public final Maps.EntryTransformer transformer;

    public TransformedEntry(Map.Entry entry, Maps.EntryTransformer transformer) {
        super();
        this.entry = entry;
        this.transformer = transformer;
    }

    @Override
    public Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public Object getValue() {
        Map.Entry entry = this.entry;
        Maps.EntryTransformer transformer = this.transformer;
        // The transformer runs again on every call; the result is not cached, so repeated calls
        // repeat the work and may return different objects.
        return  transformer.transformEntry(entry.getKey(), entry.getValue());
    }
}
