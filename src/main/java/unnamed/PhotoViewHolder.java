/*
 * RecyclerView holder for a photo-list row; the constructor looks up the row's hint ImageView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.lib_photo_select.R;
public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public PhotoViewHolder(View itemView) {
        super(itemView);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.hint);
    }
}
