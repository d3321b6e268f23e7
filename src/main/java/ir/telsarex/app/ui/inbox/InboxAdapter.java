/*
 * Feeds inbox messages to a RecyclerView, one row_inbox row per Inbox item. Each row shows the
 * body, where the first bracketed text becomes a link reported to an OnPostLinkListener with the
 * row position and the inner text. It also shows the message text, the creation date converted to
 * a Persian calendar date, the user's avatar and a marker for unseen messages. userId, userImage
 * and listener are read each time a row binds, so set them before attaching the adapter.
 */
package ir.telsarex.app.ui.inbox;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.pojo.Inbox;

import java.util.List;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.ViewHolder> {

  private Context context;
  private List<Inbox> items;
  private int userId;
  private String userImage;
  OnPostLinkListener listener;

  /**
   * The list is kept by reference, so the caller's own later changes show up but are not announced
   * to RecyclerView.
   */
  InboxAdapter(Context context, List<Inbox> items) {
    this.context = context;
    this.items = items;
  }

  void addItem(Inbox item) {
    this.items.add(item);
    // The new item is last, so its position is the size minus one; for example, the third item is
    // inserted at position 2.
    notifyItemInserted(items.size() - 1);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inbox, parent, false);
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tvInbox)
    TextView tvInbox;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvDateInbox)
    TextView tvDateInbox;
    @BindView(R.id.imgUserInbox)
    CircleImageView imgUserInbox;
    @BindView(R.id.imgNewMessageInbox)
    ImageView imgNewMessageInbox;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

    }

    void bind(final Inbox inbox) {
      // Only the first "[" and the first "]" after it count, and each is -1 when missing.
      int linkOpenIndex = inbox.getBody().indexOf("[");
      // Searching from linkOpenIndex makes the ] come after the [. For "see [42] now" the indexes
      // are 4 and 7. When there is no [, the search starts from -1, which String.indexOf treats as
      // 0.
      int linkCloseIndex = inbox.getBody().indexOf("]", linkOpenIndex);
      // LinkMovementMethod is what sends touches on tvInbox to the ClickableSpan added below.
      tvInbox.setMovementMethod(LinkMovementMethod.getInstance());
      // BufferType.SPANNABLE makes getText return a Spannable, which the cast further down depends
      // on.
      tvInbox.setText(inbox.getBody(), TextView.BufferType.SPANNABLE);
      PersianDate persianCal = new PersianDate();
      // created_at begins with yyyy-MM-dd
      String year = inbox.getCreated_at().substring(0, 4);
      String month = inbox.getCreated_at().substring(5, 7);
      String day = inbox.getCreated_at().substring(8, 10);
      // Only the date part is parsed, and anything after index 10 is ignored.
      persianCal.initGrgDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
      PersianDateFormat format = new PersianDateFormat("j F Y");
      String date = format.format(persianCal);
      // The avatar comes from the adapter's userId and userImage, not from the message, so every
      // row shows the same picture.
      String userImageUrl = KeyboardUtils.getImageUrl(userId, userImage);
      // Both branches set visibility because rows are recycled, so a read row must hide a marker
      // left over from an unread one.
      if (inbox.getSeen_at() == null) {
        imgNewMessageInbox.setVisibility(View.VISIBLE);
      } else {
        imgNewMessageInbox.setVisibility(View.GONE);
      }
      Glide.with(context)
          .load(userImageUrl)
          .placeholder(R.drawable.ic_account_circle_black_48dp)
          .into(imgUserInbox);
      tvDateInbox.setText(date);
      Spannable spans = (Spannable) tvInbox.getText();
      // The text between [ and ] is a clickable post link
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          // Computed at click time from the bound message: the text strictly between the brackets,
          // so indexes 4 and 7 give "42".
          final String postLink = inbox.getBody().substring(linkOpenIndex + 1, linkCloseIndex);
          if (listener != null) {
            // getAdapterPosition gives the row's position at click time, which can differ from the
            // position it was bound at after later inserts.
            listener.onLinkClick(getAdapterPosition(), postLink);
          }
        }
      };
      // The span is added only when both brackets exist. It covers the brackets themselves,
      // because the end is exclusive at linkCloseIndex + 1, which is 4 to 8 in the example above.
      if (linkOpenIndex != -1 && linkCloseIndex != -1) {
        spans.setSpan(clickableSpan, linkOpenIndex, linkCloseIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      tvMessage.setText(inbox.getMessage());
    }
  }


  void setListener(OnPostLinkListener listener) {
    this.listener = listener;
  }

  /**
   * InboxFragment implements this to turn a clicked link into a post load.
   */
  public interface OnPostLinkListener {
    void onLinkClick(int position, String link);
  }

  void setUserId(int userId) {
    this.userId = userId;
  }

  void setUserImage(String userImage) {
    this.userImage = userImage;
  }
}
