/*
 * Shows the signed-in user's children in a RecyclerView inside a LoadingLayout that switches
 * between loading, content and error states. After injection in onAttach, onViewCreated hands
 * itself to the presenter, binds the views and wires the adapter's click callbacks back to this
 * fragment. It then asks the presenter to load children for the user id stored in preferences. The
 * presenter answers through the ChildContract.View methods, which fill or shrink the adapter and
 * update the layout state. A floating button opens an add-child dialog that reports back to this
 * fragment, and a detail click pushes a ChildDetailFragment for that child.
 */
package ir.telsarex.app.ui.child;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.pojo.Child;
import ir.telsarex.app.ui.addchild.AddChildFragment;
import ir.telsarex.app.utils.customviews.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class ChildFragment extends BaseFragment implements ChildContract.View , ChildAdapter.AddDetailClickListener,ChildAdapter.DeleteClickListener, ChildAdapter.ItemClickListener , AddChildFragment.OnChildAddedListener {

    /**
     * Filled by ChildFragment_MembersInjector during the inject call in onAttach, and null before
     * that.
     */
    @Inject
    ChildPresenter presenter;

    @Inject
    AppPreferences mySharedPreferences;
    /**
     * Created afresh with an empty list in each onViewCreated, then filled by loadingUserData and
     * onDataRecive.
     */
    ChildAdapter mListAdapter;

    @BindView(R.id.loadingChild)
    LoadingLayout loadingChild;



    @BindView(R.id.rvChild)
    RecyclerView rvChild;

    @BindView(R.id.fabAddChild)
    FloatingActionButton fabAddChild;

    public ChildFragment() {
        // Required empty public constructor
    }


    public static ChildFragment newInstance() {
        
        // Nothing is put into this Bundle; it only gives the fragment a non-null arguments object.
        Bundle args = new Bundle();
        
        ChildFragment fragment = new ChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen here, before onViewCreated, because that method uses presenter
        // and mySharedPreferences straight away.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_child, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before any load starts, so the presenter's callbacks have a target.
        presenter.onViewAttached(this);

        // Binding must come before any use of rvChild, loadingChild or fabAddChild below.
        ButterKnife.bind(this,view);
        mListAdapter = new ChildAdapter(getActivity(), new ArrayList<Child>());
        mListAdapter.setItemClickListener(this);
        mListAdapter.setDeleteClickListener( this);
        mListAdapter.setDetailClickListener(this);
        presenter.onLoadChild(mySharedPreferences.getUserModel().getId());

        rvChild.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChild.setAdapter(mListAdapter);
        loadingChild.setState(LoadingLayout.STATE_LOADING);

        fabAddChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddChildFragment fragment =  new AddChildFragment();
                fragment.setListener(ChildFragment.this);
                // The dialog reports back through the listener set just above. The tag names the
                // dialog inside the child fragment manager.
                fragment.show(getChildFragmentManager(),"AddChild");
            }
        });
    }

    @Override
    public void ItemClicked(int position   , Child child) {

    }

    @Override
    public void showError(String errorMessage) {
        loadingChild.setState(LoadingLayout.STATE_ERROR);
        loadingChild.setErrorText(errorMessage);
    }

    @Override
    public void loadingUserData(List<Child> children) {
        loadingChild.setState(LoadingLayout.STATE_CONTENT);
        // An empty result replaces the content state just set with the empty-list message and
        // child-care icon. This matches what childDelete shows when the last child is removed.
        if(children.size() == 0){
            loadingChild.setState(LoadingLayout.STATE_ERROR);
            loadingChild.setErrorText("تاکنون فرزندی ثبت نشده است ");
            loadingChild.setErrorIcon(R.drawable.ic_child_care_black_36dp,100,100);
            loadingChild.showErrorIcon();
        }
        for(Child child : children){
            mListAdapter.addItem(child);
        }

    }

    @Override
    public void onDataRecive(Child child) {
        mListAdapter.addItem(child);
        mListAdapter.notifyDataSetChanged();
        loadingChild.setState(LoadingLayout.STATE_CONTENT);
        Toast.makeText(getContext(), child.getName() +" به لیست فرزندان شما اضافه گردید", Toast.LENGTH_SHORT).show();
    }



    @Override
    public void showToast(String message) {

    }

    @Override
    public void updateSuccess(Child child) {

    }



    @Override
    public void DetailClick(int position, Child pojo) {
        getNavigationManager().openFragment(ChildDetailFragment.newInstance(pojo),true);
    }



    @Override
    public void DeleteClick(int position, Child pojo) {
        presenter.onDeleteClick(pojo,position);
    }

    @Override
    public void childDelete(Child pojo , Boolean data , int position) {
        // A child is removed only when the repository reports true, and a false result leaves the
        // list unchanged. Once the adapter count reaches 0, the empty-list message and icon are
        // shown.
        if(data)
        {
            mListAdapter.removeItem(pojo , position);
            if(mListAdapter.getItemCount() == 0){
                loadingChild.setState(LoadingLayout.STATE_ERROR);
                loadingChild.setErrorText("تاکنون فرزندی ثبت نشده است ");
                loadingChild.setErrorIcon(R.drawable.ic_child_care_black_36dp,100,100);
                loadingChild.showErrorIcon();
            }
        }
    }

}
