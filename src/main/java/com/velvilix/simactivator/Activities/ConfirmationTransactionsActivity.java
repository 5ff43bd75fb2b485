/*
 * Shows a read-only summary of a SIM card registration passed in the launching intent's "Sim Card
 * Registration" extra, and hands the registration's "message" back to the caller when the user
 * confirms. onCreate binds the views and toolbar, then fills the form only if that extra is
 * present. setupSimCardRegistrationConfirmation pairs each label, taken from a SimUnicodeMapper
 * map chosen by SDK level, with the value stored under the same key in the registration map. The
 * message field it sets is what onClick returns, so without the extra a confirm returns a null
 * message.
 */
package com.velvilix.simactivator.Activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvilix.simactivator.R;
import com.velvilix.simactivator.utilities.constant.SimUnicodeMapper;

import java.util.HashMap;
import java.util.Map;

public class ConfirmationTransactionsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each confirmN0 view receives a label from the key-name map and its confirmN1 partner the
     * value for the same key, as set in setupSimCardRegistrationConfirmation.
     */
    TextView confirm00;
    TextView confirm01;
    TextView confirm10;
    TextView confirm20;
    TextView confirm30;
    TextView confirm40;
    TextView confirm50;
    TextView confirm51;
    TextView confirm11;
    /**
     * zoneTag holds the label and zone the value for the "Zone" key.
     */
    TextView zoneTag,zone;
    TextView confirm21;
    TextView confirm31;
    TextView confirm41;
    TextView confirm100;
    TextView confirm101, confirm110, confirm111, confirm120, confirm121;
    TextView confirm60;
    TextView confirm61;
    TextView confirm70;
    TextView confirm71;
    TextView confirm80;
    TextView confirm81;
    TextView confirm90;
    TextView confirm91;
    /**
     * Made visible only when the registration's "citizenship_number_status" is "0"; otherwise it
     * keeps the visibility set in the layout.
     */
    LinearLayout citizenShipNumberLayout;
    Button btn_submit;
    Button btn_cancel;
    Toolbar toolbar;
    TextView title;
    /**
     * Copied from the registration map's "message" entry and returned as "finalMessage" on submit;
     * stays null when the registration extra is absent.
     */
    private String message;

    /**
     * Sets up the confirmation form views, the toolbar and the submit and cancel buttons.
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirmation_transaction_form);
        confirm00 = (TextView) findViewById(R.id.tv_confirm00);
        confirm01 = (TextView) findViewById(R.id.tv_confirm01);
        confirm10 = (TextView) findViewById(R.id.tv_confirm10);
        confirm11 = (TextView) findViewById(R.id.tv_confirm11);
        zoneTag=(TextView)findViewById(R.id.zone_tag);
        zone=(TextView) findViewById(R.id.zone);
        confirm20 = (TextView) findViewById(R.id.tv_confirm20);
        confirm21 = (TextView) findViewById(R.id.tv_confirm22);
        confirm30 = (TextView) findViewById(R.id.tv_confirm30);
        confirm31 = (TextView) findViewById(R.id.tv_confirm31);
        confirm40 = (TextView) findViewById(R.id.tv_confirm40);
        confirm41 = (TextView) findViewById(R.id.tv_confirm41);
        confirm60 = (TextView) findViewById(R.id.tv_confirm60);
        confirm61 = (TextView) findViewById(R.id.tv_confirm61);
        confirm70 = (TextView) findViewById(R.id.tv_confirm70);
        confirm71 = (TextView) findViewById(R.id.tv_confirm71);
        confirm80 = (TextView) findViewById(R.id.tv_confirm80);
        confirm81 = (TextView) findViewById(R.id.tv_confirm81);
        confirm90 = (TextView) findViewById(R.id.tv_confirm90);
        confirm91 = (TextView) findViewById(R.id.tv_confirm91);
        citizenShipNumberLayout = (LinearLayout) findViewById(R.id.citizenVisibility);
        confirm100 = (TextView) findViewById(R.id.tv_confirm100);
        confirm101 = (TextView) findViewById(R.id.tv_confirm101);
        confirm110 = (TextView) findViewById(R.id.tv_confirm110);
        confirm111 = (TextView) findViewById(R.id.tv_confirm111);
        confirm120 = (TextView) findViewById(R.id.tv_confirm120);
        confirm121 = (TextView) findViewById(R.id.tv_confirm121);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);

        toolbar=(Toolbar)findViewById(R.id.toolbar);
        title=(TextView)findViewById(R.id.title_text);

        setSupportActionBar(toolbar);
        // The back arrow is tinted white before being installed as the up indicator so it matches
        // the white title text.
        Drawable upArrow = getResources().getDrawable(R.drawable.back_arrow);
        upArrow.setColorFilter(getResources().getColor(R.color.pure_white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Confirmation</font>"));
        getSupportActionBar().setIcon(R.drawable.ic_sim_card);

        btn_submit.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        // The registration extra is optional; without it the fields keep the layout's own text and
        // no labels are loaded.
        Intent intent = getIntent();

        if (intent.getSerializableExtra("Sim Card Registration") != null) {
            setupSimCardRegistrationConfirmation(intent);
        }

    }


    /**
     * Fills the confirmation form with the labels and the values of the sim card registration.
     * @param intent
     */
    private void setupSimCardRegistrationConfirmation(Intent intent) {
        // The extra must be a HashMap<String, String>; any other serializable type makes this cast
        // throw ClassCastException.
        HashMap<String, String> simRegistrationMapper = (HashMap<String, String>) intent.
                getSerializableExtra("Sim Card Registration");

        message = simRegistrationMapper.get("message");

        Map<String, String> SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES;

        // API 14 (ICE_CREAM_SANDWICH) and newer get the labels from getUnicodeMapper; older
        // devices get getPlainEnglishMap instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES = SimUnicodeMapper.getUnicodeMapper();
        } else {
            SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES = SimUnicodeMapper.getPlainEnglishMap();
        }

        // The label map and the registration map share the same English keys, so one key fetches
        // both the label and the value for a row.
        confirm00.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("Mobile Number"));
        confirm01.setText(simRegistrationMapper.get("Mobile Number"));

        confirm10.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("Full Name"));
        confirm11.setText(simRegistrationMapper.get("Full Name"));

        zoneTag.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("Zone"));
        zone.setText(simRegistrationMapper.get("Zone"));

        confirm20.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("District"));
        confirm21.setText(simRegistrationMapper.get("District"));

        confirm30.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("VDC/Municipality"));
        confirm31.setText(simRegistrationMapper.get("VDC/Municipality"));

        confirm40.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("Ward Number"));
        confirm41.setText(simRegistrationMapper.get("Ward Number"));

        // The map must contain "citizenship_number_status", since equalsIgnoreCase is called on
        // its value; a missing key throws NullPointerException here.
        if (simRegistrationMapper.get("citizenship_number_status").equalsIgnoreCase("0")) {
            citizenShipNumberLayout.setVisibility(LinearLayout.VISIBLE);
            confirm100.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("Citizenship Number"));
            confirm101.setText(simRegistrationMapper.get("Citizenship Number"));
        }

        // Unlike the citizenship number, the issued district row is filled whatever the status is.
        confirm120.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("Citizenship Issued District"));
        confirm121.setText(simRegistrationMapper.get("Citizenship Issued District"));

        confirm60.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("Identification Type"));
        confirm61.setText(simRegistrationMapper.get("Identification Type"));

        confirm110.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("Identification Number"));
        confirm111.setText(simRegistrationMapper.get("Identification Number"));

        confirm70.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("Father/Husband"));
        confirm71.setText(simRegistrationMapper.get("Father/Husband"));
        // A "Grand Father" value is required too; an empty string hides both views, so the
        // optional field vanishes instead of showing a label with no value.
        if (simRegistrationMapper.get("Grand Father").isEmpty()) {
            confirm80.setVisibility(View.GONE);
            confirm81.setVisibility(View.GONE);
        } else {
            confirm80.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("Grand Father"));
            confirm81.setText(simRegistrationMapper.get("Grand Father"));
        }
        // Row 9 is hidden for every sim card registration.
        confirm90.setVisibility(View.GONE);
        confirm91.setVisibility(View.GONE);
        // The button captions come from the same label map, under the "confirm" and "cancel" keys.
        btn_submit.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("confirm"));
        btn_cancel.setText(SIMBASIC_REGISTRATION_MESSAGE_KEY_NAMES.get("cancel"));
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_submit:
                Intent intent = new Intent();
                // The launching activity, if it started this one for a result, receives the
                // message under "finalMessage" along with RESULT_OK.
                intent.putExtra("finalMessage", message);
                setResult(RESULT_OK, intent);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                break;
            case R.id.btn_cancel:
                // Cancel finishes without calling setResult, so the caller sees RESULT_CANCELED
                // and no data.
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar up arrow closes the screen the same way cancel does; the item is still
            // passed to the superclass, whose return value is used.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
