/*
 * Lets a view-holder style delegate inflate its own layout, insert it into any ViewGroup and
 * toggle its visibility; initView binds Butter Knife fields to the given view.
 */
package app.mvp.view2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import lib.recycler.adapter.SelectValueViewHolder;

public abstract class BaseLayoutDelegate<T> extends SelectValueViewHolder<T> {

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Inflates with attachToRoot false so that addView is the only insertion; a null parent does
     * nothing.
     */
    public void attachView(ViewGroup parent) {
        if (parent != null) {
            bindView(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
            parent.addView(getRootView());
        }
    }

    /**
     * show, hide and isShown do nothing safely before a view is inflated, while itemView is still null.
     */
    public void show() {
        if (itemView != null) {
            itemView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShown() {
        return itemView != null && itemView.getVisibility() == View.VISIBLE;
    }

    /**
     * GONE also frees the layout space, unlike INVISIBLE.
     */
    public void hide() {
        if (itemView != null) {
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Same as attachView but inserts at a child index; as with ViewGroup.addView, -1 appends.
     */
    public void attachViewAt(ViewGroup parent, int position) {
        if (parent != null) {
            bindView(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
            parent.addView(getRootView(), position);
        }
    }
}
