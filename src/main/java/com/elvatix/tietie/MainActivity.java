/*
 * Android entry activity relying entirely on Capacitor's BridgeActivity, adding no overrides.
 */
package com.elvatix.tietie;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
