package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.cyvonex.app.lib_photo_select.R;
import com.cyvonex.app.lib_photo_select.internal.ui.widget.AlbumsSpinner;

/**
 * A tap on the album title opens the album list, at most six rows high, and turns the title's
 * arrow up (the dismiss listener turns it back).
 */
public final class AlbumsSpinnerClickListener implements View.OnClickListener {
    public final AlbumsSpinner spinner;

    public AlbumsSpinnerClickListener(AlbumsSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        int itemHeight = spinner.context.getResources().getDimensionPixelSize(R.dimen.lib_photo_select_album_item_height);
        int count = spinner.albumsAdapter.getCount();
        spinner.popupWindow.setHeight(count > 6 ? itemHeight * 6 : itemHeight * Math.max(count, 1));
        Drawable arrow = spinner.context.getResources().getDrawable(R.drawable.lib_photo_select_nav_show);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        spinner.titleView.setCompoundDrawables(null, null, arrow, null);
        spinner.popupWindow.show();
    }
}
