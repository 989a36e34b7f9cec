/*
 * Binds one course cell of the grid: a cover image, a favor count and, on the current user's own
 * works, a score badge. initView sizes the cover once for each view from the screen width, and
 * bind refills the views each time a course is shown in the cell.
 */
package com.welvonor.secondstudy.business.course.list;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util3.AppUtils;
import app.login.UserSessionManager;
import app.mvp.view2.BaseLayoutDelegate;
import image.AppImageLoader;

import butterknife.BindView;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.bean.SSICourse;

public class SSCourseListItemVH extends BaseLayoutDelegate<SSICourse> {

    @BindView(2131296498)
    public ImageView mImBg;
    @BindView(2131296818)
    public TextView mTvScore;
    @BindView(2131296794)
    public TextView mTvCount;
    public SSICourse course;
    public int type;

    public SSCourseListItemVH(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_works;
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        int height = AppUtils.getScreenWidth(context);
        // Integer division by 3 truncates before the float divide: a 720px width with 16dp as 32px
        // gives (720-32)/3 = 229, then 229/0.7 ≈ 327.1, which is cast to 327.
        height = (int) ((height - AppUtils.dp2px(context, 16)) / 3 / 0.7f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImBg.getLayoutParams();
        layoutParams.height = height;
        mImBg.setLayoutParams(layoutParams);
    }

    @Override
    public void bind(SSICourse item, int position) {
        if (item != null) {
            course = item;
            AppImageLoader.getInstance().loadWithPlaceholder(mImBg, course.getImage(), R.drawable.bg_default);
            // The badge appears only in type 3 lists on courses whose uid equals the signed-in
            // user's id; other cells set it to GONE, so a recycled view does not keep an old
            // badge.
            if (type == 3 && UserSessionManager.getInstance().getUser().getId() == course.getUid()) {
                mTvScore.setVisibility(View.VISIBLE);
                SpannableString text = new SpannableString(item.getScore()+"分");
                // The span covers only the trailing unit character and sets it to 10dip: for score
                // 85 the text "85分" gets the span from index 2 to 3.
                text.setSpan(new AbsoluteSizeSpan(10,true),(""+item.getScore()).length(),text.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTvScore.setText(text);
            } else {
                mTvScore.setVisibility(View.GONE);
            }
            mTvCount.setText("" + item.getFavors());
        }
    }
}
