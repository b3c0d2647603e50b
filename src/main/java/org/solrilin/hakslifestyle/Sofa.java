/*
 * Shows sofa photos as a vertical scrolling list inside a fragment. onCreateView inflates the sofa
 * layout and sets a PhotoAdpter on its RecyclerView. The adapter is built from the list field, the
 * context field and the fragment manager. The list is then filled from MyData.drawableArray, each
 * id wrapped in an AboutGetter.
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

public class Sofa extends Fragment {

    Context context;
    RecyclerView recyclerView;
    List<AboutGetter> list = new ArrayList<>();
    PhotoAdpter photoAdpter;
    AppCompatActivity appCompatActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sofa, container, false);

        recyclerView = view.findViewById(R.id.about_us_recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        photoAdpter = new PhotoAdpter(list, context, getFragmentManager());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(photoAdpter);

        // The list outlives the view it feeds, so without this clear a recreated view would show
        // the 8 photos twice, as 16 rows.
        list.clear();
        // The entries keep array order, and the adapter is notified of each one as it is added.
        for (int i = 0; i < MyData.drawableArray.length; i++) {
            list.add(new AboutGetter(MyData.drawableArray[i]));
            photoAdpter.notifyDataSetChanged();
        }

        return view;
    }

    public static class MyData {

        /**
         * Eight ids, listed in display order.
         */
        static Integer[] drawableArray = {R.drawable.sofa61, R.drawable.sofa74,
                R.drawable.sofa75, R.drawable.sofa80, R.drawable.sofa81,
                R.drawable.sofa82, R.drawable.sofa84, R.drawable.sofa85};
    }
}
