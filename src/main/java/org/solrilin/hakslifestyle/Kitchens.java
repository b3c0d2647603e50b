/*
 * Presents the twenty drawables in MyData as a vertical list. When its view is created, the
 * fragment inflates the aboutus layout, hooks a LinearLayoutManager and a PhotoAdpter over its own
 * list to the RecyclerView, and then copies each id from MyData.drawableArray into that list as an
 * AboutGetter.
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

public class Kitchens extends Fragment {

    RecyclerView recyclerView;
    PhotoAdpter photoAdpter;
    Context context;

    List<AboutGetter> list = new ArrayList<>();

    public static class MyData {

        /**
         * Row order follows this array: kitch7 is the top row and kitch2425 is the twentieth and
         * last.
         */
        static Integer[] drawableArray = {
                R.drawable.kitch7,
                R.drawable.kitch9,
                R.drawable.kitch10,
                R.drawable.kitch11,
                R.drawable.kitch12,
                R.drawable.kitch15,
                R.drawable.kitch16,
                R.drawable.kitch17,
                R.drawable.kitch18,
                R.drawable.kitch19,
                R.drawable.kitch20,
                R.drawable.kitch21,
                R.drawable.kitch22,
                R.drawable.kitch23,
                R.drawable.kitch26,
                R.drawable.kitch27,
                R.drawable.kitch56,
                R.drawable.kitch65,
                R.drawable.kitch83,
                R.drawable.kitch2425,


        };
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {
        // Inflates the layout named aboutus rather than one of its own, so any change to that
        // layout also changes this screen. That layout must keep the about_us_recycleview id.
        View view = inflater.inflate(R.layout.aboutus, container, false);
        recyclerView = view.findViewById(R.id.about_us_recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // getFragmentManager gives the manager of the activity hosting this fragment, and that
        // manager is what PhotoAdpter receives.
        photoAdpter = new PhotoAdpter(list, context, getFragmentManager());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(photoAdpter);


        // The adapter shares this list, so it must be notified after the adds. The list is a
        // field, so it is cleared first and a recreated view does not append the images again.
        list.clear();
        for (int i = 0; i < MyData.drawableArray.length; i++) {

            list.add(new AboutGetter(MyData.drawableArray[i]));
            photoAdpter.notifyDataSetChanged();
        }


        return view;
    }
}
