/*
 * Each call to get returns the result of RegistryFactory.a for requestManager, modules and
 * appGlideModule. That call runs inside a "Glide registry" trace section. isInitializing is true
 * only while RegistryFactory.a runs, so a nested get during that time throws instead of recursing.
 * Nothing here caches the result, so every get calls the factory again.
 */
package unnamed;

import androidx.tracing.Trace;

import com.bumptech.glide.util.GlideSuppliers;

import java.util.List;

/** Creates the Glide Registry when {@code get} is called. */
public final class LazyRegistrySupplier implements GlideSuppliers.GlideSupplier {
  // Guards against modules that ask for the Registry while it is being initialized.
  public boolean isInitializing;

  public final List modules;
  public final com.bumptech.glide.a requestManager;
  public final com.bumptech.glide.module.a appGlideModule;

  public LazyRegistrySupplier(com.bumptech.glide.a requestManager, List modules, com.bumptech.glide.module.a modifiedAppGlideModule) {
    this.requestManager = requestManager;
    this.modules = modules;
    this.appGlideModule = modifiedAppGlideModule;
  }

  @Override
  public final Object get() {
    if (isInitializing) {
      throw new IllegalStateException(
          "Recursive Registry initialization! In your AppGlideModule and"
              + " LibraryGlideModules, Make sure you're using the provided Registry rather"
              + " calling glide.getRegistry()!");
    }

    Object obj;
    Trace.beginSection("Glide registry");
    try {
      isInitializing = true;
      obj = RegistryFactory.a(requestManager, modules, appGlideModule);
    } finally {
      isInitializing = false;
      Trace.endSection();
    }

    return obj;
  }
}
