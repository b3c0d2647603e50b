/*
 * Builds a photo list screen. It inflates the layout and wires a vertical LinearLayoutManager and
 * a PhotoAdpter that shares the list field. It then fills that list from MyData.drawableArray, so
 * the adapter shows one row per id.
 */
package org.solrilin.hakslifestyle;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that lists the about-us images in a vertical RecyclerView.
 */
public class AboutUs extends Fragment {

    RecyclerView recyclerView;
    PhotoAdpter photoAdpter;
    Context context;

    List<AboutGetter> list = new ArrayList<>();

    public static class MyData {

        static Integer[] drawableArray = {R.drawable.about1, R.drawable.about2};
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aboutus, container, false);
        recyclerView = view.findViewById(R.id.about_us_recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        photoAdpter = new PhotoAdpter(list, context, getFragmentManager());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(photoAdpter);

        // The list is a field that outlives each onCreateView, so it is cleared first; without
        // this, a detach and reattach of the fragment would append the two ids again and give four
        // rows.
        list.clear();
        for (int i = 0; i < MyData.drawableArray.length; i++) {
            list.add(new AboutGetter(MyData.drawableArray[i]));
            photoAdpter.notifyDataSetChanged();
        }

        return view;
    }
}
