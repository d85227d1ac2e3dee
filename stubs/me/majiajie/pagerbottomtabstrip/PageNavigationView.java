// Stand-in for pager-bottom-tab-strip's PageNavigationView (not served by Maven Central), written
// from the app's calls: material().addItem(..).dontTintIcon().build(), then
// setupWithViewPager(viewPager) on what build() returns.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom bar of items, each an icon over a title; the selected item shows its checked icon and
 * its title in its checked colour.
 */
public class PageNavigationView extends LinearLayout {

    /**
     * Only the layout-inflation constructor exists here, while the library's view can also be made
     * from a Context alone.
     */
    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Only the material builder exists here, while the library also offers custom() for item views
     * the app supplies.
     */
    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    /** One item of the bar: its icons, title and checked colour. */
    static class Item extends LinearLayout {
        private static final int UNCHECKED_COLOR = Color.parseColor("#999999");
        final int drawable;
        final int checkedDrawable;
        final int checkedColor;
        final ImageView icon;
        final TextView title;

        Item(Context context, int drawable, int checkedDrawable, String title, int checkedColor) {
            super(context);
            this.drawable = drawable;
            this.checkedDrawable = checkedDrawable;
            this.checkedColor = checkedColor;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            icon = new ImageView(context);
            this.title = new TextView(context);
            this.title.setText(title);
            this.title.setTextSize(12);
            this.title.setGravity(Gravity.CENTER);
            addView(icon);
            addView(this.title);
        }

        /** Tints the icon with the checked colour while selected, else grey. */
        void tintIcon() {
            icon.setImageTintList(new ColorStateList(
                    new int[][] {{android.R.attr.state_selected}, {}},
                    new int[] {checkedColor, UNCHECKED_COLOR}));
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            icon.setImageResource(selected ? checkedDrawable : drawable);
            title.setTextColor(selected ? checkedColor : UNCHECKED_COLOR);
        }
    }

    /** Collects the items, then puts them in the bar. */
    public class MaterialBuilder {
        private final List<Item> items = new ArrayList<>();
        private boolean tintIcon = true;

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title,
                int checkedColor) {
            items.add(new Item(getContext(), drawable, checkedDrawable, title, checkedColor));
            return this;
        }

        /** Icons are shown in their own colours instead of being tinted by state. */
        public MaterialBuilder dontTintIcon() {
            tintIcon = false;
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            for (Item item : items) {
                if (tintIcon) {
                    item.tintIcon();
                }
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            NavigationController controller = new NavigationController(items);
            controller.setSelect(0);
            return controller;
        }
    }
}
