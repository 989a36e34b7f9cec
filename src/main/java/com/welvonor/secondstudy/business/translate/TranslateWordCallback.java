package com.welvonor.secondstudy.business.translate;

import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

/**
 * Puts the answer of the word lookup into the dialog. A word the server does not know comes back
 * as a business error and shows the no-definition line; a network failure keeps the default toast.
 */
public class TranslateWordCallback extends ResponseHandler<FZResponse<SSWord>> {
    public final SSTranslateDialog dialog;

    public TranslateWordCallback(SSTranslateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(FZResponse<SSWord> response) {
        // A successful response is expected to carry data, because showTranslation reads its
        // fields without a null check.
        dialog.showTranslation(response.data);
    }

    @Override
    public void onError(int code, String msg) {
        // Every code reaching here shows the same no-definition line, and msg is not shown.
        dialog.showNoDefinition();
    }
}
