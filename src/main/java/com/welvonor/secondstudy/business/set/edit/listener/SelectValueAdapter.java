/*
 * List adapter for the selection sheet, whose rows hold string values. Whatever the position, each
 * row holder is a new inner SelectValueItemVH of the given SSSelectValueVH.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import com.welvonor.secondstudy.business.set.edit.SSSelectValueVH;

import lib.recycler.adapter.SelectValueBaseAdapter;
import lib.recycler.adapter.SelectValueViewHolder;

public class SelectValueAdapter extends SelectValueBaseAdapter<String> {
    public final SSSelectValueVH vh;

    public SelectValueAdapter(SSSelectValueVH vh) {
        this.vh = vh;
    }

    @Override
    public SelectValueViewHolder<String> createViewHolder(int position) {
        return vh.new SelectValueItemVH();
    }

}
