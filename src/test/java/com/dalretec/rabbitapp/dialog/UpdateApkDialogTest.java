/*
 * Runs UpdateApkDialog against the test backend. A normal version (update type 1) closes when its
 * option is clicked and lets DownFileService fetch the APK in the background. A forced one (type
 * 2) hides the dismiss control, ignores back and keeps a ProgressDialog open until the download
 * ends. Robolectric only records the service the dialog starts, so runDownload builds the service
 * from that intent. The tests then wait on the main looper for the file and for the install
 * intent, and check the intent's content uri by querying it.
 */
package com.dalretec.rabbitapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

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
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update dialog, normal and forced, downloading the file the server's version names and
 * handing it to the package installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateApkDialogTest {

    /**
     * Static so that the static version() builder can name the backend's download URL; each setUp
     * sets it again.
     */
    private static String base;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Restarting the backend resets its data and points the app's base URL at it before the
        // dialog builds any request.
        base = TestBackend.start().getBaseUrl();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // FileProvider keeps the roots it read in a static cache, and each test has other app dirs
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** A version as the server sends it, naming the backend's download. */
    private static VersionInfo version(int updateType) {
        // The JSON uses the server's field names, so Gson fills VersionInfo as it would from a
        // live answer; only update_type differs between the tests.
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
        // The service writes the file on its own thread, so the test polls until the length
        // matches the served body before reading it.
        assertTrue(TestBackend.await(() -> file.length() == "RABBIT-APK-PLACEHOLDER".length()));
        assertEquals("RABBIT-APK-PLACEHOLDER", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertInstallerGets(file);
    }

    @Test
    public void forcedUpdateStaysAndShowsProgressUntilTheDownloadEnds() {
        UpdateApkDialog dialog = new UpdateApkDialog(activity, version(2));
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_dismiss).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.divider).getVisibility());
        // A forced update cannot be cancelled: back leaves it showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_option).performClick();
        // Unlike the normal update, the option keeps the forced dialog open, and the latest dialog
        // is now the progress dialog on top of it.
        assertTrue(dialog.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        File file = runDownload();
        assertTrue(TestBackend.await(() -> !progress.isShowing()));
        // The progress dialog is dismissed only after its progress reaches 100.
        assertEquals(100, ((ProgressDialog) progress).getProgress());
        assertInstallerGets(file);
    }

    /** Runs the service the dialog started; returns the file it writes. */
    private File runDownload() {
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals(DownFileService.class.getName(), intent.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1, as the first start of a service
        // would.
        Robolectric.buildService(DownFileService.class, intent).create().startCommand(0, 1);
        return new File(activity.getExternalFilesDir(null), "rabbit.apk");
    }

    /** The package installer is started with the APK type and a content uri naming the downloaded file. */
    private void assertInstallerGets(File file) {
        Intent[] install = new Intent[1];
        // The installer starts after the download finishes on another thread, so the test polls
        // for the next started activity; the one-element array lets the lambda hand the intent
        // out.
        assertTrue(TestBackend.await(() -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // A FileProvider query with no projection returns the display name in column 0 and the
        // size in column 1, which must match the downloaded file.
        try (Cursor cursor = activity.getContentResolver().query(install[0].getData(), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(file.getName(), cursor.getString(0));
            assertEquals(file.length(), cursor.getLong(1));
        }
    }
}
