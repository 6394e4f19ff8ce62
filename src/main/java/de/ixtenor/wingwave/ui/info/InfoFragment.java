/*
 * Builds a swipeable info screen from seven pages inside a ViewPager. All pages are inflated up
 * front and kept in a list, and the adapter only attaches and detaches those same views. Page one
 * shows the version text, page six renders resource markup as styled text, and page seven loads a
 * styled HTML document into a WebView. After the view is created, a one-shot timer advances from
 * the first page to the second after three seconds, and onPause cancels that timer.
 */
package de.ixtenor.wingwave.ui.info;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.databinding.Info1Binding;
import de.ixtenor.wingwave.databinding.Info2Binding;
import de.ixtenor.wingwave.databinding.Info3Binding;
import de.ixtenor.wingwave.databinding.Info4Binding;
import de.ixtenor.wingwave.databinding.Info5Binding;
import de.ixtenor.wingwave.databinding.Info6Binding;
import de.ixtenor.wingwave.databinding.Info7Binding;
import de.ixtenor.wingwave.databinding.InformationBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class InfoFragment extends Fragment {

    private InformationBinding mInfoBinding;
    /**
     * Holds a new timer from each onCreateView and is set to null by onPause, so after a pause no
     * auto-swipe is pending until the view is created again.
     */
    Timer swipeTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent; the returned root is attached
        // by the fragment manager, so the passed inflater and container go unused.
        mInfoBinding = InformationBinding.inflate(getLayoutInflater());

        // The order of the adds below fixes the page positions, 0 to 6; position 1 is the page the
        // timer swipes to.
        List<View> pages = new ArrayList<>();

        Info1Binding infoBinding1 = Info1Binding.inflate(getLayoutInflater());
        //Ausgabe der aktuellen Version im InfoView
        infoBinding1.appVersionTextView.setText(getString(R.string.app_version, "2.6.3", 2006010));
        pages.add(infoBinding1.getRoot());
        pages.add(Info2Binding.inflate(getLayoutInflater()).getRoot());
        pages.add(Info3Binding.inflate(getLayoutInflater()).getRoot());
        pages.add(Info4Binding.inflate(getLayoutInflater()).getRoot());
        pages.add(Info5Binding.inflate(getLayoutInflater()).getRoot());

        Info6Binding infoBinding6 = Info6Binding.inflate(getLayoutInflater());
        pages.add(infoBinding6.getRoot());
        // Html.fromHtml turns the tags in the info6 string into spans, so the TextView shows
        // formatting instead of raw markup.
        infoBinding6.textViewInfo6.setText(Html.fromHtml(getResources().getString(R.string.info6)));

        Info7Binding infoBinding7 = Info7Binding.inflate(getLayoutInflater());
        pages.add(infoBinding7.getRoot());
        // Matches the encoding passed to loadDataWithBaseURL below, so non-ASCII text in the info7
        // string is decoded consistently.
        infoBinding7.webViewInfo7.getSettings().setDefaultTextEncodingName("utf-8");
        infoBinding7.webViewInfo7.setVerticalScrollBarEnabled(false);
        infoBinding7.webViewInfo7.setHorizontalScrollBarEnabled(false);

        String mimeType = "text/html";
        String encoding = "utf-8";
        // Wraps the info7 resource in a full HTML document whose CSS removes all padding, margins
        // and borders, centers the text and colors links; changing this string changes only the
        // look of page seven.
        String text = "<html><head>"
                + "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\">"
                + "<style type=\"text/css\">"
                + "*{padding:0px; margin: 0px; border: 0px;} a,a:hover,a:focus,a:visited{text-decoration: none; color: #f7ac00;} body {color: black; background-color: white; width: 100%; height:100%; font-size:16px; font-family: Roboto, sans-serif; text-align: center;}"
                + "</style>"
                + "</head>"
                + "<body>"
                + getResources().getString(R.string.info7)
                + "</body></html>";

        // A null base URL and a null history URL load the string as standalone content, with no
        // page to go back to.
        infoBinding7.webViewInfo7.loadDataWithBaseURL(null, text, mimeType, encoding, null);

        MyPagerAdapter pageAdapter = new MyPagerAdapter(pages);
        mInfoBinding.viewPager.setAdapter(pageAdapter);

        swipeTimer = new Timer();
        // Scheduled once with a 3000 ms delay, not at a fixed rate, so the page advances at most
        // one time for each created view.
        swipeTimer.schedule(new SwipeInfoTask(), 3000);

        return mInfoBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check lets a second pause pass harmlessly; cancel drops the pending task, so it
        // cannot fire after the fragment has paused.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
    }

    /**
     * run executes on the Timer's background thread, so the pager is only touched through
     * runOnUiThread, and getActivity is null once the fragment is detached.
     */
    private class SwipeInfoTask extends TimerTask {
        @Override
        public void run() {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    // Advances only while the user is still on page 0; if they have already swiped
                    // elsewhere, their position is left alone.
                    if (mInfoBinding.viewPager.getCurrentItem() == 0) {
                        mInfoBinding.viewPager.setCurrentItem(1);
                    }
                });
            }
        }
    }

    /**
     * Serves a fixed list of prebuilt views, and getCount equals the list size, which is seven
     * here.
     */
    private class MyPagerAdapter extends PagerAdapter {
        List<View> pages;

        MyPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so the key and the
            // page are compared directly.
            return view.equals(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull View container, int position) {
            // The same view instance is reused for a position each time, which works because
            // destroyItem removes it from the pager before it is added again.
            View page = pages.get(position);
            ((ViewPager) container).addView(page, 0);
            return page;
        }

        /**
         * Removes the view from the pager without discarding it; it stays in the pages list for
         * reuse.
         */
        @Override
        public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }
}
