package ir.telsarex.app.core.base;

/**
 * What the fragments tell their host activity.
 */
public interface FragmentInteractionListener {

    void setCurrentFragment(BaseFragment fragment);

    void setBackMenuMode(boolean back);

    void setToolbarVisible(boolean visible);
}
