// Stand-in for pager-bottom-tab-strip's controller of a built PageNavigationView (not served by
// Maven Central), written from the app's call setupWithViewPager(viewPager).
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/** Keeps one item of the bar selected and, once set up, in step with a ViewPager's page. */
public class NavigationController {
    private final List<PageNavigationView.Item> items;

    NavigationController(List<PageNavigationView.Item> items) {
        this.items = items;
    }

    /**
     * This is package-private here, while the library's controller makes setSelect public and also
     * takes item-selected listeners and message badges.
     */
    void setSelect(int index) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == index);
        }
    }

    /** A tap on an item shows its page; a page shown by swiping selects its item. */
    public void setupWithViewPager(final ViewPager viewPager) {
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> viewPager.setCurrentItem(index));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }
        });
        setSelect(viewPager.getCurrentItem());
    }
}
