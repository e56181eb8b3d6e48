/*
 * A Glide ModelLoaderFactory for Uri models. It picks QMediaStoreUriLoader's InputStream factory
 * or its file-descriptor factory from the data class given at construction, and returns the loader
 * that factory builds.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;

import java.io.InputStream;

public abstract class MediaStoreUriLoaderFactory implements ModelLoaderFactory {

  private final Context context;
  private final Class<Object> dataClass;

  public MediaStoreUriLoaderFactory(Context context, Class<Object> dataClass) {
    this.context = context;
    this.dataClass = dataClass;
  }

  @NonNull
  @Override
  public final ModelLoader<Uri, Object> build(@NonNull MultiModelLoaderFactory multiFactory) {
    // Glide's own factories build the loader (its constructor is not public).
    ModelLoaderFactory<Uri, ?> glideFactory = dataClass == (Class) InputStream.class
        ? new QMediaStoreUriLoader.InputStreamFactory(context) : new QMediaStoreUriLoader.FileDescriptorFactory(context);
    // Any data class other than InputStream.class selects the file-descriptor factory; the result
    // is cast unchecked to ModelLoader<Uri, Object>.
    return (ModelLoader) glideFactory.build(multiFactory);
  }

  /**
   * Nothing is kept between builds, since each build makes its own factory.
   */
  @Override
  public final void teardown() {
    // Do nothing.
  }
}
