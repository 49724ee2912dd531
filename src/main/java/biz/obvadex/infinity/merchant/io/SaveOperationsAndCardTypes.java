/*
 * Saves two lists on a background thread, then takes the user to the main menu. doInBackground
 * calls save() on each operation and then on each card type. AsyncTask then runs onPostExecute on
 * the UI thread, which hides the progress dialog through ViewUtils, starts MainMenuActivity,
 * finishes the calling activity and applies the forward slide transition.
 */
package biz.obvadex.infinity.merchant.io;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import biz.obvadex.infinity.merchant.io.model.CardType;
import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;
import biz.obvadex.infinity.merchant.util.ViewUtils;

import java.util.List;

public class SaveOperationsAndCardTypes extends AsyncTask<Void, Void, Void> {
    /**
     * Both lists are walked in full in doInBackground, and a null list throws as soon as its loop
     * starts.
     */
    private final List<Operation> mOperationList;
    private final List<CardType> mCardTypeList;

    /**
     * Kept for the task's whole life because onPostExecute needs it to start the next screen and
     * to finish itself.
     */
    private final Activity mContext;

    public SaveOperationsAndCardTypes(List<Operation> mOperationList, List<CardType> mCardTypeList, Activity mContext) {
        this.mOperationList = mOperationList;
        this.mCardTypeList = mCardTypeList;
        this.mContext = mContext;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Operations are saved before card types, and onPostExecute only runs once both loops have
        // returned.
        saveListOfOperations(mOperationList);
        saveListOfCardTypes(mCardTypeList);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        ViewUtils.hideProgressDialog();

        Intent intent = new Intent(mContext, MainMenuActivity.class);
        mContext.startActivity(intent);
        // finish() runs after startActivity, so the menu is already launching when this activity
        // closes, and the slide transition is applied last.
        mContext.finish();
        ViewUtils.Transitions.slideForward(mContext);
    }

    /**
     * Save list of operations to database
     *
     * @param operations to save
     */
    private void saveListOfOperations(List<Operation> operations) {
        for (Operation operation : operations) {
            operation.save();
        }
    }

    /**
     * Save list of card types to database
     *
     * @param cardTypes to save
     */
    private void saveListOfCardTypes(List<CardType> cardTypes) {
        for (CardType type : cardTypes) {
            type.save();
        }
    }
}
