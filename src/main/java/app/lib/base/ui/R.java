package app.lib.base.ui;

/**
 * Resources of the fz base fragments (ToolbarFragment, RecyclerFragment): the ids keep their values
 * from id.java (pinned in res/values/lib_ui.xml), the layouts are the app's.
 */
public final class R {

    public static final class id {
        public static final int toolbar = app.lib.base.ui.id.toolbar;
        public static final int tv_title = app.lib.base.ui.id.tv_title;
        public static final int tv_title_left = app.lib.base.ui.id.tv_title_left;
        public static final int tv_title_right = app.lib.base.ui.id.tv_title_right;
        public static final int img_title_left = app.lib.base.ui.id.img_title_left;
        public static final int img_title_right = app.lib.base.ui.id.img_title_right;
        public static final int sr_recycler_view = app.lib.base.ui.id.sr_recycler_view;
    }

    public static final class layout {
        public static final int base_fragment_has_toolbar = com.welvonor.secondstudy.R.layout.base_fragment_has_toolbar;
        public static final int base_fragment_base_recyclerview = com.welvonor.secondstudy.R.layout.base_fragment_base_recyclerview;
    }
}
