/*
 * Clickable span for one word. On tap it takes the TextView's current selection, strips
 * non-letters with TextHighlighter.extractWord, and reports the result to the optional listener.
 * It draws in the normal word color without an underline.
 */
package app.util;

import androidx.annotation.NonNull;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.SSApplication;

public final class WordClickSpan extends ClickableSpan {
	public final TextHighlighter.OnWordClickListener listener;
	
	public WordClickSpan(TextHighlighter.OnWordClickListener listener) {
		super();
		this.listener = listener;
	}
	
	@Override
	public void onClick(@NonNull View widget) {
		TextView tv = (TextView) widget;
		int selStart = tv.getSelectionStart();
		int selEnd = tv.getSelectionEnd();
		// A negative selection start means there is no selection, so nothing is reported. A null
		// or empty cleaned word is also dropped.
		if((selStart >= 0) && selEnd <= tv.length()) {
			String s = tv.getText().subSequence(selStart, selEnd).toString();
			String word = TextHighlighter.extractWord(s);
			if(TextUtils.isEmpty(word)) {
				return;
			}
			if(listener != null) {
				listener.onWordClick(word);
			}
		}
	}

	@Override
	public void updateDrawState(@NonNull TextPaint ds){
		ds.setColor(SSApplication.getInstance().getResources().getColor(R.color.ss_word_normal));// 设置链接颜色
		ds.setUnderlineText(false);// 去除超链接的下划线
	}
}
