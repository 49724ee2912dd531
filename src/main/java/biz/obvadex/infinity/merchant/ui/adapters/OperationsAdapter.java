/*
 * Shows operations as a RecyclerView list of buttons, one per Operation. setData replaces the list
 * and redraws every row. On bind each button gets a label chosen from its operation type id, a
 * bold font and a click handler that passes the Operation to the listener set through
 * setOnOperationClickInterface. Known ids use localized string resources; other ids fall back to
 * the name carried by the Operation itself.
 */
package biz.obvadex.infinity.merchant.ui.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.ListItemOperationBinding;
import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.util.Constants;

import java.util.List;

public class OperationsAdapter extends RecyclerView.Adapter<OperationsAdapter.ViewHolder> {

    /**
     * Callback for a tapped operation button; it receives the Operation bound to that button.
     */
    public interface onOperationClickInterface {
        void onOperationClick(Operation operation);
    }

    private final Activity mContext;
    /**
     * Null until setData; getItemCount then reports zero rows.
     */
    private List<Operation> mList;
    private OperationsAdapter.onOperationClickInterface mOnOperationClickInterface;

    public OperationsAdapter(Activity context){
        mContext = context;
    }

    public void setData(List<Operation> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @NonNull
    @Override
    public OperationsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemOperationBinding binding = ListItemOperationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OperationsAdapter.ViewHolder holder, int position) {

        Operation operation = mList.get(position);

        // The background is reset on every bind so a recycled button always carries the ripple
        // drawable.
        holder.mOperationButton.setBackgroundResource(R.drawable.ripple_btn);
        // Ids 1 to 6 map to labels; any other id shows the operation's own name.
        switch (operation.getOperationTypeId()) {
            case 1:
                holder.mOperationButton.setText(mContext.getString(R.string.add_points));
                break;
            case 2:
                holder.mOperationButton.setText(mContext.getString(R.string.subtract_points));
                break;
            case 3:
                holder.mOperationButton.setText(mContext.getString(R.string.check_tokens));
                break;
            // Switch labels must be compile-time constants, so these Constants values are constant
            // ints that differ from 1, 2 and 3 and from each other, or the switch would not
            // compile.
            case Constants.CONFIRM_ORDER:
                holder.mOperationButton.setText(mContext.getString(R.string.confirm_order));
                break;
            case Constants.CHECK_TICKET:
                holder.mOperationButton.setText(mContext.getString(R.string.confirm_ticket));
                break;
            case Constants.SELL_TICKET:
                holder.mOperationButton.setText(mContext.getString(R.string.sell_ticket));
                break;
            default:
                // For example, an Operation with type id 2 shows the subtract_points string, while
                // an id with no case shows getOperationName() as it is.
                holder.mOperationButton.setText(operation.getOperationName());
                break;
        }

        // Set after the label, with the bold font loaded from the assets on each bind.
        holder.mOperationButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Bold.otf"));

        // The lambda holds the Operation of this bind, so a recycled button reports its current
        // operation; the listener is looked up only at tap time.
        holder.mOperationButton.setOnClickListener(v -> {
            if (mOnOperationClickInterface != null)
                mOnOperationClickInterface.onOperationClick(operation);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        Button mOperationButton;

        ViewHolder(ListItemOperationBinding binding) {
            super(binding.getRoot());

            mOperationButton = binding.operationButton;
        }
    }

    /**
     * Null clears the listener; taps are then ignored.
     */
    public void setOnOperationClickInterface(OperationsAdapter.onOperationClickInterface onOperationClickInterface){
        mOnOperationClickInterface = onOperationClickInterface;
    }
}
