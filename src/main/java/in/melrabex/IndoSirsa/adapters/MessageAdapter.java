/*
 * Shows a list of messages as rows with sender, date and body, and opens a full-screen-width
 * dialog with the same fields when a row is tapped. RecyclerView calls onCreateViewHolder to
 * inflate message_row into a MessageViewHolder, then onBindViewHolder to fill it and attach the
 * tap listener. The list and Context given to the constructor are held for the adapter's lifetime
 * and read on every bind and tap.
 */
package in.melrabex.IndoSirsa.adapters;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.activities.MessageActivity;
import in.melrabex.IndoSirsa.model.Message;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and every bind read it directly, so the list
     * should only change together with an adapter notification.
     */
    private List<Message> messages;
    /**
     * Must be a MessageActivity, because the tap handler casts it to one to reach its layout
     * inflater; any other Context throws ClassCastException on tap.
     */
    private Context mContext;

    public MessageAdapter(Context context, List<Message> messages) {
        this.messages = messages;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Alternates 0 and 1 by row parity, e.g. position 4 gives 0 and position 7 gives 1. Both
        // types inflate the same layout, so this only keeps recycled holders in separate pools per
        // parity.
        return position % 2;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params from XML are kept.
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.message_row, parent, false);
        MessageViewHolder viewHolder = new MessageViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, final int position) {
        final Message message = messages.get(position);
        holder.lblTitle.setText(message.getMessageBy());

        // A date value X is shown as "Sent on X"; the dialog below shows the bare date.
        holder.lblDate.setText(String.format("Sent on %s", message.getDate()));
        holder.lblMessage.setText(message.getBody());
        holder.layoutMessageRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(mContext);
                View view = ((MessageActivity) mContext).getLayoutInflater().inflate(R.layout.layout_message_dialog, null);

                // The no-title feature must be requested before setContentView, or the dialog
                // window rejects it.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(view);
                // The dialog view was inflated with a null root, so its XML width is dropped; this
                // forces full width and content height.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                TextView lblTitle = view.findViewById(R.id.lblTitle);
                // These fields are looked up again by position in the list at tap time rather than
                // from the message bound above.
                lblTitle.setText(messages.get(position).getMessageBy());
                TextView lblMessage = view.findViewById(R.id.lblMessage);
                lblMessage.setText(messages.get(position).getBody());
                TextView lblDate = view.findViewById(R.id.lblDate);
                lblDate.setText(messages.get(position).getDate());

                Button cmdOK = view.findViewById(R.id.cmdOk);
                cmdOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
