// Stand-in for the com.denzcoskun.imageslider library, which no registry here serves: the app only places the view
// in a layout and never gives it images, so it is a plain view.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ImageSlider extends View {

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
