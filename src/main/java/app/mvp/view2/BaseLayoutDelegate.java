package app.mvp.view2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import d.p.a.a_2;

public abstract class BaseLayoutDelegate<T> extends a_2<T> {

    @Override
    public void b(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Inflates with attachToRoot false and then adds the view itself, so the parent receives the
     * view exactly once; a null parent does nothing.
     */
    public void attachView(ViewGroup parent) {
        if (parent != null) {
            a(LayoutInflater.from(parent.getContext()).inflate(h(), parent, false));
            parent.addView(g());
        }
    }

    /**
     * show, hide and isShown do nothing safely before a view is inflated, while b is still null.
     */
    public void show() {
        if (b != null) {
            b.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShown() {
        return b != null && b.getVisibility() == View.VISIBLE;
    }

    public void hide() {
        if (b != null) {
            b.setVisibility(View.GONE);
        }
    }

    /**
     * Same as attachView, but inserts the view at the given child index of the parent.
     */
    public void attachViewAt(ViewGroup parent, int position) {
        if (parent != null) {
            a(LayoutInflater.from(parent.getContext()).inflate(h(), parent, false));
            parent.addView(g(), position);
        }
    }
}
