/*
 * Drives ConfirmationTransactionsActivity under Robolectric: each test builds a registration map,
 * passes it as the "Sim Card Registration" extra, starts the activity and then checks the shown
 * labels and values, which rows are hidden, or the result left when the screen finishes. The
 * shared helpers registration, start and text keep every test to the same data, so only the
 * citizenship status and grandfather name vary between cases.
 */
package com.velvilix.simactivator.Activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvilix.simactivator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfirmationTransactionsActivityTest {

    /**
     * The keys match the labels of the form, plus "message", which submit returns, and
     * "citizenship_number_status", which decides whether the citizenship row shows: "0" shows it
     * and "1" hides it, as the tests below expect.
     */
    private static HashMap<String, String> registration(String citizenshipStatus, String grandFather) {
        HashMap<String, String> registration = new HashMap<>();
        registration.put("message", "Register 9841234567");
        registration.put("Mobile Number", "9841234567");
        registration.put("Full Name", "Sita Sharma");
        registration.put("Zone", "Bagmati");
        registration.put("District", "Kathmandu");
        registration.put("VDC/Municipality", "Kirtipur");
        registration.put("Ward Number", "5");
        registration.put("citizenship_number_status", citizenshipStatus);
        registration.put("Citizenship Number", "27-01-70-01234");
        registration.put("Citizenship Issued District", "Lalitpur");
        registration.put("Identification Type", "Citizenship");
        registration.put("Identification Number", "01234");
        registration.put("Father/Husband", "Ram Sharma");
        registration.put("Grand Father", grandFather);
        return registration;
    }

    /**
     * A null map leaves the extra out entirely, for the missing-extra case; setup runs the
     * activity through creation to a resumed, visible state, so its views and action bar can be
     * read.
     */
    private static ConfirmationTransactionsActivity start(HashMap<String, String> registration) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmationTransactionsActivity.class);
        if (registration != null) {
            intent.putExtra("Sim Card Registration", registration);
        }
        return Robolectric.buildActivity(ConfirmationTransactionsActivity.class, intent).setup().get();
    }

    /**
     * The cast also works for the buttons, since Button extends TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRegistrationWithNepaliLabels() {
        // The expected labels are the Devanagari strings of SimUnicodeMapper, so changing that map
        // breaks these assertions.
        ConfirmationTransactionsActivity activity = start(registration("0", "Hari Sharma"));

        assertEquals("Confirmation", activity.getSupportActionBar().getTitle().toString());
        assertEquals("मोबाइल नम्बर", text(activity, R.id.tv_confirm00));
        assertEquals("9841234567", text(activity, R.id.tv_confirm01));
        assertEquals("अञ्चल", text(activity, R.id.zone_tag));
        assertEquals("Bagmati", text(activity, R.id.zone));
        assertEquals("जिल्ला", text(activity, R.id.tv_confirm20));
        assertEquals("Kathmandu", text(activity, R.id.tv_confirm22));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.citizenVisibility).getVisibility());
        assertEquals("नागरिकता नम्बर", text(activity, R.id.tv_confirm100));
        assertEquals("27-01-70-01234", text(activity, R.id.tv_confirm101));
        assertEquals("हजुरबुबा", text(activity, R.id.tv_confirm80));
        assertEquals("Hari Sharma", text(activity, R.id.tv_confirm81));
        // With status "0" and identification type "Citizenship", tv_confirm90 is still expected to
        // be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_confirm90).getVisibility());
        assertEquals("पुष्टि गर्नुहोस्", text(activity, R.id.btn_submit));
        assertEquals("रद्द गर्नुहोस्", text(activity, R.id.btn_cancel));
    }

    @Test
    public void hidesTheCitizenshipRowAndAnEmptyGrandFather() {
        // Status "1" and an empty grandfather name should hide both the citizenship row and the
        // two grandfather views, while the issued district row still shows Lalitpur.
        ConfirmationTransactionsActivity activity = start(registration("1", ""));

        assertEquals(View.GONE, activity.findViewById(R.id.citizenVisibility).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_confirm80).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_confirm81).getVisibility());
        assertEquals("Lalitpur", text(activity, R.id.tv_confirm121));
    }

    @Test
    public void submitReturnsTheMessage() {
        ConfirmationTransactionsActivity activity = start(registration("0", ""));
        // performClick runs the click listener at once, so the result is already set when the
        // assertions run.
        activity.findViewById(R.id.btn_submit).performClick();

        // The shadow records what the activity passed to setResult, which the real Activity gives
        // no way to read.
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Register 9841234567", shadow.getResultIntent().getStringExtra("finalMessage"));
    }

    @Test
    public void cancelAndTheUpArrowFinishWithoutAResult() {
        // Two activities are needed because each one finishes after its single action.
        ConfirmationTransactionsActivity cancelled = start(registration("0", ""));
        cancelled.findViewById(R.id.btn_cancel).performClick();
        ConfirmationTransactionsActivity wentUp = start(registration("0", ""));
        // Clicking android.R.id.home stands for the action bar's up arrow.
        shadowOf(wentUp).clickMenuItem(android.R.id.home);

        for (ConfirmationTransactionsActivity activity : new ConfirmationTransactionsActivity[]{cancelled, wentUp}) {
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
            // RESULT_CANCELED with no intent is also what an activity reports when setResult is
            // never called, so these checks cannot tell the two apart.
            assertNull(shadowOf(activity).getResultIntent());
        }
    }

    @Test
    public void withoutTheExtraTheScreenOpensUnfilledAndSubmitsNull() {
        // Without the extra, the value views are expected to stay empty rather than the activity
        // failing.
        ConfirmationTransactionsActivity activity = start(null);
        assertEquals("", text(activity, R.id.tv_confirm01));

        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A result intent is still returned, but its finalMessage extra is null because the map
        // never arrived.
        assertNull(shadowOf(activity).getResultIntent().getStringExtra("finalMessage"));
    }
}
