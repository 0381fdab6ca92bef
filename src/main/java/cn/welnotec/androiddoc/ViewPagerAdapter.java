/*
 * Backs a ViewPager with a fixed list of prebuilt views: each page is added to the pager when
 * instantiated and removed when destroyed, and the view itself serves as the page key.
 */
package cn.welnotec.androiddoc;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    private ArrayList<View> views;

    public ViewPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return this.views != null ? this.views.size() : 0;
    }

    @Override
    public Object instantiateItem(View v, int position) {
        ((ViewPager) v).addView(this.views.get(position), 0);
        return this.views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check holds because instantiateItem returns the view itself as its key.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(this.views.get(position));
    }
}
