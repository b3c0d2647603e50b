/*
 * Collects an enquiry form and posts it as JSON to a remote service. A submit tap first checks
 * connectivity with isOnline, then validates the six fields and calls registered only when all are
 * filled. registered shows the progress dialog, queues a Volley POST and handles the reply, which
 * Volley delivers on the main thread. The callbacks share the fields progressDialog, context and
 * message with the rest of the class, and every outcome of a queued request dismisses the dialog.
 */
package org.solrilin.hakslifestyle;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

    public class Enquiry extends Fragment {

        EditText name,email,mobile,city,company_name,additional_info;
        Button enquiry_submit;
        Context context;
        /**
         * Keeps the last Message read and survives between submits. A reply with an empty
         * EmailMaster array is therefore judged by the previous reply's value.
         */
        String message;
        NestedScrollView nestedScrollView;
        ProgressDialog progressDialog;


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

        {
            View view = inflater.inflate(R.layout.enquiry,container,false);
            name = view.findViewById(R.id.name_enquiry);
            email = view.findViewById(R.id.email_enquiry);
            mobile = view.findViewById(R.id.mobile_enquiry);
            city = view.findViewById(R.id.city_enquiry);
            company_name = view.findViewById(R.id.companyname_enquiry);
            additional_info = view.findViewById(R.id.addtioninformation_enquiry);
            enquiry_submit = view.findViewById(R.id.submit_enquery);

            nestedScrollView = view.findViewById(R.id.nestedscroll);
            nestedScrollView.setEnabled(false);

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Processing...");
            // This second setMessage replaces the first, so the dialog shows Please Wait.
            progressDialog.setMessage("Please Wait.");
            progressDialog.setIndeterminate(false);

            enquiry_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Connectivity is checked before validation, so an offline user sees only the
                    // toast and no field errors.
                    if (isOnline())
                    {

                        // Values are trimmed, so a field holding only spaces counts as empty.
                        String names = name.getText().toString().trim();
                        String emails = email.getText().toString().trim();
                        String mobil= mobile.getText().toString().trim();
                        String citys = city.getText().toString().trim();
                        String company = company_name.getText().toString().trim();
                        String addtional_info = additional_info.getText().toString().trim();

                        // Only the first empty field in this order gets an error. For example,
                        // with name filled and both email and city blank, only email is flagged.
                        // Only the name field also takes focus.
                        if (TextUtils.isEmpty(names))
                        {

                            name.setError("Please Enter Name");
                            name.requestFocus();

                        }
                        else if (TextUtils.isEmpty(emails))
                        {

                            email.setError("Please Enter Email");

                        }
                        else if (TextUtils.isEmpty(mobil))
                        {

                            mobile.setError("Please Enter Mobile No");

                        }
                        else if (TextUtils.isEmpty(citys))
                        {

                            city.setError("Please Enter City");
                        }

                        else if (TextUtils.isEmpty(company))
                        {

                            company_name.setError("Please Enter Company Name");

                        }

                        else if (TextUtils.isEmpty(addtional_info))
                        {

                            additional_info.setError("Please Enter Information");


                        }
                        else
                        {
                            registered(names,emails,mobil,citys,company,addtional_info);

                        }

                    }

                    else
                    {
                        Toast toast= Toast.makeText(getActivity(),"Please Connect To Internet",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();

                    }




                }
            });
            return view;
        }


        private void registered(String name, String email,String mobile, String city, String companyname, String additionalinfo) {

        progressDialog.show();
        // the failure toasts use the application context, which stays when the fragment is detached
        context = getActivity().getApplicationContext();


            // These exact keys, with their spelling and case, form the request body. put throws
            // only for a null key or a non-finite number, so with these String values the catch is
            // not reached in practice.
            JSONObject param = new JSONObject();
            try {
                param.put("Name",name);
                param.put("Email",email);
                param.put("Mobile",mobile);
                param.put("City",city);
                param.put("companyname",companyname);
                param.put("additionalinfo",additionalinfo);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // JsonObjectRequest sends param as the POST body with a JSON content type and parses
            // the reply as a JSONObject.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/ServiceImplementation/Service1.svc/HaksLifestyle", param, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    try {
                        // Expects the reply to hold HaksLifestyleResult, which holds an
                        // EmailMaster array of objects, each with a Message string. A missing key
                        // throws JSONException, which the catch below handles.
                        JSONObject object = response.getJSONObject("HaksLifestyleResult");
                        JSONArray json = object.getJSONArray("EmailMaster");
                        // the last entry's message decides the outcome
                        for (int i =0;i<json.length();i++)

                        {

                            JSONObject data = json.getJSONObject(i);
                            message = data.getString("Message");

                        }

                        // The comparison is exact and case-sensitive. Success leads here, while
                        // success or Success with a trailing space shows the failure toast. If
                        // message is still null, equals throws and the catch below handles it.
                        if (message.equals("Success"))
                        {

                                progressDialog.dismiss();
                                // restart the host activity to clear the form
                                Intent intent = getActivity().getIntent();
                                // The intent is taken before finish so that the same activity can
                                // be started again with its original intent.
                                getActivity().finish();
                                startActivity(intent);
                                Toast toast = Toast.makeText(getActivity(),"Your data had submitted.",Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER,0,0);
                                toast.show();

                        }
                        else
                        {
                            progressDialog.dismiss();
                            Toast toast = Toast.makeText(context,"Something Went Wrong , Please try Agian!",Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }

                    } catch (Exception e) {

                        // Any exception from parsing or from the success branch ends here: the
                        // dialog is closed and no toast is shown.
                        progressDialog.dismiss();

                        e.printStackTrace();

                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // Volley calls this for timeouts, HTTP error statuses and missing connectivity
                    // alike, so all of them show the same connection message.
                    progressDialog.dismiss();
                    Toast toast = Toast.makeText(context,"Please connect to interent! ",Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
            });
            // The queue comes from VolleySingleton, which is given the application context rather
            // than the activity.
            VolleySingleton.getInstance(getActivity().getApplicationContext()).addToRequestQueue(jsonObjectRequest);
        }

        private boolean isOnline()
        {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network means no connection, so the null check comes first and
            // short-circuits the rest.
            return networkInfo!=null && networkInfo.isConnected() && networkInfo.isAvailable();
        }
    }
