/*
 * Robolectric tests of the settings, about and article-browser screens. Each test builds its
 * activity through setup, clicks rows, and checks one of three things: the started intent's extras
 * or target class, the shown dialog, or the title text. clickAndGetStarted takes one started
 * intent off the activity's shadow per call, so each click must stay paired with its check, in
 * order.
 */
package com.elvitro.zhzjz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.view.CustomerServiceDialog;
import com.elvitro.zhzjz.view.PrivacyDialog;
import com.elvitro.zhzjz.view.ProgressWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Clicks synchronously, then pops the intent that the click started. If the click started
     * nothing it returns null, so a caller that dereferences it fails with a NullPointerException
     * rather than an assertion.
     */
    private static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Starts the browser with "url" and "title" extras. setup drives create, start and resume, so
     * the page load has been requested before this returns.
     */
    private static ArticleBrowserActivity browser(String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleBrowserActivity.class)
                .putExtra("url", url).putExtra("title", title);
        return Robolectric.buildActivity(ArticleBrowserActivity.class, intent).setup().get();
    }

    @Test
    public void eachRowOpensWhatItNames() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("当前版本：1.2.6", text(setting, R.id.tv_version_name));
        Intent user = clickAndGetStarted(setting, R.id.ll_user_xieyi);
        assertEquals(PrivacyDialog.USER_AGREEMENT, user.getStringExtra("url"));
        assertEquals("用户协议", user.getStringExtra("title"));
        Intent privacy = clickAndGetStarted(setting, R.id.ll_yinsi_xieyi);
        assertEquals(PrivacyDialog.PRIVACY_AGREEMENT, privacy.getStringExtra("url"));
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals(AboutActivity.class.getName(), clickAndGetStarted(setting, R.id.ll_about).getComponent().getClassName());

        // The second click must reuse the dialog that is already showing: the latest dialog stays
        // the same object, and only one dialog was ever shown.
        setting.findViewById(R.id.customer_service).performClick();
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service instanceof CustomerServiceDialog && service.isShowing());
        setting.findViewById(R.id.customer_service).performClick();
        assertSame(service, ShadowDialog.getLatestDialog());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreement() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前版本：1.2.6", text(about, R.id.tv_version_name));
        assertEquals(PrivacyDialog.USER_AGREEMENT, clickAndGetStarted(about, R.id.tv_yonghu).getStringExtra("url"));
    }

    @Test
    public void browserShowsTheGivenTitleOrThePagesOwn() {
        ArticleBrowserActivity titled = browser(PrivacyDialog.PRIVACY_AGREEMENT, "隐私政策");
        WebView web = ((ProgressWebView) titled.findViewById(R.id.progressWebView)).getWebView();
        assertEquals(PrivacyDialog.PRIVACY_AGREEMENT, shadowOf(web).getLastLoadedUrl());
        assertEquals("隐私政策", text(titled, R.id.tv_title));

        // With a null title the screen takes the page's own title. Robolectric's WebView loads
        // nothing, so the test hands the title to the registered WebChromeClient itself.
        ArticleBrowserActivity untitled = browser(PrivacyDialog.USER_AGREEMENT, null);
        web = ((ProgressWebView) untitled.findViewById(R.id.progressWebView)).getWebView();
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "用户协议");
        assertEquals("用户协议", text(untitled, R.id.tv_title));
    }
}
