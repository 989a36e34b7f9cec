/*
 * Reads the picture list and start index from the extras set by PictureViewIntentBuilder and shows
 * one full-screen ImageView per picture in a ViewPager. The adapter makes each page's ImageView on
 * demand and loads its picture through AppImageLoader. It removes the view again when the pager
 * drops the page, and any tap finishes the activity.
 */
package ui.picture;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvonor.secondstudy.R;

import java.util.ArrayList;
import java.util.List;

import image.AppImageLoader;

/**
 * Full-screen pictures from PictureViewIntentBuilder, one page each, starting at "index";
 * a tap closes the screen.
 */
public class PictureViewActivity extends AppCompatActivity {
    public ViewPager mViewPager;
    public List<String> paths;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ss_activity_picture_view);
        // The extra key must match the one PictureViewIntentBuilder.setPicturePaths writes, or the
        // list comes back null.
        paths = getIntent().getStringArrayListExtra("picture_paths");
        // Without paths the list is empty, so getCount is 0 and the pager shows no page instead of
        // failing on null.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        mViewPager = findViewById(R.id.vp_picture);
        mViewPager.setAdapter(new PicturePagerAdapter());
        // ViewPager clamps the index into 0..count-1, so an index past the end shows the last
        // picture; with no extra, the first one is shown.
        mViewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    /**
     * This is an inner class, so it reads the activity's paths field directly; getCount must stay
     * equal to paths.size() for every page the pager asks for.
     */
    public class PicturePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key returned by instantiateItem is the ImageView itself, so a page matches only
            // by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each page closes the whole screen on a tap.
            imageView.setOnClickListener(v -> finish());
            // The view is attached before loading starts, so the loader fills a view that is
            // already in the pager.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            AppImageLoader.getInstance().loadImage(PictureViewActivity.this, imageView, paths.get(position));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the page's ImageView, so removing it frees the page's view from the
            // container.
            container.removeView((View) object);
        }
    }
}
