package com.dalretec.rabbitapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.VersionInfo;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.download.DownFileService;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J16: the update dialog, normal and forced, downloading the file the server's version names.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateApkDialogTest {

    private static String base;
    private Activity activity;

    @Before
    public void setUp() {
        base = TestBackend.start().getBaseUrl();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A version as the server sends it, naming the backend's download. */
    private static VersionInfo version(int updateType) {
        return new Gson().fromJson("{\"version\":\"2.0.0\",\"title\":\"发现新版本\",\"content\":\"c\",\"update_type\":"
                + updateType + ",\"download_url\":\"" + base + "download/rabbit.apk\"}", VersionInfo.class);
    }

    @Test
    public void normalUpdateClosesAndDownloadsInTheBackground() throws Exception {
        UpdateApkDialog dialog = new UpdateApkDialog(activity, version(1));
        dialog.show();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_dismiss).getVisibility());

        dialog.findViewById(R.id.tv_option).performClick();
        assertFalse(dialog.isShowing());
        File file = runDownload();
        assertTrue(TestBackend.await(() -> file.length() == "RABBIT-APK-PLACEHOLDER".length()));
        assertEquals("RABBIT-APK-PLACEHOLDER", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void forcedUpdateStaysAndShowsProgressUntilTheDownloadEnds() {
        UpdateApkDialog dialog = new UpdateApkDialog(activity, version(2));
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_dismiss).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.divider).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_option).performClick();
        assertTrue(dialog.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        runDownload();
        assertTrue(TestBackend.await(() -> !progress.isShowing()));
        assertEquals(100, ((ProgressDialog) progress).getProgress());
    }

    /** Runs the service the dialog started; returns the file it writes. */
    private File runDownload() {
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals(DownFileService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(DownFileService.class, intent).create().startCommand(0, 1);
        return new File(activity.getExternalFilesDir(null), "rabbit.apk");
    }
}
