/*
 * Builds the saved-remotes pager from the database. onCreate reads every name in the pets table
 * into a list, and the adapter makes one page per name by instantiating the Fragment class of that
 * name under the app's package. The list is read only in onCreate, so rows added or deleted later
 * show up only in a newly created SaveActivity.
 */
package com.allarel.haiertvremote;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allarel.haiertvremote.data.PetDbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved remotes: one page for each name in the pets table, the Fragment of that simple class name
 * in this package.
 */
public class SaveActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);

        final List<String> names = new ArrayList<>();
        SQLiteDatabase db = new PetDbHelper(this).getReadableDatabase();
        // Sorting by _id, which AUTOINCREMENT only ever raises, puts the pages in the order the
        // remotes were saved.
        Cursor cursor = db.query("pets", new String[] {"name"}, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // If no Fragment class has that name, instantiate throws when the page is built.
                return getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), getPackageName() + "." + names.get(position));
            }

            @Override
            public int getCount() {
                // An empty table gives a pager with no pages.
                return names.size();
            }
        });
    }
}
