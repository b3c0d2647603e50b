/*
 * Builds the main screen: a horizontal strip of eleven drawable tiles with two image buttons that
 * scroll it back or forward. onCreate sets the layout, looks up the three views, attaches touch
 * listeners to the buttons, then wraps each id from MyData.drawableArray in a BrGetterSetter and
 * shows the list through a BottomRvAdpter. The vertical layout manager set first is replaced
 * inside the loop by a horizontal one, which is the one in effect when onCreate returns.
 */
package org.solrilin.hakslifestyle;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    List<BrGetterSetter> list = new ArrayList<>();
    RecyclerView recyclerView;
    BottomRvAdpter bottomRvAdpter;
    Context context = this;
    ImageButton backButton, nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.br_recycleview);
        backButton = findViewById(R.id.br_forward);
        nextButton = findViewById(R.id.br_next);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The listener runs on every touch event, not only on a tap, so a single press and release
        // scrolls twice, 160 pixels in all; returning true consumes each event.
        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Negative values move the strip back 80 pixels; the horizontal layout manager
                // cannot scroll vertically, so the -10 has no effect.
                recyclerView.smoothScrollBy(-80, -10);
                return true;
            }
        });

        nextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same as the back button, but 80 pixels forward.
                recyclerView.smoothScrollBy(80, 10);
                return true;
            }
        });

        // A new list replaces the one created at construction, before any adapter is built on it.
        list = new ArrayList<>();
        // After the last pass, the adapter that is set holds all 11 items in array order, with
        // logo2 first.
        for (int i = 0; i < MyData.drawableArray.length; i++) {
            list.add(new BrGetterSetter(MyData.drawableArray[i]));
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            bottomRvAdpter = new BottomRvAdpter(list, context);
            recyclerView.setLayoutManager(linearLayoutManager1);
            recyclerView.setAdapter(bottomRvAdpter);
        }
    }

    public static class MyData {

        static Integer[] drawableArray = {R.drawable.logo2, R.drawable.aboutus,
                R.drawable.kitchens, R.drawable.bedrooms, R.drawable.wardrobes, R.drawable.livingrooms,
                R.drawable.office, R.drawable.dining, R.drawable.sofa, R.drawable.enquiry,
                R.drawable.contactus};
    }
}
