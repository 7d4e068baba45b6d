/*
 * The expected messages show which fields of the JSON argument reach the face-auth builder. They
 * also show which builder method the plugin calls for each action.
 */
package com.lorritor.cordova.plugin;

import static com.lorritor.cordova.plugin.UdYhyPluginExample.run;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UdYhyPluginTest {

    @Test
    public void auth() throws Exception {
        assertEquals("OK | faceAuth P1 K1 U1 | true",
                run("ud_yhy_auth", "['{partner_order_id:P1,pub_key:K1,notify_url:U1}']"));
    }

    @Test
    public void authSingle() throws Exception {
        // Notify_url is absent here, so null appears. True and NORMAL come from the plugin setting
        // living-single mode and the photo type.
        assertEquals("OK | faceIdentify P2 K2 null true L2 NORMAL | true",
                run("ud_yhy_auth_single", "['{partner_order_id:P2,pub_key:K2,link_order_id:L2}']"));
    }

    @Test
    public void badCallsEndInError() throws Exception {
        // An unknown action sends an error naming it, and execute returns false.
        assertEquals("Error | not action achieve:nope | false", run("nope", "['{}']"));
        // A missing link_order_id ends in an error reply carrying the JSON exception text.
        assertEquals("Error | Exception:No value for link_order_id | false",
                run("ud_yhy_auth_single", "['{partner_order_id:P2,pub_key:K2}']"));
    }
}
