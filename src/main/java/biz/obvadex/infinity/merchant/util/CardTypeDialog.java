/*
 * Shows a list of card types in a non-cancelable dialog and reports the one the user taps. The
 * constructor inflates the layout, and initView sets up the cancel button, the fonts and the
 * RecyclerView before the view is installed. CardTypeAdapter calls back into onCardTypeClick,
 * which dismisses the dialog and forwards the choice to the optional listener. The cancel button
 * only dismisses and sends no callback.
 */
package biz.obvadex.infinity.merchant.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.io.model.CardType;
import biz.obvadex.infinity.merchant.ui.adapters.CardTypeAdapter;

import java.util.List;

public class CardTypeDialog extends AlertDialog implements CardTypeAdapter.onCardTypeClickInterface {

    private final Activity mContext;
    private final List<CardType> mList;
    private CardTypeAdapter mAdapter;
    private onCardTypeSelectedInterface mOnCardTypeSelectedInterface;

    public CardTypeDialog(Activity context, List<CardType> list) {
        super(context);
        // Back presses and outside taps are ignored, so the dialog closes only through the cancel
        // button or a selection.
        setCancelable(false);
        mContext = context;
        mList = list;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_card_type_list, null);
        // initView must configure the inflated view before setView, so every child is ready when
        // the dialog first shows.
        initView(view);
        setView(view);
    }

    @Override
    public Bundle onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void initView(View view) {
        Button button = view.findViewById(R.id.card_type_cancel_button);
        button.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Bold.otf"));
        button.setOnClickListener(v -> dismiss());

        TextView textView = view.findViewById(R.id.selecet_card_type_placeholder);
        textView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Regular.otf"));

        mAdapter = new CardTypeAdapter(mContext);
        mAdapter.setOnCardTypeClickInterface(this);

        RecyclerView recyclerView = view.findViewById(R.id.card_type_recycler_view);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The caller's list is shown in the order given, without sorting.
        mAdapter.setData(mList);
    }

    @Override
    public void onCardTypeClick(CardType cardType) {
        // The dialog is dismissed before the listener runs, and with no listener set a tap just
        // closes the dialog with no result.
        dismiss();
        if (mOnCardTypeSelectedInterface != null)
            mOnCardTypeSelectedInterface.onCardTypeSelected(cardType);
    }

    public void setOnCardTypeSelectedInterface(onCardTypeSelectedInterface onCardTypeSelectedInterface) {
        mOnCardTypeSelectedInterface = onCardTypeSelectedInterface;
    }

    public interface onCardTypeSelectedInterface {
        void onCardTypeSelected(CardType cardType);
    }
}
