/*
 * Robolectric tests for the info screen, opened through the info tab of MainActivity's bottom
 * navigation and read through its ViewPager. The first test checks the seven pages, the version
 * text, an HTML-formatted TextView and a WebView page. It then checks that the pager moves to the
 * second page by itself after about three seconds of wall-clock time. The second test checks that
 * a page the user picked before then is kept.
 */
package de.ixtenor.wingwave.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InfoFragmentTest extends AppTestBase {

    @Test
    public void showsSevenPagesAndMovesToTheSecondAfterThreeSeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taken before the screen opens, so the measured time covers the whole wait for the
        // automatic page change.
        long start = System.currentTimeMillis();
        ViewPager pager = openInfo(activity);
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Version 2.6.3 (2006010)",
                ((TextView) pager.findViewById(R.id.appVersionTextView)).getText().toString());

        TextView info6 = page(pager, 5).findViewById(R.id.textViewInfo6);
        Spanned html = (Spanned) info6.getText();
        // No angle brackets and exactly one StyleSpan show that the text was parsed as HTML rather
        // than shown as markup.
        assertFalse(html.toString().contains("<"));
        assertEquals(1, html.getSpans(0, html.length(), StyleSpan.class).length);
        WebView info7 = page(pager, 6).findViewById(R.id.webViewInfo7);
        assertTrue(shadowOf(info7).getLastLoadDataWithBaseURL().data.contains(activity.getString(R.string.info7)));

        waitFor(() -> pager.getCurrentItem() == 1);
        // 2900 ms leaves 100 ms of slack below three seconds.
        assertTrue(System.currentTimeMillis() - start > 2900);
    }

    @Test
    public void staysWhereTheUserMovedBeforeThreeSeconds() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = openInfo(activity);
        // Moving to page 3 before three seconds have passed must stop the automatic move to page
        // 1.
        pager.setCurrentItem(3);
        // A real sleep of 3.5 s, half a second past the three-second mark, followed by idling the
        // main looper, lets any pending page change run.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
    }

    private static ViewPager openInfo(MainActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.bn_main)).setSelectedItemId(R.id.info);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The pager lives in the view of the info fragment, which is the NavHostFragment's primary
        // navigation fragment.
        return fragment.requireView().findViewById(R.id.view_pager);
    }

    /** The page view at the position, as the fragment's own pager adapter serves it. */
    private static View page(ViewPager pager, int position) {
        View page = (View) pager.getAdapter().instantiateItem(pager, position);
        // Hands the page straight back to the adapter. The returned view can still be searched for
        // its child views.
        pager.getAdapter().destroyItem(pager, position, page);
        return page;
    }
}
