/*
 * Immutable carrier that bundles a status with a raw byte payload and a JSON form; the constructor
 * stores each reference as given.
 */
package unnamed;

import com.cyvonex.iscp.engine.internal.StructData$DataStatus;

import org.json.JSONObject;

public final class DataPacket {
    public final byte[] data;
    public final JSONObject json;
    public final StructData$DataStatus status;
    public DataPacket(StructData$DataStatus status , byte[] data, JSONObject json){
        this.status = status;
        this.data = data;
        this.json = json;
    }
}
