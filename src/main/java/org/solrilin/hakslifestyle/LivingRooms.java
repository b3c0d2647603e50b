/*
 * Shows living-room photos as a vertical scrolling list inside a fragment. onCreateView inflates
 * the living_rooms layout and attaches a PhotoAdpter, built on the list field, the fragment's
 * context field and the fragment manager, to its RecyclerView. It then fills that list from the
 * static MyData.drawableArray, one AboutGetter per drawable id.
 */
package org.solrilin.hakslifestyle;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LivingRooms extends Fragment {

    Context context;
    RecyclerView recyclerView;
    List<AboutGetter> list = new ArrayList<>();
    PhotoAdpter photoAdpter;
    AppCompatActivity appCompatActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.living_rooms, container, false);

        recyclerView = view.findViewById(R.id.about_us_recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        photoAdpter = new PhotoAdpter(list, context, getFragmentManager());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(photoAdpter);

        // The list is a field, so it lives on when the view is recreated; clearing it first keeps
        // a second onCreateView from growing the 13 entries to 26.
        list.clear();
        // Entries are added in array order, and the adapter is notified after each addition.
        for (int i = 0; i < MyData.drawableArray.length; i++) {
            list.add(new AboutGetter(MyData.drawableArray[i]));
            photoAdpter.notifyDataSetChanged();
        }

        return view;
    }

    public static class MyData {

        /**
         * The order here sets the display order of the 13 photos.
         */
        static Integer[] drawableArray = {
                R.drawable.living13, R.drawable.living52, R.drawable.living53,
                R.drawable.living54, R.drawable.living55, R.drawable.living57,
                R.drawable.living58, R.drawable.living59, R.drawable.living60,
                R.drawable.living62, R.drawable.living64, R.drawable.living73,
                R.drawable.living2425};
    }
}
