/*
 * A two-option listening question. bind fills both option buttons from the exercise and resets
 * their look. The first tap on an option grades it against the exercise's correct position,
 * colours the buttons and reports the result to ChoiceListener; later taps are ignored until the
 * next bind. A press on the replay button calls onTranslate and its release or cancel calls
 * onReplay, while a click on the item calls onPlayAudio. answerEnabled and exercise are shared
 * between bind and the click handler, so bind must run before an option is tapped.
 */
package com.welvonor.secondstudy.business.course;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.bean.SSExercise;

import app.mvp.view2.BaseLayoutDelegate;
import app.util3.AppUtils;

public class SSChoiceQuestionVH extends BaseLayoutDelegate<SSExercise> {
    @BindView(R.id.btn_re_play) public TextView mBtnRePlay;
    @BindView(R.id.btn_option_b) public TextView mBtnOptionB;
    @BindView(R.id.btn_option_a) public TextView mBtnOptionA;
    @BindView(R.id.tv_option_trans) public TextView mTvOptionTrans;

    public ChoiceListener listener;
    /**
     * Cleared by the first answer and set again by bind; while it is false, option taps do
     * nothing.
     */
    public boolean answerEnabled = true;
    public SSExercise exercise;

    public SSChoiceQuestionVH(ChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_detail_choice_question;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        itemView.setOnClickListener(viewUnder -> listener.onPlayAudio());
        mBtnRePlay.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    listener.onTranslate();
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    listener.onReplay();
                    break;
            }

            // Returning true consumes every touch on the replay button, so each press reaches
            // onTranslate and its release or cancel reaches onReplay.
            return true;
        });
    }

    @OnClick({R.id.btn_option_a, R.id.btn_option_b})
    public void onClick(View view) {
        if (!answerEnabled) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_option_a:
                answerEnabled = false;
                // Position 0 is option A. For example, with correct position 1, tapping A reports
                // false, gives A the error background and gives B the accent stroke to show the
                // right answer.
                listener.onAnswered(exercise.getCorrectPosition() == 0);

                exercise.isSelectedCorrect = exercise.getCorrectPosition() == 0;
                if (exercise.getCorrectPosition() == 0) {
                    mBtnOptionA.setBackgroundResource(R.drawable.bg_box_accent_stroke);
                    mBtnOptionA.setTextColor(AppUtils.getColor(context, R.color.grey_800));
                } else {
                    mBtnOptionA.setBackgroundResource(R.drawable.bg_box_error);
                    mBtnOptionA.setTextColor(AppUtils.getColor(context, R.color.grey_800));

                    mBtnOptionB.setBackgroundResource(R.drawable.bg_box_accent_stroke);
                    mBtnOptionB.setTextColor(AppUtils.getColor(context, R.color.grey_800));
                }

                mBtnRePlay.setText("长按翻译");
                break;

            case R.id.btn_option_b:
                answerEnabled = false;
                exercise.isSelectedCorrect = exercise.getCorrectPosition() == 1;
                listener.onAnswered(exercise.getCorrectPosition() == 1);

                if (exercise.getCorrectPosition() == 1) {
                    mBtnOptionB.setBackgroundResource(R.drawable.bg_box_accent_stroke);
                    mBtnOptionB.setTextColor(AppUtils.getColor(context, R.color.grey_800));
                } else {
                    mBtnOptionB.setBackgroundResource(R.drawable.bg_box_error);
                    mBtnOptionB.setTextColor(AppUtils.getColor(context, R.color.grey_800));

                    mBtnOptionA.setBackgroundResource(R.drawable.bg_box_accent_stroke);
                    mBtnOptionA.setTextColor(AppUtils.getColor(context, R.color.grey_800));
                }

                mBtnRePlay.setText("长按翻译");
                break;
        }
    }

    @Override
    public void bind(SSExercise exercise, int position) {
        // A null exercise leaves the previous question, its answer state and its visibility
        // unchanged.
        if (exercise == null) {
            return;
        }

        this.exercise = exercise;

        this.answerEnabled = true;
        // Only the first two options are read, so options must hold at least two entries or get
        // throws.
        mBtnOptionA.setText(exercise.exercise_json.options.get(0).option);
        mBtnOptionB.setText(exercise.exercise_json.options.get(1).option);

        mBtnOptionA.setBackgroundResource(R.drawable.bg_box_stroke);
        mBtnOptionA.setTextColor(AppUtils.getColor(context, R.color.grey_700));
        mBtnOptionB.setBackgroundResource(R.drawable.bg_box_stroke);
        mBtnOptionB.setTextColor(AppUtils.getColor(context, R.color.grey_700));
        mBtnRePlay.setText("重听");

        mTvOptionTrans.setVisibility(View.GONE);
        show();
    }

    public interface ChoiceListener {
        void onAnswered(boolean correct);

        void onTranslate();
        void onReplay();
        void onPlayAudio();
    }
}
