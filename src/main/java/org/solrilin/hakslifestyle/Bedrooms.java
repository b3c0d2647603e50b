/*
 * Shows a fixed gallery of drawables as a vertical RecyclerView list. onCreateView inflates the
 * layout, attaches a LinearLayoutManager and a PhotoAdpter built over the fragment's list, and
 * then appends one AboutGetter per entry of MyData.drawableArray. The array alone decides which
 * images appear and in what order.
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

public class Bedrooms extends Fragment {

    RecyclerView recyclerView;
    PhotoAdpter photoAdpter;
    Context context;
    AppCompatActivity appCompatActivity;

    List<AboutGetter> list = new ArrayList<>();

    public static class MyData {

        /**
         * Index i becomes row i, top to bottom, so these 16 entries give 16 rows. Adding or
         * removing an id here changes the gallery without touching onCreateView.
         */
        static Integer[] drawableArray = {
                R.drawable.bed29,
                R.drawable.bed31,
                R.drawable.bed32,
                R.drawable.bed33,
                R.drawable.bed34,
                R.drawable.bed35,
                R.drawable.bed36,
                R.drawable.bed37,
                R.drawable.bed38,
                R.drawable.bed39,
                R.drawable.bed41,
                R.drawable.bed42,
                R.drawable.bed43,
                R.drawable.bed44,
                R.drawable.bed45,
                R.drawable.bed99,
        };
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // container itself.
        View view = inflater.inflate(R.layout.bedrooms, container, false);
        recyclerView = view.findViewById(R.id.about_us_recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        photoAdpter = new PhotoAdpter(list, context, getFragmentManager());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(photoAdpter);


        // The adapter already holds this same list, so each add becomes visible only after the
        // adapter is notified. The list is a field, so it is cleared before the rows are appended
        // each time a view is created.
        list.clear();
        for (int i = 0; i < MyData.drawableArray.length; i++) {

            list.add(new AboutGetter(MyData.drawableArray[i]));
            photoAdpter.notifyDataSetChanged();
        }


        return view;
    }
}
