/*
 * Taps strip positions 0 to 8 in one activity and checks that each opens the expected photo
 * fragment in framelayout, with the listed number of rows and the listed first image. It then
 * detaches and reattaches the same fragment to rebuild its view, and checks the row count again.
 */
package org.solrilin.hakslifestyle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * The three arrays are indexed by strip position: positions 0 and 1 both open AboutUs, which
     * has two photos starting at about1.
     */
    private static final Class<?>[] SCREENS = {AboutUs.class, AboutUs.class, Kitchens.class,
            Bedrooms.class, Wardrobes.class, LivingRooms.class, Office.class, Dining.class, Sofa.class};
    private static final int[] PHOTOS = {2, 2, 20, 16, 6, 13, 6, 9, 8};
    private static final int[] FIRST = {R.drawable.about1, R.drawable.about1, R.drawable.kitch7,
            R.drawable.bed29, R.drawable.wardros46, R.drawable.living13, R.drawable.office89,
            R.drawable.dining66, R.drawable.sofa61};

    @Test
    public void stripPositionsZeroToEightOpenTheirPhotoLists() throws Exception {
        Activity activity = App.start();
        for (int position = 0; position < SCREENS.length; position++) {
            App.tapStrip(activity, position);
            Fragment screen = activity.getFragmentManager().findFragmentById(R.id.framelayout);
            assertEquals(SCREENS[position], screen.getClass());

            // Every category fragment is expected to reuse the about_us_recycleview id and
            // PhotoAdpter's photo_imageview rows.
            RecyclerView photos = screen.getView().findViewById(R.id.about_us_recycleview);
            assertEquals(PHOTOS[position], photos.getAdapter().getItemCount());
            ImageView first = photos.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.photo_imageview);
            // getCreatedFromResId tells which drawable resource the ImageView was given.
            assertEquals(FIRST[position], shadowOf(first.getDrawable()).getCreatedFromResId());

            // the same fragment builds its view again: the rows are not appended twice
            activity.getFragmentManager().beginTransaction().detach(screen).commitNow();
            activity.getFragmentManager().beginTransaction().attach(screen).commitNow();
            photos = screen.getView().findViewById(R.id.about_us_recycleview);
            assertEquals(PHOTOS[position], photos.getAdapter().getItemCount());
        }
    }
}
