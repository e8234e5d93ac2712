/* Stand-in for the maker's widget library: a list row's holder, bound by ButterKnife, the row's click listener. */
package com.pelmevia.widget.compat;

import android.view.View;

import butterknife.ButterKnife;

public abstract class AbsViewHolder implements View.OnClickListener {
    public final View itemView;

    public AbsViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public void onBindView(int position) {
    }

    @Override
    public void onClick(View v) {
    }
}
