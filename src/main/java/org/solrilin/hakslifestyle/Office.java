/*
 * Shows office photos as a vertical scrolling list inside a fragment. onCreateView inflates the
 * office layout, attaches a PhotoAdpter to its RecyclerView, and passes it the list field, the
 * context field and the fragment manager. It then fills the list from MyData.drawableArray, one
 * AboutGetter per drawable id.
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

public class Office extends Fragment {

    Context context;
    RecyclerView recyclerView;
    List<AboutGetter> list = new ArrayList<>();
    PhotoAdpter photoAdpter;
    AppCompatActivity appCompatActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.office, container, false);

        recyclerView = view.findViewById(R.id.about_us_recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        photoAdpter = new PhotoAdpter(list, context, getFragmentManager());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(photoAdpter);

        // Because the list is a field, it survives when the view is recreated; clearing it keeps
        // the six entries from repeating.
        list.clear();
        // The adapter is notified after each of the six additions.
        for (int i = 0; i < MyData.drawableArray.length; i++) {
            list.add(new AboutGetter(MyData.drawableArray[i]));
            photoAdpter.notifyDataSetChanged();
        }

        return view;
    }

    public static class MyData {

        /**
         * The array order is the order the photos appear in.
         */
        static Integer[] drawableArray = {R.drawable.office89, R.drawable.office90,
                R.drawable.office91, R.drawable.office92, R.drawable.office93,
                R.drawable.office94};
    }
}
