package com.pingan.baselibs.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.pingan.baselibs.BaseLibs;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ProcessUtil {

    /**
     * @return the name of the process with this pid, or null when it cannot be read
     */
    public static String getProcessName(int pid) {
        ActivityManager am = (ActivityManager) BaseLibs.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // With no manager or no list the name is read from /proc instead.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // /proc/<pid>/cmdline holds the process name ended by a 0 byte
        try (InputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buf = new byte[256];
            // Only the first 256 bytes are read, so a longer name is cut. At end of file read
            // gives -1, end stays 0 and the result is null.
            int len = in.read(buf);
            int end = 0;
            while (end < len && buf[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buf, 0, end).trim() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
