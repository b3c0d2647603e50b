/*
 * Checks the home screen of the launcher activity: a horizontal strip of eleven images in STRIP
 * order above a framelayout, and two arrows that scroll the strip forward and back by touch.
 */
package org.solrilin.hakslifestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Strip order matters elsewhere too: position 9 is the enquiry form and 10 is the contact page
     * in the other tests.
     */
    private static final int[] STRIP = {R.drawable.logo2, R.drawable.aboutus, R.drawable.kitchens,
            R.drawable.bedrooms, R.drawable.wardrobes, R.drawable.livingrooms, R.drawable.office,
            R.drawable.dining, R.drawable.sofa, R.drawable.enquiry, R.drawable.contactus};

    @Test
    public void launcherStartsMainActivityWithTheStripInOrder() throws Exception {
        Activity activity = App.start();
        assertTrue(activity instanceof MainActivity);
        assertNotNull(activity.findViewById(R.id.framelayout));

        RecyclerView strip = activity.findViewById(R.id.br_recycleview);
        assertEquals(LinearLayoutManager.HORIZONTAL,
                ((LinearLayoutManager) strip.getLayoutManager()).getOrientation());
        assertEquals(STRIP.length, strip.getAdapter().getItemCount());
        for (int i = 0; i < STRIP.length; i++) {
            // Only rows that are laid out have a view holder, so each position is scrolled in and
            // settled before its image is read.
            strip.scrollToPosition(i);
            App.settle();
            ImageView image = strip.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.br_imageview);
            assertEquals(STRIP[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void arrowsScrollTheStripForwardAndBack() throws Exception {
        Activity activity = App.start();
        RecyclerView strip = activity.findViewById(R.id.br_recycleview);
        // The strip starts at offset zero; br_next must move it right and br_forward must move it
        // back left.
        assertEquals(0, strip.computeHorizontalScrollOffset());

        press(activity.findViewById(R.id.br_next));
        int forward = strip.computeHorizontalScrollOffset();
        assertTrue("scrolled to " + forward, forward > 0);

        press(activity.findViewById(R.id.br_forward));
        assertTrue(strip.computeHorizontalScrollOffset() < forward);
    }

    private static void press(View button) {
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN at 5,5 is sent, with no up or click, so the arrows must act on touch
        // down; settling lets the scroll run.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        App.settle();
    }
}
