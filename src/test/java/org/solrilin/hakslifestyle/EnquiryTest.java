/*
 * Drives the enquiry form at strip position 9 against an in-process EnquiryService. Each test
 * types six values, clicks submit and reads the outcome from the toast, the accepted list, field
 * errors or the started intent. Volley answers off the main thread, so awaitToast pumps the main
 * looper until a toast appears, and stopService frees the port for the next test.
 */
package org.solrilin.hakslifestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api.example.EnquiryService;

@RunWith(RobolectricTestRunner.class)
public class EnquiryTest {

    /**
     * Order matters: submit assigns values by index, and the good-enquiry test expects them under
     * Name, Email, Mobile, City, companyname and additionalinfo in this order.
     */
    private static final int[] FIELDS = {R.id.name_enquiry, R.id.email_enquiry, R.id.mobile_enquiry,
            R.id.city_enquiry, R.id.companyname_enquiry, R.id.addtioninformation_enquiry};

    private Activity activity;
    private EnquiryService service;

    @Before
    public void openEnquiry() throws Exception {
        activity = App.start();
        App.tapStrip(activity, 9);
    }

    @After
    public void stopService() {
        if (service != null) {
            service.stop();
        }
    }

    @Test
    public void goodEnquiryReachesTheServiceAndRestartsTheActivity() throws Exception {
        service = EnquiryService.start();
        submit("Ann Lee", "ann@mail.example", "5550100", "Pune", "Lee Homes", "Two sofas");

        // Waiting for the toast first means the answer has come back, so accepted() is already
        // filled when it is read.
        assertEquals("Your data had submitted.", awaitToast());
        JSONObject sent = service.accepted().get(0);
        assertEquals("Ann Lee", sent.getString("Name"));
        assertEquals("ann@mail.example", sent.getString("Email"));
        assertEquals("5550100", sent.getString("Mobile"));
        assertEquals("Pune", sent.getString("City"));
        assertEquals("Lee Homes", sent.getString("companyname"));
        assertEquals("Two sofas", sent.getString("additionalinfo"));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void firstEmptyFieldGetsItsErrorAndNothingIsSent() throws Exception {
        service = EnquiryService.start();
        // Mobile holds only spaces and city is empty: whitespace counts as empty, and only the
        // first empty field in form order gets an error.
        submit("Ann Lee", "ann@mail.example", "   ", "", "Lee Homes", "Two sofas");

        assertEquals("Please Enter Mobile No", field(R.id.mobile_enquiry).getError().toString());
        assertNull(field(R.id.city_enquiry).getError());
        // Settling gives any request time to go out, so an empty list means nothing was sent.
        App.settle();
        assertTrue(service.accepted().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineSubmitOnlyAsksForInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, that check runs before field validation, so six empty fields
        // raise no error, only the internet toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        submit("", "", "", "", "", "");

        assertEquals("Please Connect To Internet", ShadowToast.getTextOfLatestToast());
        assertNull(field(R.id.name_enquiry).getError());
    }

    @Test
    public void refusedEnquiryToastsSomethingWentWrong() throws Exception {
        service = EnquiryService.start();
        // The email has no @, so the service answers with a message other than Success, which the
        // form reports as a failure and stays open.
        submit("Ann Lee", "ann at mail", "5550100", "Pune", "Lee Homes", "Two sofas");

        assertEquals("Something Went Wrong , Please try Agian!", awaitToast());
        assertTrue(service.accepted().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noServerToastsConnectToInternet() throws Exception {
        submit("Ann Lee", "ann@mail.example", "5550100", "Pune", "Lee Homes", "Two sofas");

        assertEquals("Please connect to interent! ", awaitToast());
    }

    @Test
    public void failuresAfterLeavingTheFormStillToast() throws Exception {
        submitAndLeave("Ann Lee", "ann@mail.example", "5550100", "Pune", "Lee Homes", "Two sofas");
        assertEquals("Please connect to interent! ", awaitToast());

        // Clears the first toast so the next awaitToast waits for a new one; then the service
        // starts and the form is reopened.
        ShadowToast.reset();
        service = EnquiryService.start();
        App.tapStrip(activity, 9);
        submitAndLeave("Ann Lee", "ann at mail", "5550100", "Pune", "Lee Homes", "Two sofas");
        assertEquals("Something Went Wrong , Please try Agian!", awaitToast());
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void submit(String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            field(FIELDS[i]).setText(values[i]);
        }
        activity.findViewById(R.id.submit_enquery).performClick();
    }

    /** Submits, then opens the contact page before the answer reaches the form. */
    private void submitAndLeave(String... values) {
        // Scrolling and settling happen before submit, because App.tapStrip would settle after
        // submitting and could let the answer arrive while the form is still shown.
        RecyclerView strip = activity.findViewById(R.id.br_recycleview);
        strip.scrollToPosition(10);
        App.settle();
        submit(values);
        strip.findViewHolderForAdapterPosition(10).itemView.performClick();
        // Commits the replacement at once, so the form's fragment is gone before the looper next
        // runs.
        activity.getFragmentManager().executePendingTransactions();
    }

    /** Volley answers on its own threads; its result reaches the main looper as the test idles it. */
    private static String awaitToast() throws InterruptedException {
        // Waits in real time, up to 15 seconds, checking every 20 ms; it returns null if no toast
        // came.
        long end = System.currentTimeMillis() + 15000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
