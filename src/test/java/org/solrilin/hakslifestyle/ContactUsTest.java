/*
 * Opens the contact page through strip position 10 and checks what it loads and launches. The
 * WebView must show the bundled html.html asset. Each number and its phone icon must open the
 * dialer on the number shown, and the email text must open a chooser titled Send Email around an
 * ACTION_SEND.
 */
package org.solrilin.hakslifestyle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    private Activity activity;

    @Before
    public void openContactPage() throws Exception {
        activity = App.start();
        App.tapStrip(activity, 10);
    }

    @Test
    public void webViewLoadsTheBundledPage() throws Exception {
        WebView page = activity.findViewById(R.id.webvie_contact);
        String url = shadowOf(page).getLastLoadedUrl();
        // The whole URL is the failure message, so a failure shows what was loaded; only the
        // prefix and asset path are fixed, which lets the slashes after file: vary.
        assertTrue(url, url.startsWith("file:") && url.endsWith("/android_asset/html.html"));
        try (InputStream in = activity.getAssets().open("html.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html>"));
        }
    }

    @Test
    public void numbersAndPhoneIconsOpenTheDialerWithTheirNumber() {
        // Each pair is a number TextView and its phone icon; both must dial the text that the
        // TextView shows.
        int[][] pairs = {{R.id.fourth_contact, R.id.phone1}, {R.id.five_contact, R.id.phone2},
                {R.id.six_contact, R.id.phone3}};
        for (int[] pair : pairs) {
            String shown = ((TextView) activity.findViewById(pair[0])).getText().toString();
            for (int id : pair) {
                activity.findViewById(id).performClick();
                // getNextStartedActivity removes the intent it returns, so each click is checked
                // against its own intent.
                Intent dial = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_DIAL, dial.getAction());
                assertEquals("tel", dial.getData().getScheme());
                assertEquals(shown, dial.getData().getSchemeSpecificPart());
            }
        }
    }

    @Test
    public void emailTextOpensSendEmailChooser() {
        TextView email = activity.findViewById(R.id.ten_contact);
        email.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send Email", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The recipient must be a one-element array holding exactly the address shown.
        assertArrayEquals(new String[]{email.getText().toString()},
                send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Enquiry", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
