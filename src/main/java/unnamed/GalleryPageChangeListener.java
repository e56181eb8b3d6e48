/*
 * Keeps the activity's pointsView in step with a ViewPager by passing each selected page index to
 * setCurrentPosition; scroll progress and scroll-state changes are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.cyvonex.app.uicomponents.controller.GalleryActivity;

public final class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {

    public final GalleryActivity activity;

    public GalleryPageChangeListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.pointsView.setCurrentPosition(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}
}
