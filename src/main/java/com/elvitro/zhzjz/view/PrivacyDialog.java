/*
 * A non-cancellable dialog whose two links open the bundled agreement pages in
 * ArticleBrowserActivity, each with its own title. Its confirm and cancel buttons report to an
 * optional OnPrivacyClick listener, and only confirm closes the dialog itself.
 */
package com.elvitro.zhzjz.view;

import android.app.Dialog;
import android.content.Context;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.activity.ArticleBrowserActivity;

/**
 * Says that using the app means accepting the user agreement and the privacy policy.
 */
public class PrivacyDialog extends Dialog {
    /**
     * Local asset URLs: the pages are read from the app's assets folder, not fetched from a
     * server.
     */
    public static final String USER_AGREEMENT = "file:///android_asset/user_agreement.html";
    public static final String PRIVACY_AGREEMENT = "file:///android_asset/privacy_policy.html";
    private OnPrivacyClick onPrivacyClick;

    public interface OnPrivacyClick {
        void onConfirmClick();

        void onCancelClick();
    }

    public PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        // Back presses and outside taps cannot close it, so the user has to choose confirm or
        // cancel.
        setCancelable(false);
        findViewById(R.id.tv_user_agreement).setOnClickListener(view ->
                ArticleBrowserActivity.openBrowserActivity(context, USER_AGREEMENT, "用户协议"));
        findViewById(R.id.tv_privacy_agreement).setOnClickListener(view ->
                ArticleBrowserActivity.openBrowserActivity(context, PRIVACY_AGREEMENT, "隐私政策"));
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closed.
            dismiss();
            if (onPrivacyClick != null) {
                onPrivacyClick.onConfirmClick();
            }
        });
        // Cancel does not dismiss; the dialog stays up unless the listener closes it or ends the
        // activity.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (onPrivacyClick != null) {
                onPrivacyClick.onCancelClick();
            }
        });
    }

    /**
     * With no listener set, confirm only dismisses and cancel does nothing.
     */
    public void setOnPrivacyClick(OnPrivacyClick onPrivacyClick) {
        this.onPrivacyClick = onPrivacyClick;
    }
}
