/*
 * Builds a contact screen that shows a page from the app's assets in a WebView and turns several
 * views into shortcuts. Three text views and three icons each open the phone dialer with a fixed
 * number, and one text view opens an email chooser addressed to a fixed mailbox. All setup happens
 * once in onCreateView. Each listener builds its own Intent and passes it to startActivity, so the
 * listeners share no state.
 */
package org.solrilin.hakslifestyle;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

public class ContactUs extends Fragment {

    TextView one, two, three, four, five, six, seven, eight, nine, ten;
    WebView webView;
    ImageView phone1, phone2, phone3, imageView;

    /**
     * The annotation restricts callers to API 26 and above at lint time; it adds no runtime check.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.contact_us, container, false);

        imageView = view.findViewById(R.id.image_contact);
        one = view.findViewById(R.id.first_contact);
        two = view.findViewById(R.id.second_contact);
        three = view.findViewById(R.id.thir_contact);
        four = view.findViewById(R.id.fourth_contact);
        five = view.findViewById(R.id.five_contact);
        six = view.findViewById(R.id.six_contact);
        seven = view.findViewById(R.id.seven_contact);
        eight = view.findViewById(R.id.eight_contact);
        nine = view.findViewById(R.id.nine_contact);
        ten = view.findViewById(R.id.ten_contact);
        webView = view.findViewById(R.id.webvie_contact);
        phone1 = view.findViewById(R.id.phone1);
        phone2 = view.findViewById(R.id.phone2);
        phone3 = view.findViewById(R.id.phone3);

        // The page file is read from the app's packaged assets.
        webView.loadUrl("file://///android_asset/html.html");
        // Zooming needs both this and setSupportZoom(true). The built-in controls add
        // pinch-to-zoom.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is off by default in a WebView, so scripts in the asset page run only because
        // of this line.
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());

        // The text views four, five and six and the icons phone1 to phone3 open the same three
        // numbers in pairs. Change each number in both places.
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = "+15550100001";

                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                startActivity(intent);

            }
        });

        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = "+15550100002";

                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                startActivity(intent);

            }
        });

        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = "+15550100003";

                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                startActivity(intent);

            }
        });

        // These icons repeat the numbers of four, five and six in the same order, so phone1
        // matches four.
        phone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = "+15550100001";

                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                startActivity(intent);

            }
        });

        phone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = "+15550100002";

                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                startActivity(intent);

            }
        });

        phone3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = "+15550100003";

                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                startActivity(intent);

            }
        });


        ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // EXTRA_EMAIL takes a String array of addresses.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"info@shop.example"});
                // Any app that accepts a text/html share can appear in the chooser, not only mail
                // apps. The subject is filled in and the body starts empty.
                intent.setType("text/html");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Enquiry");
                intent.putExtra(android.content.Intent.EXTRA_TEXT,"");
                // createChooser shows the picker every time, even if the user has set a default
                // app for this kind of share.
                startActivity(Intent.createChooser(intent, "Send Email"));

            }

        });

        return view;
    }
}
