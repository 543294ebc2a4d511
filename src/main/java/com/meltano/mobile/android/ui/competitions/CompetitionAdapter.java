/*
 * Shows competitions in a RecyclerView and also acts as an RxJava Action1, so it can be passed
 * straight to an Observer as the onNext handler. call() and setCompetitions() replace the list and
 * refresh every row. Each row's view holder keeps a reference back to the adapter, so clicks reach
 * the CompetitionSelectListener given at construction.
 */
package com.meltano.mobile.android.ui.competitions;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.competitions.Competition;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public final class CompetitionAdapter extends RecyclerView.Adapter<CompetitionViewHolder>
    implements Action1<List<Competition>> {

    /**
     * Starts empty, so getItemCount() is 0 before the first load arrives.
     */
    private List<Competition> competitions = Collections.emptyList();
    /*package*/ final CompetitionSelectListener listener;

    @Override
    public void onBindViewHolder(CompetitionViewHolder holder, int position) {
        bindCompetition(holder, position);
    }

    @Override
    public CompetitionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void call(List<Competition> competitions) {
        setCompetitions(competitions);
    }

    public CompetitionAdapter(CompetitionSelectListener listener) {
        super();
        this.listener = listener;
    }

    public void setCompetitions(List<Competition> competitions) {
        // A null list keeps the previous one, but observers are still notified.
        if (competitions != null) {
            this.competitions = competitions;
        }
        notifyDataSetChanged();
    }

    public CompetitionViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout's root must be a CompetitionItemView, or this cast throws.
        CompetitionItemView competitionItemView = (CompetitionItemView) inflater.inflate(
            R.layout.competition_item_view, parent, false);
        return new CompetitionViewHolder(this, competitionItemView);
    }

    public void bindCompetition(CompetitionViewHolder holder, int position) {
        holder.bind(position, competitions.get(position));
    }

    @Override
    public int getItemCount() {
        return competitions.size();
    }
}
