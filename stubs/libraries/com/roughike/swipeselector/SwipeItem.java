// Stand-in for the com.roughike.swipeselector library, which no registry here serves: only the members this app calls.
package com.roughike.swipeselector;

/**
 * One choice of a SwipeSelector: a value with the title and description it shows.
 */
public class SwipeItem {

    final int mValue;
    final String mTitle;
    final String mDescription;

    public SwipeItem(int value, String title, String description) {
        mValue = value;
        mTitle = title;
        mDescription = description;
    }
}
