package com.allarel.haiertvremote;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The launcher: a pager of code-set pages to test one after another. keralavision1 is the only
 * code set, so both pages are keralavision1; Not_Working moves the pager to page 1.
 */
public class KeralavisionActivity extends FragmentActivity {

    private static final int PAGES = 2;

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new keralavision1();
            }

            @Override
            public int getCount() {
                return PAGES;
            }
        });
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }
}
