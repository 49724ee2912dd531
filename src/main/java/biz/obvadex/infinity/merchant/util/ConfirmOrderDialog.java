/*
 * Shows a confirmation summary for an order or a checked ticket: a name, a quantity or seat line,
 * and an image loaded by Picasso. Whichever model is non-null fills the views. If both are given,
 * the ticket block runs second, overwrites the order's name and image, and replaces or hides its
 * quantity line. The confirm button forwards to the listener and does not close the dialog.
 */
package biz.obvadex.infinity.merchant.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.io.model.CheckTicketModel;
import biz.obvadex.infinity.merchant.io.model.ConfirmOrderModel;

import com.squareup.picasso.Picasso;

public class ConfirmOrderDialog extends AlertDialog {

    private final ConfirmOrderModel confirmOrderModel;
    private final CheckTicketModel checkTicketModel;
    private final Context context;
    private onConfirmButtonClickInterface onConfirmButtonClickInterface;

    public ConfirmOrderDialog(Context context, ConfirmOrderModel confirmOrderModel, CheckTicketModel checkTicketModel) {
        // Unlike the other dialogs here this one stays cancelable, since setCancelable is not
        // called.
        super(context);
        this.confirmOrderModel = confirmOrderModel;
        this.checkTicketModel = checkTicketModel;
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_confirm, null);
        initView(view);
        setView(view);
    }

    private void initView(View view) {

        TextView orderNameTxt = view.findViewById(R.id.order_name_Tv);
        TextView quantityTxt = view.findViewById(R.id.quantity_TV);
        TextView confirmBtn = view.findViewById(R.id.confirm_button);
        ImageView orderImg = view.findViewById(R.id.order_IV);

        orderNameTxt.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Inter-UI-Regular.otf"));
        quantityTxt.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Inter-UI-Regular.otf"));
        confirmBtn.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Inter-UI-Bold.otf"));

        if (confirmOrderModel != null) {
            orderNameTxt.setText(context.getString(R.string.order_name) + ": " + confirmOrderModel.getName());
            quantityTxt.setText(context.getString(R.string.quantity) + ": " + confirmOrderModel.getQuantity());

            Picasso.get().load(confirmOrderModel.getOrder_image()).into(orderImg);
        }

        if (checkTicketModel != null) {
            orderNameTxt.setText(context.getString(R.string.ticket_name) + ": " + checkTicketModel.getName());
            // With a seat number, the second line shows it through the seat format string. Without
            // one, the line is hidden but keeps its space, because INVISIBLE is used rather than
            // GONE.
            if (checkTicketModel.getNumber() != null)
                quantityTxt.setText(context.getString(R.string.seat, checkTicketModel.getNumber()));
            else
                quantityTxt.setVisibility(View.INVISIBLE);

            Picasso.get().load(checkTicketModel.getOrder_image()).into(orderImg);
        }

        // The listener is called without a null check, so setOnConfirmButtonClickInterface must be
        // called before the user can tap confirm.
        confirmBtn.setOnClickListener(view1 -> onConfirmButtonClickInterface.onConfirmButtonClick());
    }

    public void setOnConfirmButtonClickInterface(ConfirmOrderDialog.onConfirmButtonClickInterface onConfirmButtonClickInterface) {
        this.onConfirmButtonClickInterface = onConfirmButtonClickInterface;
    }

    public interface onConfirmButtonClickInterface {
        void onConfirmButtonClick();
    }
}
