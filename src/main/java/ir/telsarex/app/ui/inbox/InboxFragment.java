/*
 * Lists the user's inbox messages and opens a linked post in the player. onViewCreated attaches
 * the fragment to the injected InboxPresenter and asks it for messages, then builds an
 * InboxAdapter with the user id and image from the injected AppPreferences. The presenter later
 * calls back showMessages, openPlayer or showToast. A clicked bracketed link arrives in
 * onLinkClick, which shows the LoadingDialog and asks the presenter for that post; openPlayer and
 * showToast both dismiss the dialog.
 */
package ir.telsarex.app.ui.inbox;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.Inbox;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.ui.Main.MainActivity;
import ir.telsarex.app.ui.player.PlayerFragment;
import ir.telsarex.app.utils.customviews.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class InboxFragment extends BaseFragment implements InboxView, InboxAdapter.OnPostLinkListener {

    InboxPresenter presenter;
    AppPreferences session;

    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.rvInbox)
    RecyclerView rvInbox;

    LoadingDialog progressDialog;
    InboxAdapter adapter;

    public static InboxFragment newInstance() {
        Bundle args = new Bundle();
        InboxFragment fragment = new InboxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills presenter and session, which onViewCreated uses.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inbox, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the back item does anything, yet every item is reported as handled by returning
        // true.
        if (item.getItemId() == R.id.back) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        progressDialog = new LoadingDialog(getContext());
        presenter.attachView(this);
        presenter.loadMessages();
        adapter = new InboxAdapter(getContext(), new ArrayList<Inbox>());
        adapter.setUserId(session.getUserModel().getId());
        if (session.getUserModel().getImage() != null) {
            adapter.setUserImage(session.getUserModel().getImage());
        }
        adapter.setListener(this);
        rvInbox.setLayoutManager(new LinearLayoutManager(getContext()));
        rvInbox.setAdapter(adapter);
        // Opening the inbox resets the static unread counter held by MainActivity.
        MainActivity.unseenInboxCount = 0;
    }

    @Override
    public void showMessages(List<Inbox> inbox) {
        // An empty result shows tvError, but the seen request below is still sent.
        if (inbox.size() == 0) {
            tvError.setText("پیامی وجود ندارد");
            tvError.setVisibility(View.VISIBLE);
        }
        for (Inbox item : inbox) {
            adapter.addItem(item);
        }
        adapter.notifyDataSetChanged();
        // Runs after every delivered list, so the messages just shown are marked seen on the
        // server.
        presenter.markSeen(0);
    }

    @Override
    public void onLinkClick(int position, String link) {
        progressDialog.show();
        // The link text must be a numeric post id; any other text is reported through showToast.
        try {
            // A link such as "42" loads post 42. Integer.valueOf also accepts a leading sign, and
            // text like "42a" goes to the catch.
            presenter.loadPost(Integer.valueOf(link));
        } catch (NumberFormatException e) {
            // showToast also dismisses the dialog opened above.
            showToast("لینک نامعتبر است");
        }
    }

    @Override
    public void openPlayer(Post post) {
        progressDialog.dismiss();
        Bundle bundle = new Bundle();
        // The player receives the Post as a Serializable under the "item" key.
        bundle.putSerializable("item", post);
        getNavigationManager().openFragment(PlayerFragment.newInstance(bundle), true);
    }

    @Override
    public void showToast(String message) {
        progressDialog.dismiss();
        // Concatenating with "" turns a null message into the text "null" instead of passing null.
        Toast.makeText(getContext(), "" + message, Toast.LENGTH_SHORT).show();
    }
}
