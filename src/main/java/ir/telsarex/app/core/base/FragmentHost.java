package ir.telsarex.app.core.base;

import ir.telsarex.app.core.FragmentNavigator;

/**
 * Implemented by the activities that hold fragments; gives them the navigator.
 */
public interface FragmentHost {

    FragmentNavigator getFragmentNavigator();
}
