package com.welvonor.secondstudy.business.translate;

import androidx.annotation.Keep;

/**
 * A dictionary entry from the word lookup: the word, its phonetic spelling (may be absent) and its
 * meaning.
 */
@Keep
public class SSWord {
    public String word;
    /**
     * A null or empty value keeps the phonetic line hidden in SSTranslateDialog.
     */
    public String phonetic;
    public String meaning;
}
