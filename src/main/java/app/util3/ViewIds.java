package app.util3;

public final class ViewIds {
    public static final int statusbar_view = R.id.statusbar_view;
    public static final int translucent_view = R.id.translucent_view;
}
