/*
 * Builds the shareable card for a finished dubbing. bind fills it from an SSShowExtra and the
 * signed-in user. setCountAndSignText and setQrCode are called later with data that only exists
 * after publishing, and initView fixes the info panel height. The @BindView fields must be
 * injected before bind or initView touch them. Month names come from a lazily filled map keyed by
 * the zero-based month number.
 */
package com.welvonor.secondstudy.business.show;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvonor.secondstudy.R;

import app.login.UserSessionManager;
import app.mvp.view2.BaseLayoutDelegate;
import image.AppImageLoader;
import app.util3.AppUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SSSharePicVH extends BaseLayoutDelegate<SSShowExtra>{

    @BindView(R.id.iv_bg)
    public ImageView mImBg;

    @BindView(R.id.iv_mask)
    public ImageView mImMask;

    @BindView(R.id.layout_info)
    public RelativeLayout mLayoutInfo;

    @BindView(R.id.tv_day)
    public TextView mTvDay;

    @BindView(R.id.tv_month)
    public TextView mTvMonth;

    @BindView(R.id.tv_en)
    public TextView mTvEn;

    @BindView(R.id.tv_zh)
    public TextView mTvZh;

    @BindView(R.id.iv_qcode)
    public ImageView mImgQcode;

    @BindView(R.id.iv_avatar)
    public ImageView mImAvatar;

    @BindView(R.id.tv_user_name)
    public TextView mTvName;

    @BindView(R.id.tv_shows_count)
    public TextView mTvCount;

    @BindView(R.id.tv_sign_count)
    public TextView mTvSign;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    //score
    @BindView(R.id.tv_score)
    public TextView mTvScore;

    /**
     * Null until the first getMonthName call fills it.
     */
    public Map<String, String> monthNames;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void bind(SSShowExtra showExtra, int position) {

        // A null extra leaves every view untouched, including avatar, name and date.
        if (showExtra != null) {

            AppImageLoader.getInstance().loadBlur(mImMask, showExtra.cover, 90);
            AppImageLoader.getInstance().loadImage(context, mImBg, showExtra.cover);
            // Avatar and nickname come from the session user rather than the extra, so getUser()
            // must return a user here.
            AppImageLoader.getInstance().loadCircle(mImAvatar, UserSessionManager.getInstance().getUser().avatar);

            Calendar calendar = Calendar.getInstance();

            // Calendar.MONTH is zero-based: March is 2, which matches the map keys, and the
            // numeric fallback adds one so it shows 3.
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);

            mTvDay.setText("" + day);

            String months = getMonthName("" + month);

            // Falls back to the month number only when no name is found for the key.
            if (AppUtils.isEmpty(months)) {
                mTvMonth.setText("" + (month + 1));
            } else {
                mTvMonth.setText(months);
            }

            mTvEn.setText(showExtra.srtEn);
            mTvZh.setText(showExtra.srtZh);

            mTvName.setText(UserSessionManager.getInstance().getUser().nickname);

            mTvScore.setText("" + showExtra.score);
            // Piecewise multiplier on score, e.g. 25 gives 20.0, 50 gives 45.0, 70 gives 67.2 and
            // 85 gives 93.5.
            float beatPercent = 0.0f;

            if (showExtra.score <= 30) {
                beatPercent = showExtra.score * 0.8f;
            } else if (showExtra.score > 30 && showExtra.score < 60) {
                beatPercent = showExtra.score * 0.9f;
            } else if (showExtra.score >= 60 && showExtra.score < 80) {
                beatPercent = showExtra.score * 0.96f;
            } else {
                beatPercent = showExtra.score * 1.1f;
            }

            // Caps results at or above 100, e.g. score 95 gives 104.5, which is shown as 99.5.
            if(beatPercent>=100){
                beatPercent = 99.5f;
            }

            // Two decimals plus a percent sign, e.g. 45.00%. String.format uses the default
            // locale, so the decimal separator follows it.
            String beatPercentString = String.format("%.2f",beatPercent)+"%";

            String title = "我的配音打败" + beatPercentString + "人，快来挑战我!";

            mTvTitle.setText("# " + title + " #");
        }
    }

    /**
     * Renders "N 个作品" and "M 天打卡". Both spans start right after the digits, so only the suffix
     * gets 12dip size and the share count colour. For example, count 12 styles characters 2 to the
     * end.
     */
    public void setCountAndSignText(int count, int sign) {
        SpannableString spannableStringCount = new SpannableString(count + " 个作品");
        spannableStringCount.setSpan(new AbsoluteSizeSpan(12, true),
                ("" + count).length(), spannableStringCount.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringCount.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.share_count_text_color)),
                ("" + count).length(), spannableStringCount.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mTvCount.setText(spannableStringCount);

        SpannableString spannableStringSign = new SpannableString(sign + " 天打卡");
        spannableStringSign.setSpan(new AbsoluteSizeSpan(12, true),
                ("" + sign).length(), spannableStringSign.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringSign.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.share_count_text_color)),
                ("" + sign).length(), spannableStringSign.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mTvSign.setText(spannableStringSign);
    }

    /**
     * A null bitmap clears the image view.
     */
    public void setQrCode(Bitmap bitmap) {
        mImgQcode.setImageBitmap(bitmap);
    }

    /**
     * Returns null for any key outside "0" to "11".
     */
    public String getMonthName(String key) {
        if (monthNames == null) {
            monthNames = new HashMap<String, String>();
            monthNames.put("0", "January");
            monthNames.put("1", "February");
            monthNames.put("2", "March");
            monthNames.put("3", "April");
            monthNames.put("4", "May");
            monthNames.put("5", "June");
            monthNames.put("6", "July");
            monthNames.put("7", "August");
            monthNames.put("8", "September");
            monthNames.put("9", "October");
            monthNames.put("10", "November");
            monthNames.put("11", "December");
        }

        String monthName = monthNames.get(key);

        return monthName;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        float height;

        // Ratio of 300dp to the screen width, multiplied back by the screen width below, so the
        // panel ends up about 300dp tall. For example, it is 900px on a 1080px screen where dp2px
        // returns 900.
        height = (float) AppUtils.dp2px(context,300) / AppUtils.getScreenWidth(context);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutInfo.getLayoutParams();

        layoutParams.height = (int) (AppUtils.getScreenWidth(context) * height);

        mLayoutInfo.setLayoutParams(layoutParams);
    }
}
