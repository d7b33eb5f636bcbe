/*
 * Builds the title bar in code, with no layout file. It adds three TextViews in order: back,
 * title, menu. Only the title has weight, so it fills the space between the two buttons. The menu
 * starts hidden. Callers wire the clicks, set the title text and set the menu icon.
 */
package com.example.tomasyb.baselib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar: a back button, the title and a menu with a left icon.
 */
public class HeadView extends LinearLayout {
    private final TextView back;
    private final TextView title;
    private final TextView menu;

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // The background colour is fixed in code and attrs does not change it.
        setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        back = addText("返回", 0);
        title = addText("", 1);
        title.setGravity(Gravity.CENTER);
        menu = addText("菜单", 0);
        menu.setVisibility(GONE);
    }

    private TextView addText(String text, float weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        // The size is in sp, the default unit of setTextSize.
        view.setTextSize(16);
        // Padding is in pixels, not dp, so it looks smaller on dense screens.
        view.setPadding(30, 30, 30, 30);
        // Weight 0 gives a WRAP_CONTENT width. A non-zero weight, such as the title's 1, uses
        // width 0 so the view takes the leftover space.
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setBackListener(OnBackListener listener) {
        // The method reference turns the listener into a View.OnClickListener. Each call replaces
        // the one before.
        back.setOnClickListener(listener::onBack);
    }

    public void setMenuListener(OnMenuListener listener) {
        menu.setOnClickListener(listener::onClickMenu);
    }

    public void setMenuTextDrawableLeft(int resId) {
        // resId becomes the left icon and the zeros leave the other sides empty. Passing 0 removes
        // the icon.
        menu.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * The callers read the flag as "shown": true shows the menu, false hides it.
     */
    public void setMenuHidden(boolean shown) {
        menu.setVisibility(shown ? VISIBLE : GONE);
    }

    /**
     * Like setMenuHidden, true shows the back button and false hides it.
     */
    public void setBackHidden(boolean shown) {
        back.setVisibility(shown ? VISIBLE : GONE);
    }

    public interface OnBackListener {
        void onBack(View v);
    }

    public interface OnMenuListener {
        void onClickMenu(View v);
    }
}
