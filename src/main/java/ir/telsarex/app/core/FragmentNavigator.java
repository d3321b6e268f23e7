/*
 * Swaps fragments inside one container through a single FragmentManager. setRootFragment empties
 * the back stack and then replaces the content. openFragment and openFragmentWithTransition
 * replace the content and may record the step, so goBack can undo it. isLastInBackStack tells
 * callers whether at most one recorded step is left.
 */
package ir.telsarex.app.core;

import android.content.Context;
import android.transition.TransitionInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shows fragments in one container of an activity.
 */
public class FragmentNavigator {

    private final FragmentManager fragmentManager;
    private final int containerId;

    public FragmentNavigator(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setRootFragment(Fragment fragment) {
        // A null name with INCLUSIVE pops every entry, so pressing back after the new root does
        // not return to older screens.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }

    public void openFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commit is asynchronous, and it throws IllegalStateException if called after the activity
        // has saved its state.
        transaction.commit();
    }

    public void openFragmentWithTransition(Fragment fragment, boolean addToBackStack, View sharedView,
                                           String transitionName, Context context) {
        // The move transition is set on the incoming fragment before the transaction, so it is in
        // place when the shared view is matched by transitionName.
        fragment.setSharedElementEnterTransition(
                TransitionInflater.from(context).inflateTransition(android.R.transition.move));
        // Reordering is allowed so the manager can optimise the transaction, which shared-element
        // transitions between fragments depend on.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .addSharedElement(sharedView, transitionName)
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void goBack() {
        fragmentManager.popBackStack();
    }

    public boolean isLastInBackStack() {
        // True for zero or one entry, meaning a back press would empty the stack.
        return fragmentManager.getBackStackEntryCount() <= 1;
    }
}
