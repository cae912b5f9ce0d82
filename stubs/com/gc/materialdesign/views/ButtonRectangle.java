/*
 * Stand-in for the MaterialDesign library's ButtonRectangle, which no package registry here
 * serves. It keeps only what this app uses: it is inflated from the layouts with its text, and
 * setText, setTextColor, setBackgroundColor and setOnClickListener come from android.widget.Button.
 */
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonRectangle extends Button {

    public ButtonRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
