/*
 * Walks the contact-us and about screens: their help rows open the web page for the same contact
 * address, the version row fetches an update offer from the test server, and confirming it
 * downloads the package. The download is checked three ways: a progress dialog was shown, an
 * install intent with the package MIME type was started, and the cached file matches the server's
 * bytes exactly.
 */
package com.telrero.jushouhuo.farmer.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.telrero.jushouhuo.farmer.AppWebUrl;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.libbase.network.dialog.ProgressDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import testing.AppTest;
import testing.Toasts;

/** Job 20: contact us, about, and the version update. */
public class AboutActivityTest extends AppTest {

    @Test
    public void contactAndAboutOpenTheirPagesAndTheNewerVersionIsOfferedAndDownloaded() throws Exception {
        ContactUsActivity contact = launch(ContactUsActivity.class);
        tap(contact.findViewById(R.id.layout_question));
        assertEquals(AppWebUrl.SERVICE_LXWM, nextStarted().getStringExtra("url"));

        AboutActivity about = launch(AboutActivity.class);
        assertEquals("1.1.0", text(about, R.id.tv_version));
        tap(about.findViewById(R.id.layout_complaint));
        assertEquals(AppWebUrl.SERVICE_LXWM, nextStarted().getStringExtra("url"));

        tap(about.findViewById(R.id.layout_version));
        // The offer dialog is recognised by its content view, since another dialog may be showing
        // before the offer arrives.
        waitFor(() -> showingDialog() != null && showingDialog().findViewById(R.id.tv_content_info) != null);
        Dialog offer = showingDialog();
        assertEquals("软件更新升级", ((TextView) offer.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) offer.findViewById(R.id.tv_content_info)).getText().toString()
                .startsWith("1. 附近农机按距离排序"));
        tapInDialog(R.id.tv_confirm);
        // The toast marks the end of the download, so the file and intent checks below run only
        // after it has finished.
        waitFor(() -> "下载完毕".equals(Toasts.latest()));
        // Searches every dialog shown so far, because the progress dialog may already be closed by
        // now.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressDialog));
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Reads the same package again straight from the server and compares it byte for byte with
        // the file saved in the app's internal cache.
        try (InputStream served = new URL(server.getBaseUrl() + "/download/farmer-1.2.0.apk").openStream()) {
            assertArrayEquals(served.readAllBytes(),
                    Files.readAllBytes(Paths.get(PathUtils.getInternalAppCachePath(), "farmer-1.2.0.apk")));
        }
    }
}
