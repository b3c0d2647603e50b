/*
 * Backs a row of tappable images used as navigation. Each item shows the image of one
 * BrGetterSetter, and a tap replaces whatever fragment sits in R.id.framelayout with a new screen
 * chosen by the item's adapter position. Binding and navigation are independent, so the order of
 * the list passed to the constructor must line up with the switch in onClick. The constructor's
 * context is cast to AppCompatActivity on each tap to reach its fragment manager.
 */
package org.solrilin.hakslifestyle;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class BottomRvAdpter extends RecyclerView.Adapter<BottomRvAdpter.MyViewHolder> {

     /**
      * Must be an AppCompatActivity, since onClick casts it on every tap. Any other Context makes
      * the cast throw ClassCastException, which the OutOfMemoryError catches below do not handle.
      */
     Context context;
     Handler handler;
    private List<BrGetterSetter> list;

    /**
     * Returns true only when an active network exists and reports both available and connected.
     * With no active network, getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isOnline(){
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        return netinfo !=null && netinfo.isAvailable() && netinfo.isConnected();
    }
    public BottomRvAdpter(List<BrGetterSetter> list, Context context) {
        this.context   = context;
        this.list = list;
    }

    @NonNull

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_recycleview, parent, false);
        // Replaces the item layout's own params with WRAP_CONTENT in both directions, so each item
        // is sized by its image.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(lp);
        // A new Handler is made for each holder created. With no arguments it binds to the calling
        // thread's looper, which is the main thread here.
        handler = new Handler();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        BrGetterSetter getterSetter = list.get(position);
        // getImage is used as a drawable resource id. The position indexes list directly, so the
        // list must not change size without the adapter being notified.
        holder.imageView.setImageResource(getterSetter.getImage());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.br_imageview);
            // The holder is its own listener and covers the whole item view, not only the
            // ImageView.
            itemView.setOnClickListener(this);
        }


        @TargetApi(Build.VERSION_CODES.O)
        @Override
        public void onClick(View v) {
            // getAdapterPosition gives NO_POSITION, which is -1, while the item is being removed
            // or before a pending layout. -1 matches no case, so such a tap does nothing, and the
            // same holds for positions above 10.
            int i = getAdapterPosition();

            // Position to screen: 0 and 1 open AboutUs, 2 Kitchens, 3 Bedrooms, 4 Wardrobes, 5
            // LivingRooms, 6 Office, 7 Dining, 8 Sofa, 9 Enquiry and 10 ContactUs. Each tap
            // creates a fresh fragment instance.
            switch (i) {

                case 0:

                    try {

                        AppCompatActivity activity = (AppCompatActivity) context;
                        AboutUs aboutUs = new AboutUs();
                        // replace removes the fragment currently in framelayout and adds the new
                        // one. The transaction is not added to the back stack, so Back does not
                        // return to the previous screen, and commit runs it asynchronously.
                        activity.getFragmentManager().beginTransaction().replace(R.id.framelayout, aboutUs).commit();

                    }
                    catch(OutOfMemoryError error)
                    {
                        // getStackTrace only returns the trace and logs nothing, so an
                        // out-of-memory failure here leaves the current screen as it was and shows
                        // no message.
                        error.getStackTrace();

                    }

                    break;


                case 1:

                    try {
                        AppCompatActivity activity = (AppCompatActivity) context;
                        AboutUs aboutUs = new AboutUs();
                        activity.getFragmentManager().beginTransaction().replace(R.id.framelayout, aboutUs).commit();

                    }
                    catch(OutOfMemoryError error)
                    {
                        error.getStackTrace();

                    }

                    break;

                case 2:


                    try {
                        AppCompatActivity activity = (AppCompatActivity) context;
                        Kitchens kitchens = new Kitchens();
                        activity.getFragmentManager().beginTransaction().replace(R.id.framelayout, kitchens).commit();

                    }
                    catch(OutOfMemoryError error)
                    {
                        error.getStackTrace();

                    }

                    break;

                case 3:

                    try {
                        AppCompatActivity activity = (AppCompatActivity) context;
                        Bedrooms bedrooms = new Bedrooms();
                        activity.getFragmentManager().beginTransaction().replace(R.id.framelayout, bedrooms).commit();

                    }
                    catch(OutOfMemoryError error)
                    {
                        error.getStackTrace();

                    }

                    break;

                case 4:
                    try {
                        Wardrobes wardrobes = new Wardrobes();
                        AppCompatActivity activity = (AppCompatActivity) context;
                        activity.getFragmentManager().beginTransaction().replace(R.id.framelayout, wardrobes).commit();

                    }
                    catch(OutOfMemoryError error)
                    {
                        error.getStackTrace();

                    }

                    break;

                case 5:
                    try {
                        LivingRooms livingRooms = new LivingRooms();
                        AppCompatActivity activity = (AppCompatActivity) context;
                        activity.getFragmentManager().beginTransaction().replace(R.id.framelayout, livingRooms).commit();

                    }
                    catch(OutOfMemoryError error)
                    {
                        error.getStackTrace();

                    }

                    break;

                case 6:
                    try {
                        Office office = new Office();
                        AppCompatActivity activity = (AppCompatActivity) context;
                        activity.getFragmentManager().beginTransaction().replace(R.id.framelayout, office).commit();

                    }
                    catch(OutOfMemoryError error)
                    {
                        error.getStackTrace();

                    }

                    break;

                case 7:

                    try {
                        Dining dining = new Dining();
                        AppCompatActivity activity = (AppCompatActivity) context;
                        activity.getFragmentManager().beginTransaction().replace(R.id.framelayout, dining).commit();

                    }
                    catch(OutOfMemoryError error)
                    {
                        error.getStackTrace();

                    }

                    break;

                case 8:

                    try {
                        Sofa sofa = new Sofa();
                        AppCompatActivity activity = (AppCompatActivity) context;
                        activity.getFragmentManager().beginTransaction().replace(R.id.framelayout, sofa).commit();

                    }
                    catch(OutOfMemoryError error)
                    {
                        error.getStackTrace();

                    }


                    break;

                case 9:

                    // Positions 9 and 10 have no try block, so an OutOfMemoryError while opening
                    // these screens is not caught.
                    Enquiry enquiry = new Enquiry();
                    AppCompatActivity activity = (AppCompatActivity) context;
                    activity.getFragmentManager().beginTransaction().replace(R.id.framelayout, enquiry).commit();

                    break;

                case 10:

                    // This is the last case, so reaching the end of the switch needs no break.
                    ContactUs contactUs = new ContactUs();
                    AppCompatActivity appCompatActivity = (AppCompatActivity) context;
                    appCompatActivity.getFragmentManager().beginTransaction().replace(R.id.framelayout, contactUs).commit();


            }
        }
    }
}
