/*
 * Adapts dashSource to LoaderErrorThrower. Each maybeThrowError overload first calls
 * maybeThrowError on dashSource.A, then throws the DashManifestStaleException stored in
 * dashSource.C if it is set. Any Throwable, checked or not, leaves through sneakyThrow without
 * being declared.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;

public final class DashErrorThrower implements LoaderErrorThrower {

  public final com.google.android.exoplayer2.source.dash.b dashSource;
  public DashErrorThrower(com.google.android.exoplayer2.source.dash.b dashSource) {
    this.dashSource = dashSource;
  }

  @Override
  public final void maybeThrowError() {
    try {
      com.google.android.exoplayer2.source.dash.b dashMediaSource = dashSource;
      // Order matters: an error from A is thrown first, so a stored stale-manifest exception
      // surfaces only when A throws nothing.
      dashMediaSource.A.maybeThrowError();
      DashManifestStaleException staleException = dashMediaSource.C;
      if (staleException != null) {
        throw staleException;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void maybeThrowError(int positionUs) {
    try {
      com.google.android.exoplayer2.source.dash.b dashMediaSource = dashSource;
      // Same order as the no-argument overload, with positionUs passed on to A unchanged.
      dashMediaSource.A.maybeThrowError(positionUs);
      DashManifestStaleException staleException = dashMediaSource.C;
      if (staleException != null) {
        throw staleException;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
