// Stand-in for the OPPO push SDK's PushAdapter (callbacks of the push service): only the members
// the app calls; every callback does nothing unless overridden.
package com.coloros.mcssdk.callback;

public class PushAdapter {

    /**
     * @param responseCode 0 on success
     * @param registerId   the id the push server knows this device by
     */
    public void onRegister(int responseCode, String registerId) {
    }
}
