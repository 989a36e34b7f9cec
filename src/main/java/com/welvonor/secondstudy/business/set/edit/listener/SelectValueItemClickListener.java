/*
 * Reports a tapped row to the sheet's listener with its position and the adapter's item at that
 * position, then dismisses the sheet. GenderSelectListener treats that position as the gender
 * value.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import android.view.View;

import com.welvonor.secondstudy.business.set.edit.SSSelectValueVH;

import lib.recycler.adapter.SelectValueBaseAdapter;

public class SelectValueItemClickListener implements SelectValueBaseAdapter.ItemClickCallback {
    public final SSSelectValueVH vh;

    public SelectValueItemClickListener(SSSelectValueVH vh) {
        this.vh = vh;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The listener is called before dismiss, so it runs while the sheet is still showing.
        vh.listener.onSelect(position, vh.adapter.getItem(position));
        vh.dismiss();
    }
}
