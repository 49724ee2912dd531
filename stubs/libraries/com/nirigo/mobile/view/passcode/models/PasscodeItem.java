// Stand-in for the com.nirigo.mobile.view.passcode keypad library, which no registry here serves: only the members
// this app calls.
package com.nirigo.mobile.view.passcode.models;

/**
 * One key of the keypad: the text it shows and a type the app gives it.
 */
public class PasscodeItem {

    private final String mValue;
    private final int mType;

    public PasscodeItem(String value, int type) {
        mValue = value;
        mType = type;
    }

    public String getValue() {
        return mValue;
    }

    public int getType() {
        return mType;
    }

    @Override
    public String toString() {
        return mValue;
    }
}
