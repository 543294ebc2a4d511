/*
 * ListView adapter for claimed rewards. getView reuses recycled rows through a ViewHolder kept in
 * the row's tag, and bindHolder fills in the title, image, claimed value and formatted issue date.
 * Item ids are plain positions. The list passed to the constructor is held as given, not copied.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.rewards.RewardStatus;
import com.meltano.mobile.android.util.DateParser;
import com.meltano.mobile.android.util.ImageLoader;

import java.util.List;

public class ClaimedRewardsAdapter extends BaseAdapter {

  private final LayoutInflater inflater;
  private List<RewardStatus> items;
  private final ImageLoader imageLoader;
  private final Resources resources;

  public ClaimedRewardsAdapter(List<RewardStatus> data, Context context) {
    items = data;
    this.inflater = LayoutInflater.from(context);
    imageLoader = new ImageLoader(context);
    resources = context.getResources();
  }


  @Override
  public int getCount() {
    return items.size();
  }

  public RewardStatus getReward(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int i) {
    // Ids are positions, so an id does not follow its reward if the list order changes.
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    final ViewHolder holder;
    // Only a new row is inflated and bound by ButterKnife. A recycled row already carries its
    // holder in its tag, so the view lookups are skipped.
    if (view == null) {
      view = inflater.inflate(R.layout.claimed_reward_view, viewGroup, false);
      holder = new ViewHolder(view);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    RewardStatus reward = getReward(i);
    bindHolder(reward, holder);
    return view;
  }

  private void bindHolder(RewardStatus reward, ViewHolder holder) {
    holder.rewardName.setText(reward.getRewardTitle());
    imageLoader.load(holder.rewardImage, reward.getRewardImage());
    // The reward value is inserted as the argument of the reward_value_claimed format string.
    String issued = resources.getString(R.string.reward_value_claimed, reward.getRewardValue());
    holder.valueClaimed.setText(issued);
    // The issue date string is parsed into a Joda DateTime. It is passed to claimed_on_date as
    // three arguments: the short month name in the default locale (such as "Mar"), the day of the
    // month, and the year.
    org.joda.time.DateTime issuedDate = DateParser.parseDate(reward.getDateIssued());
    org.joda.time.DateTime.Property issuedDay = issuedDate.monthOfYear();
    String claimedOn = resources.getString(R.string.claimed_on_date, issuedDay.getAsShortText(), issuedDate.getDayOfMonth(), issuedDate.getYear());
    holder.claimedOnDate.setText(claimedOn);
  }

  @Override
  public Object getItem(int position) {
    return getReward(position);
  }

  /**
   * Caches the row's four views so that binding a recycled row needs no lookups.
   */
  static class ViewHolder {
    @Bind(R.id.reward_name) TextView rewardName;
    @Bind(R.id.reward_image) ImageView rewardImage;
    @Bind(R.id.reward_value_claimed) TextView valueClaimed;
    @Bind(R.id.reward_claimed_on_date) TextView claimedOnDate;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
