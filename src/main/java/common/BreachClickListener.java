/*
 * Click handler bound to one row of Fragment1's list: it flips that row's Breach.expanded flag,
 * turns the arrow and asks the adapter to rebind the captured position.
 */
package common;

import android.view.View;

import animation.ViewAnimator;

import camera.blocker.antispyware.emailchecker.Fragment1;

/**
 * Expands or collapses one row's description; the rebind shows the new state.
 */
public final class BreachClickListener implements View.OnClickListener {

    public final Fragment1.ListAdapter adapter;
    public final Breach breach;
    public final Fragment1.ListAdapter.ViewHolder holder;
    public final int position;

    public BreachClickListener(Fragment1.ListAdapter adapter, Breach breach, Fragment1.ListAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.breach = breach;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        breach.expanded = !breach.expanded;
        // The arrow turns to an absolute angle over 200 ms, 180 when expanded and 0 when
        // collapsed, so repeated taps alternate without drifting.
        ViewAnimator.rotate(holder.ivArrow, breach.expanded ? 180 : 0, 200, false);
        adapter.notifyItemChanged(position);
    }
}
