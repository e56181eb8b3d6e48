package unnamed;

import com.cyvonex.libraryeva.model.EvMessage;
import com.cyvonex.libraryeva.model.EvMessageType;

import rx.functions.Func1;

/**
 * Volume messages form group 0 (thinned out by PlayerEventObserver), all others group 1.
 */
public final class MessageGroupSelector implements Func1<EvMessage, Integer> {
    public final EvaluateEngine engine;

    public MessageGroupSelector(EvaluateEngine engine) {
        this.engine = engine;
    }

    @Override
    public Integer call(EvMessage message) {
        return message.getType() == EvMessageType.volume ? 0 : 1;
    }
}
