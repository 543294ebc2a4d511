/*
 * Supplies category rows to a list view. Each row shows the category name and, when a goal is set,
 * a formatted goal-and-unit line. Rows are recycled through a ViewHolder stored in each row's tag,
 * so views are looked up only when a row is first inflated. The list starts empty and is replaced
 * as a whole by setCategories.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.categories.Category;
import com.meltano.mobile.android.util.StringUtils;

import java.util.Collections;
import java.util.List;

public class CategoryListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final Resources resources;
    private List<Category> categories;

    public CategoryListAdapter(Context context) {
        super();
        // An empty list means getCount returns 0 until setCategories is called.
        this.categories = Collections.emptyList();
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
    }

    public void setCategories(List<Category> newCategories) {
        // The caller's list reference is stored as given, not copied.
        this.categories = newCategories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return getCategory(i);
    }

    public Category getCategory(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so the third row has id 2. Ids therefore do not follow
        // a category when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder categoryViewHolder;
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder saved in the tag. Recycled rows get their holder back from that tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_category_listing_cell, parent, false);
            categoryViewHolder = new ViewHolder(convertView);
            convertView.setTag(categoryViewHolder);
        } else {
            categoryViewHolder = (ViewHolder) convertView.getTag();
        }
        bindView(categoryViewHolder, position);
        return convertView;
    }

    private void bindView(ViewHolder holder, int position) {
        Category category = getCategory(position);
        holder.categoryLabel.setText(category.getName());
        // A blank goal hides the goal line entirely. The visibility is set in both branches
        // because a recycled row may still carry the state left by a previous category.
        if (StringUtils.isBlank(category.getGoal())) {
            holder.goalLabel.setVisibility(View.GONE);
        } else {
            holder.goalLabel.setVisibility(View.VISIBLE);
            // goal_label_text is formatted with the goal as the first argument and the unit as the
            // second.
            holder.goalLabel.setText(resources.getString(R.string.goal_label_text, category.getGoal(), category.getUnit()));
        }
    }

    public static class ViewHolder {
        @Bind(R.id.category_name)
        public TextView categoryLabel;

        @Bind(R.id.goal_text_value)
        public TextView goalLabel;

        public ViewHolder(View view) {
            // Binding against the row view fills both labels once, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
