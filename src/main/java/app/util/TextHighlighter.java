/*
 * Text helpers for scored-word display and tap-to-lookup. colorWords tints each scored word in a
 * Spannable by its score band. setClickableText splits a TextView's first line on spaces and gives
 * every word a WordClickSpan, which reports the tapped word to an optional listener.
 */
package app.util;

import com.welvonor.secondstudy.R;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.welvonor.secondstudy.SSApplication;
import com.fz.lib.lib_grade.GradeResult;

import java.util.ArrayList;
import java.util.List;

import app.util3.AppUtils;

public class TextHighlighter {

    public static String extractWord(String str) {
        return trimNonLetters(str);
    }

    /**
     * Strips leading and trailing non-letters but keeps inner ones. For example, "\"don't!\""
     * gives "don't", and a string with no letters gives null.
     */
    public static String trimNonLetters(String str) {
        String trimmedString = null;
        for (int i = 0; i < str.length(); i++) {
            // check if the character is a letter
            if (Character.isLetter(str.charAt(i))) {
                trimmedString = str.substring(i);
                break;
            }
        }
        if (trimmedString == null)
            return null;

        for (int i = trimmedString.length() - 1; i >= 0; i--) {
            // check if the character is a letter
            if (Character.isLetter(trimmedString.charAt(i))) {
                // extra +1 for inclusive range
                trimmedString = trimmedString.substring(0, i + 1);
                break;
            }
        }

        return trimmedString;
    }

    /**
     * Returns the position of each space in order; for example, "ab c d" gives [2, 4].
     */
    public static Integer[] findSpaceIndices(String s) {
        int index = s.indexOf(' ', 0);
        List<Integer> indexList = new ArrayList<>();
        while (index != -1) {
            indexList.add(index);
            index = s.indexOf(' ', index + 1);
        }
        return indexList.toArray(new Integer[0]);
    }

    /**
     * 设置颜色
     * @param results 分析结果
     * @param spannable 操作文本
     */
    public static void colorWords(List<GradeResult.WordResult> results, Spannable spannable) {
        if(AppUtils.isNotEmptyList(results) && spannable != null) {
            // Each search starts at the previous word's end, so repeated words map to successive
            // occurrences. Matching ignores case.
            int lastPos = 0;
            for (GradeResult.WordResult wordResult : results) {
                try {
                    if (!TextUtils.isEmpty(wordResult.getWord())) {
                        int start = spannable.toString().toLowerCase()
                                .indexOf(wordResult.getWord().toLowerCase(), lastPos);
                        int end = start + wordResult.getWord().length();
                        int colorId = R.color.ss_word_normal;
                        // Score bands: below 60 is low, 60 to 79 is normal, and 80 or above is
                        // high.
                        if (wordResult.getScore() < 60) {
                            colorId = R.color.ss_word_score_low;
                        } else if (wordResult.getScore() >= 80) {
                            colorId = R.color.ss_word_score_high;
                        }
                        // A word that is not found gives start -1 and gets no span. Any exception
                        // for one result is swallowed, and the remaining words are still
                        // processed.
                        if ((start >= 0) && (end <= spannable.length())) {
                            spannable.setSpan(new ForegroundColorSpan(ContextCompat
                                            .getColor(SSApplication.getInstance(), colorId)),
                                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        lastPos = end;
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 设置可点击text，触发后通知listener
     * @param tv text view
     * @param text text content
     * @param listener Nullable
     */
    public static void setClickableText(final TextView tv, final String text, @Nullable OnWordClickListener listener) {
        if(tv == null || AppUtils.isEmpty(text)) {
            return;
        }
        // SPANNABLE buffer type makes getText return a Spannable, which applyClickableSpans casts
        // it to.
        tv.setText(text, TextView.BufferType.SPANNABLE);
        applyClickableSpans(tv, listener);
	    tv.setMovementMethod(SafeLinkMovementMethod.getInstance());
    }

    public static void applyClickableSpans(TextView tv, @Nullable OnWordClickListener listener) {
        Spannable spannable = (Spannable) tv.getText();
        // Appending a space gives one index per word end, so the last word also gets a span.
        // Indices come from the trimmed text, so they match the Spannable only without leading
        // whitespace.
        Integer[] spaceIndices = findSpaceIndices(tv.getText().toString().trim() + ' ');
        // indexOf(10) finds the first newline. A result of 0 or -1 falls back to the full length,
        // so only text before the first line break gets spans.
        int enterIndex = spannable.toString().indexOf(10);
        if(enterIndex <= 0) {
            enterIndex = spannable.length();
        }
        int startIndex = 0;
        ClickableSpan clickableSpan;
        for (Integer spaceIndex : spaceIndices) {
            clickableSpan = createClickableSpan(listener);
            // words after the first line break get no span
            int endIndex;
            if (spaceIndex < enterIndex) {
                endIndex = spaceIndex;
            } else {
                endIndex = enterIndex;
            }
            if (startIndex < endIndex) {
                spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // For example, "hi you" gives spaces [2, 6] and spans 0–2 and 3–6. The loop stops at
            // the word that reaches the newline.
            if (endIndex == enterIndex) {
                return;
            }
            startIndex = endIndex + 1;
        }
    }

    public static ClickableSpan createClickableSpan(@Nullable OnWordClickListener listener) {
        return new WordClickSpan(listener);
    }

    public interface OnWordClickListener {
        /**
         * 单词点击通知
         * @param clickedTxt 被点击单词
         */
        void onWordClick(String clickedTxt);
    }
}
