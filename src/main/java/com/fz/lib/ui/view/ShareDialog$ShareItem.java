/*
 * Lists the entries a share dialog can show, each pairing a drawable resource id for its icon with
 * a string resource id for its label. Variant pairs such as WECHAT and WECHAT_2 reuse the same
 * label and differ only in icon.
 */
package com.fz.lib.ui.view;

import app.res.DrawableIds;
import app.res.StringRes;

public enum ShareDialog$ShareItem {
    WECHAT(DrawableIds.btn_share_wechat, StringRes.lib_ui_share_wechat),
    WECHAT_2(DrawableIds.btn_share_wechat2, StringRes.lib_ui_share_wechat),

    FRIENDS(DrawableIds.btn_share_moments, StringRes.lib_ui_share_friend),
    FRIENDS_2(DrawableIds.btn_share_moments2, StringRes.lib_ui_share_friend),

    QQ(DrawableIds.btn_share_qq, StringRes.lib_ui_share_qq),

    QZONE(DrawableIds.btn_share_qzone, StringRes.lib_ui_share_qq_zone),

    WEIBO(DrawableIds.btn_share_weibo, StringRes.lib_ui_share_weibo),
    WEIBO2(DrawableIds.btn_share_weibo2, StringRes.lib_ui_share_weibo),

    FANS(DrawableIds.share_icon_fans, StringRes.lib_ui_share_fans),
    FOLLOW(DrawableIds.share_icon_like, StringRes.lib_ui_share_follow),
    DOWNLOAD(DrawableIds.share_icon_download, StringRes.lib_ui_share_download),
    DOWNLOAD_2(DrawableIds.share_icon_download2, StringRes.lib_ui_share_download),

    SHOW(DrawableIds.ic_share_to_suggest, StringRes.lib_ui_share_best_show),
    GROUP(DrawableIds.btn_share_group, StringRes.lib_ui_share_group),
    POSTER(DrawableIds.share_icon_poster, StringRes.lib_ui_share_poster),

    MORE(DrawableIds.btn_share_more, StringRes.lib_ui_share_more)

    ;

    /**
     * Drawable resource id for the entry's icon, set once by the constructor; the fields are
     * public and not final, so other code can still reassign them.
     */
    public int mImg;
    public int mTitle;

    ShareDialog$ShareItem(int img, int title) {
        mImg = img;
        mTitle = title;
    }
}
