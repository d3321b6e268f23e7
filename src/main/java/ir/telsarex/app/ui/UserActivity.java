/*
 * Hosts the user profile screen. onCreate inflates the layout, builds a FragmentNavigator over the
 * contentUser container and installs UserFragment as its root on a fresh start. The FragmentHost
 * setters are empty, so toolbar and back-mode requests from fragments have no effect here.
 */
package ir.telsarex.app.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import ir.telsarex.app.R;
import ir.telsarex.app.core.FragmentNavigator;
import ir.telsarex.app.core.base.BaseActivity;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentInteractionListener;
import ir.telsarex.app.core.base.FragmentHost;
import ir.telsarex.app.ui.userprofile.UserFragment;

public class UserActivity extends BaseActivity implements FragmentHost, FragmentInteractionListener {
    private FragmentNavigator fragmentNavigator;


    @Override
    public void setCurrentFragment(BaseFragment fragment) {

    }

    @Override
    public FragmentNavigator getFragmentNavigator() {
        return fragmentNavigator;
    }

    @Override
    public void setBackMenuMode(boolean enabled) {

    }


    @Override
    public void setToolbarVisible(boolean visible) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);


        // Set up the fragment navigator
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), R.id.contentUser);

        // After recreation the fragment manager restores the existing fragments, so setting the
        // root again would add a second copy.
        if (savedInstanceState == null) {
            // Navigate to the default screen.
            fragmentNavigator.setRootFragment(UserFragment.newInstance());


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.back) {
            onBackPressed();
        }

        // Returning true marks every item as handled, including ones other than back.
        return true;
    }
}
