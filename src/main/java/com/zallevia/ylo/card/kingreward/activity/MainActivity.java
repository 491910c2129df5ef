/*
 * Hosts the home, invite and profile screens as fragments that replace the activity's whole
 * content area. Each screen has a menu item that always shows. A menu item's id is its screen's
 * index, 0 to 2, and selecting an item uses that id to pick from a second array. Both arrays must
 * therefore keep the same order.
 */
package com.zallevia.ylo.card.kingreward.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zallevia.ylo.card.kingreward.fragment.HomeFragment;
import com.zallevia.ylo.card.kingreward.fragment.InviteFragment;
import com.zallevia.ylo.card.kingreward.fragment.ProfileFragment;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Home is added only on a first start. After a recreation, the fragment manager restores
        // the shown fragment, and replacing it here would reset the user to Home.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] screens = {"Home", "Invite", "Profile"};
        for (int i = 0; i < screens.length; i++) {
            menu.add(Menu.NONE, i, i, screens[i]).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // New fragments are built on every selection, so choosing a screen again starts it fresh.
        Fragment[] screens = {new HomeFragment(), new InviteFragment(), new ProfileFragment()};
        show(screens[item.getItemId()]);
        return true;
    }

    private void show(Fragment screen) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, screen).commit();
    }
}
