package com.dalretec.rabbitapp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * FFmpegAndroid asks a native library for the ARM CPU type of an armeabi-v7a device (Robolectric's
 * ABI); on the JVM that library cannot load, so this answers with the JVM's CPU, for which
 * FFmpegAndroid has no binary: loadBinary reports the device unsupported, as the app start expects.
 */
@Implements(className = "com.github.hiteshsondhi88.libffmpeg.ArmArchHelper")
public class ShadowArmArchHelper {

    /**
     * Left empty so that loading the class does not try the native library, which cannot load on
     * the JVM.
     */
    @Implementation
    protected static void __staticInitializer__() {
        // the original loads the native library
    }

    /**
     * Reports the host CPU, e.g. "amd64", instead of an ARM type.
     */
    @Implementation
    protected String cpuArchFromJNI() {
        return System.getProperty("os.arch");
    }
}
