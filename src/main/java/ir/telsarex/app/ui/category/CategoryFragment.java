/*
 * Screen with a four-column grid of categories and, beneath it, a list of the selected category's
 * subcategories. The presenter loads categories into the shared list. Tapping a category moves the
 * selected flag to it and replaces the subcategory rows, and tapping a subcategory opens a movie
 * list for that subcategory's id. While the fragment is started, the host is asked to turn on its
 * back menu mode, which is turned off again on detach.
 */
package ir.telsarex.app.ui.category;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.common.SearchEvents.OnSearchListener;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentInteractionListener;
import ir.telsarex.app.pojo.Category;
import ir.telsarex.app.ui.movielist.MovieListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryFragment extends BaseFragment implements CategoryView, CategoryAdapter.OnCategoryClickListener, SubCategoryAdapter.OnSubCategoryClickListener, OnSearchListener {

    /**
     * Injected in onAttach, so it is present before onViewCreated calls it.
     */
    @Inject
    CategoryPresenter presenter;

    public static CategoryFragment newInstance() {
        CategoryFragment fragment = new CategoryFragment();
        return fragment;
    }

    /********************************************
     * Category View Contract
     ********************************************/
    @Override
    public void showToast(String message) {

    }


    /**
     * Created in onViewCreated and shared with categoryAdapter, so changes made here are what the
     * grid shows.
     */
    List<Category> categories;
    CategoryAdapter categoryAdapter;
    SubCategoryAdapter subCategoryAdapter;

    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.rvSubCategory)
    RecyclerView rvSubCategory;

    /**
     * The host activity; onAttach either sets this or throws.
     */
    FragmentInteractionListener listener;

    /**
     * The first result is marked selected and its subcategories are shown. An empty result leaves
     * both lists empty. Results are appended to whatever the list already holds.
     */
    @Override
    public void onCategoriesLoaded(List<Category> result) {
        if (result.isEmpty())
            return;
        result.get(0).setSelected(true);
        categories.addAll(result);

        // Only the first category's subcategories are added, and they go after any rows the
        // subcategory list already has.
        for (Category.SubCategoriesBean subcategory : result.get(0).getSub_categories()) {
            subCategoryAdapter.addSubCategory(subcategory);
        }

        // One full refresh after the batch; the subcategory list was already notified once per
        // insert by addSubCategory.
        categoryAdapter.notifyDataSetChanged();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens before the host check, so the presenter is set even when the check
        // then throws.
        AndroidSupportInjection.inject(this);
        if (context instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) context;
        } else {
            // Attaching to any host that is not a FragmentInteractionListener fails at once.
            throw new RuntimeException(context.toString() + " must implement OnMovieSearchFragmentInteractionListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // This pairs with onStart, so back menu mode stays on from start until detach, not just
        // until stop.
        listener.setBackMenuMode(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        listener.setBackMenuMode(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bind presenter
        presenter.setView(this);

        // Views are bound after setView but before anything uses them.
        ButterKnife.bind(this, view);

        // The list is created before the adapter so that both hold the same instance.
        categories = new ArrayList<>();
        categoryAdapter = new CategoryAdapter(getContext(), categories);

        rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The subcategory adapter gets its own new list, which is only changed through
        // addSubCategory and removeSubCategory.
        subCategoryAdapter = new SubCategoryAdapter(getContext(), new ArrayList<>());
        rvSubCategory.setAdapter(subCategoryAdapter);
        rvSubCategory.setLayoutManager(new LinearLayoutManager(getContext()));

        rvCategory.setAdapter(categoryAdapter);
        // The slide-in animation makes each per-item insert and remove notification visible.
        rvSubCategory.setItemAnimator(new jp.wasabeef.recyclerview.animators.SlideInLeftAnimator(new OvershootInterpolator()));

        categoryAdapter.setListener(this);
        // Called after the category adapter exists, since results go into its list; the
        // subcategory listener is set just after this.
        presenter.loadCategories();

        subCategoryAdapter.setListener(this);


    }

    /********************************************
     * Subcategory listener
     ********************************************/
    @Override
    public void onSubCategoryClick(int position, Category.SubCategoriesBean subCategory) {
        // Example: a subcategory with id 12 gives the new movie list type "category" and
        // categoryId 12.
        Bundle args = new Bundle();
        args.putString("type", "category");
        args.putInt("categoryId", subCategory.getId());
        getNavigationManager().openFragment(MovieListFragment.newInstance(args), true);

    }


    /********************************************
     * Category listener
     ********************************************/
    @Override
    public void onCategoryClick(int position, Category category) {

        // deselect categories
        for (Category categoryItem : categories) {
            // Clearing every flag first keeps at most one category selected.
            categoryItem.setSelected(false);
        }

        // seelct current category
        categories.get(position).setSelected(true);

        // A full refresh is used, since any row may have changed its look.
        categoryAdapter.notifyDataSetChanged();

        int subCategoryItemCount=subCategoryAdapter.getItemCount();

        // Removes from the last index down to 0, so each index still exists when it is removed;
        // with three rows it removes 2, then 1, then 0, and each removal is notified.
        for (int i=subCategoryItemCount-1;i>=0;i--){
            Log.i("DEBUG",i+"");
            subCategoryAdapter.removeSubCategory(i);
        }



        // Uses the tapped category passed in, which is the same item as categories.get(position)
        // because the adapter reads it from the shared list.
        for (Category.SubCategoriesBean subcategory : category.getSub_categories()) {
            subCategoryAdapter.addSubCategory(subcategory);
        }


    }


    /********************************************
     * Search listener
     ********************************************/
    @Override
    public void onSearchCancelled() {

    }
}
