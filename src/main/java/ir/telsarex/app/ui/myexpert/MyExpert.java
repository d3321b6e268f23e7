/*
 * Shows the user's assigned expert, with the name, bio and image read from the VIP data in
 * AppPreferences, and lets the user request a different one. The change button opens a
 * single-choice dialog of fixed reasons, and picking one sends an inbox message built from that
 * reason and the current expert's name. A toast confirms when a response arrives. onAttach injects
 * dependencies and takes the host listener, onStart and onDetach switch back-menu mode on and off,
 * and onDetach also cancels a pending send.
 */
package ir.telsarex.app.ui.myexpert;

import static com.afollestad.materialdialogs.GravityEnum.END;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.Builder;
import com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice;
import com.afollestad.materialdialogs.util.TypefaceHelper;
import com.bumptech.glide.Glide;

import dagger.android.support.AndroidSupportInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.R;
import ir.telsarex.app.api.InboxRepository;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentInteractionListener;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.MessageSend;

public class MyExpert extends BaseFragment {


    /**
     * Taken from the host in onAttach; onStart and onDetach call it with no null check, so the
     * host must implement FragmentInteractionListener.
     */
    FragmentInteractionListener listener;

    /**
     * Both fields are filled by MyExpert_MembersInjector during the inject call in onAttach.
     */
    InboxRepository expertInteractor;
    AppPreferences dataManager;


    @BindView(R.id.tvExpertName)
    TextView tvExpertName;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.imgExpert)
    CircleImageView imgExpert;
    @BindView(R.id.btnChangeExpert)
    Button btnChangeExpert;
    

    /**
     * Holds only the latest change request; each new selection replaces the reference.
     */
    Disposable disposable;


    /**
     * The arguments bundle is empty, and the fragment reads nothing from it.
     */
    public static MyExpert newInstance() {
        Bundle bundle = new Bundle();
        MyExpert myExpert = new MyExpert();
        myExpert.setArguments(bundle);
        return myExpert;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs in onAttach so that dataManager and expertInteractor are set before onViewCreated
        // reads them.
        AndroidSupportInjection.inject(this);
        if (context instanceof FragmentInteractionListener)
            listener = (FragmentInteractionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_expert, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Back-menu mode is switched on in onStart and off here.
        listener.setBackMenuMode(false);
        // A change request still running is dropped, so its toast never needs this screen.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();
        listener.setBackMenuMode(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Requires getVip() and getExpert() to be non-null, and each of the three lines reads them
        // again from preferences.
        tvExpertName.setText(dataManager.getVip().getExpert().getName());
        tvJob.setText(dataManager.getVip().getExpert().getInfo().getBio());
        // The URL is built from the expert's id and image name; Glide ties the load to this
        // fragment's lifecycle.
        Glide.with(this).load(KeyboardUtils.getImageUrl(dataManager.getVip().getExpert().getId(), dataManager.getVip().getExpert().getImage())).into(imgExpert);
        btnChangeExpert.setOnClickListener((v) -> changeExpert());

    }

    public void changeExpert() {
        // Order matters, because the dialog callback indexes this array by the position of the
        // chosen item.
        String[] reasons = {
                "این شخص را دوست ندارم",
                "ایشان متوجه منظور من نمی شود",
                "بد اخلاق است",
                "مرد هست و من راحت نیستم",
                "سایر موارد"};
        Builder builder = new Builder(getContext());
        builder.title("انتخاب");
        builder.items(reasons);
        // Content, buttons and items are aligned to the end edge, and the same font file fills
        // both typeface slots.
        builder.contentGravity(END);
        builder.buttonsGravity(END);
        builder.itemsGravity(END);
        builder.typeface(TypefaceHelper.get(getActivity(), "iransans.ttf"), TypefaceHelper.get(getActivity(), "iransans.ttf"));
        // -1 preselects no item; which is the chosen position in reasons, and returning true
        // accepts the selection.
        builder.itemsCallbackSingleChoice(-1, new ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {


                // The message joins a fixed prefix, the chosen reason and the current expert's
                // name, read again at send time.
                Observable<MessageSend> call = expertInteractor.sendMessage("سلام من درخواست تعویض همپای خود را به دلیل " + reasons[which] + " دارم. همپای فعلی من : " + dataManager.getVip().getExpert().getName());
                DisposableObserver<MessageSend> observer = new DisposableObserver<MessageSend>() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(MessageSend messageSend) {
                                // Shown once for each onNext, so once per response to the send.
                                Toast.makeText(getContext(), "در خواست شما با موفقیت ثبت شد. همکاران ما به زودی بررسی خواهند کرد", Toast.LENGTH_SHORT).show();
                            }
                        };
                // subscribeWith returns this same observer, and keeping it lets onDetach cancel
                // the send.
                call.subscribeWith(observer);
                disposable = observer;

                return true;
            }
        });

        builder.positiveText("انتخاب");
        builder.show();
    }

}
