/*
 * Supplies the keypad buttons for a passcode view from the com.nirigo passcode library: the base
 * adapter receives twelve fixed items and getView inflates or reuses a button layout for each.
 * Each button shows the item's value in one text view and, for ItemPassCode items, extra
 * characters in a second one. Items whose type is -1 keep their place but are made invisible.
 */
package biz.obvadex.infinity.merchant.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.util.passcode.ItemPassCode;

import com.nirigo.mobile.view.passcode.adapters.PasscodeBaseAdapter;
import com.nirigo.mobile.view.passcode.models.PasscodeItem;

import java.util.Arrays;

public class PassCodeAdapter extends PasscodeBaseAdapter {

    private final LayoutInflater inflater;

    /**
     * Kept to reach the assets for the button fonts.
     */
    private final Activity activity;

    public PassCodeAdapter(Activity activity) {
        // Item types: 0 = digit, 1 = delete, 2 = clear
        super(Arrays.asList(
                new PasscodeItem("1", 0),
                new PasscodeItem("2", 0),
                new PasscodeItem("3", 0),
                new PasscodeItem("4", 0),
                new PasscodeItem("5", 0),
                new PasscodeItem("6", 0),
                new PasscodeItem("7", 0),
                new PasscodeItem("8", 0),
                new PasscodeItem("9", 0),
                new PasscodeItem("X", 2),
                new PasscodeItem("0", 0),
                new PasscodeItem("<", 1)));
        inflater =(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is reused only if it carries the ItemPassCode class tag set below; any other
        // recycled view is replaced by a fresh inflation.
        if(convertView == null || convertView.getTag()!= ItemPassCode.class){
            convertView = inflater.inflate(R.layout.button_pass_code, parent, false);
            convertView.setTag(ItemPassCode.class);
        }
        PasscodeItem item = (PasscodeItem) getItem(position);
        AppCompatTextView number = convertView.findViewById(R.id.number);
        number.setText(item.getValue());
        AppCompatTextView characters = convertView.findViewById(R.id.characters);

        number.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Inter-UI-Bold.otf"));
        characters.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Inter-UI-Bold.otf"));

        // The items built in the constructor are plain PasscodeItem, so their second line gets the
        // empty string, which also clears text left on a reused view.
        if (item instanceof ItemPassCode)
            characters.setText(((ItemPassCode)item).getCharacters());
        else
            characters.setText("");
        // INVISIBLE, not GONE, keeps the slot's space in the layout; none of the constructor's
        // items have type -1.
        convertView.setVisibility(item.getType() == -1 ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }
}
