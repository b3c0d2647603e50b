/*
 * Lists a fixed set of dining images in a vertical RecyclerView. onCreateView inflates the dining
 * layout, connects a PhotoAdpter to the fragment's list, and then fills that list from
 * MyData.drawableArray with one AboutGetter per resource id, in array order.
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

public class Dining extends Fragment {

    RecyclerView recyclerView;
    PhotoAdpter photoAdpter;
    Context context;
    AppCompatActivity appCompatActivity;

    List<AboutGetter> list = new ArrayList<>();

    public static class MyData {

        /**
         * Nine ids give nine rows, with the first id as the top row. Adding an id here adds a row
         * without other changes.
         */
        static Integer [] drawableArray = {

                R.drawable.dining66,
                R.drawable.dining67,
                R.drawable.dining68,
                R.drawable.dining69,
                R.drawable.dining70,
                R.drawable.dining71,
                R.drawable.dining72,
                R.drawable.dining78,
                R.drawable.dining79,

        };

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {
        // Uses the same RecyclerView id as Bedrooms and Kitchens, so the dining layout must
        // contain about_us_recycleview. Otherwise findViewById returns null and setLayoutManager
        // throws.
        View view = inflater.inflate(R.layout.dining,container,false);
        recyclerView = view.findViewById(R.id.about_us_recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        photoAdpter = new PhotoAdpter(list,context,getFragmentManager());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(photoAdpter);

        // Rows are added to the list the adapter already holds and shown after
        // notifyDataSetChanged. The list is a field, so it is cleared before each new view fills it.
        list.clear();
        for (int i =0;i<MyData.drawableArray.length;i++)

        {

            list.add(new AboutGetter(MyData.drawableArray[i]));
            photoAdpter.notifyDataSetChanged();

        }


        return view;

    }
}
