/*
 * Abstract IPlayerManager base that only adds a public, settable IPlayerInitSuccessListener field
 * for subclasses.
 */
package unnamed;

import com.cyvonex.vipenglish.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.cyvonex.vipenglish.gsyvideoplayer.player.IPlayerManager;

public abstract class BasePlayerManager implements IPlayerManager {
    public IPlayerInitSuccessListener initSuccessListener;
}
