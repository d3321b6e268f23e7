package ir.telsarex.app.core.base;

import androidx.fragment.app.Fragment;

import ir.telsarex.app.core.FragmentNavigator;

/**
 * Base of the app's fragments. Tells the host which fragment is shown and gives the host's
 * navigator.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof FragmentInteractionListener) {
            ((FragmentInteractionListener) getActivity()).setCurrentFragment(this);
        }
    }

    public FragmentNavigator getNavigationManager() {
        return ((FragmentHost) requireActivity()).getFragmentNavigator();
    }

    public void onBackPressed() {
        requireActivity().onBackPressed();
    }
}
