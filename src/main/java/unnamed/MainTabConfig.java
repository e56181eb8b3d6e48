package unnamed;

import com.cyvonex.app.home.R;
import com.cyvonex.app.home.view.HomeTabItemView;

/**
 * The home bottom tabs in MainActivity's order (feed, study, mine): icon, title, text colours and
 * badge style of each.
 */
public final class MainTabConfig {
    public static final int[] tabIcons = {R.drawable.m_home_tabicon_home_selector,
            R.drawable.m_home_tabicon_subclass_selector, R.drawable.m_home_tabicon_mine_selector};
    public static final int[] tabTitles = {R.string.m_home_title_classCentrePage,
            R.string.m_home_title_study, R.string.m_home_title_minePage};
    public static final int[] tabColors = {R.color.m_home_tabtxt_vlog_selector,
            R.color.m_home_tabtxt_selector, R.color.m_home_tabtxt_selector};
    public static final int[] tabTypes = {HomeTabItemView.TYPE_MESSAGE_ICON,
            HomeTabItemView.TYPE_MESSAGE_ICON, HomeTabItemView.TYPE_MESSAGE_ICON};
}
