/*
 * Each call to run builds a fresh plugin and activity under Robolectric and captures the plugin's
 * reply in a string of the form "status | message | return value of execute". UdYhyPluginTest
 * compares these strings. The start test prints one such string for an action and args passed in
 * as system properties.
 */
package com.lorritor.cordova.plugin;

import android.app.Activity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays Cordova's part: creates the plugin, hands it an activity and calls execute.
@RunWith(RobolectricTestRunner.class)
public class UdYhyPluginExample {

    /**
     * Args is a JSON array in text form, and its first element is itself a JSON object string.
     */
    static String run(String action, String args) throws Exception {
        UdYhyPlugin plugin = new UdYhyPlugin();
        plugin.cordova = new CordovaInterfaceImpl(Robolectric.setupActivity(Activity.class));
        StringBuilder line = new StringBuilder();
        // The context has no webview. Overriding sendPluginResult keeps each reply in line instead
        // of sending it anywhere.
        boolean done = plugin.execute(action, args, new CallbackContext("1", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
                // Replies are appended without a separator. If the plugin sends none, the returned
                // string begins with " | ".
                line.append(PluginResult.StatusMessages[result.getStatus()] + " | " + result.getStrMessage());
            }
        });
        return line + " | " + done;
    }

    @Test
    public void start() throws Exception {
        // If a property is unset, null is passed through to run.
        System.out.println(run(System.getProperty("action"), System.getProperty("args")));
    }
}
