package unnamed;

/**
 * One banner of BannerLayout.
 */
public class BannerItem {
}
