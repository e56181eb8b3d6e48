/*
 * Flow that collects its upstream through a PrivacyStateCollector wrapped around the downstream
 * collector. collect returns the suspension marker when upstream suspends, and otherwise returns
 * Unit in place of whatever upstream returned.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.cyvonex.vipenglish.account.data.source.local.PrivacyStateCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UpstreamFlow implements Flow {
   public final Flow upstream;

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      PrivacyStateCollector privacyCollector = new PrivacyStateCollector(collector);
      Object result = this.upstream.collect(privacyCollector, continuation);
      return result == CoroutineUtils.getCOROUTINE_SUSPENDED()?result:UnitType.INSTANCE;
   }

   public UpstreamFlow(Flow upstream) {
      this.upstream = upstream;
   }
}
