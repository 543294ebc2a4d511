/*
 * Backs a two-page pager: page 0 is the rewards summary layout and page 1 the reward history
 * layout. Each page is inflated when asked for and added to the container. The page is returned as
 * its own key, and isViewFromObject compares that key by identity.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltano.bfit.R;

public class RewardsPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;

    public RewardsPagerAdapter(Context context){
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        switch (position){
            case 0:
                view = inflater.inflate(R.layout.rewards_summary_view, container, false);
                break;
            case 1:
                view = inflater.inflate(R.layout.reward_history_view, container, false);
                break;
            // Any other position falls back to the summary layout, though getCount keeps the pager
            // to positions 0 and 1.
            default:
                view = inflater.inflate(R.layout.rewards_summary_view, container, false);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
