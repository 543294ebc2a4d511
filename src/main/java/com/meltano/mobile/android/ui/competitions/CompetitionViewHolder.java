/*
 * Holds one competition row: bind() stores the competition and colours the row, and a click hands
 * the stored competition to the adapter's listener.
 */
package com.meltano.mobile.android.ui.competitions;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.competitions.Competition;

public final class CompetitionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Typed as CompetitionItemView so bind() can call its bind method without a cast.
     */
    public final CompetitionItemView itemView;
    /*package*/ final CompetitionAdapter adapter;
    private Competition competition;

    public CompetitionViewHolder(CompetitionAdapter adapter, CompetitionItemView itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;
        this.itemView.setOnClickListener(view -> onItemClick(view));
    }

    private void onItemClick(View view) {
        adapter.listener.onCompetitionSelected(competition);
    }

    public void bind(int position, Competition competition) {
        this.competition = competition;

        // Rows alternate colours by position: 0 and 2 use the primary colour, 1 and 3 the
        // secondary.
        int backgroundRes = (position % 2 == 0) ?
            R.color.company_primary_color : R.color.company_secondary_color;

        itemView.bind(backgroundRes, competition);
    }
}
