// Stand-in for VasSonic's SonicConfig (settings of the web acceleration engine): only the members
// the app calls; the default settings.
package com.tencent.sonic.sdk;

public class SonicConfig {

    private SonicConfig() {
    }

    public static class Builder {

        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
