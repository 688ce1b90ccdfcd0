/*
 * Builds a bottom-anchored dialog from base_action_sheet, with a required call order: builder()
 * must run first, since it creates the dialog and the item container that addSheetItem and show
 * use. Each added item is inflated from base_action_sheet_item, numbered by position, coloured
 * from its SheetItemColor, and dismisses the dialog after calling its listener; the cancel view
 * only dismisses.
 */
package com.pingan.baselibs.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pingan.baselibs.R;

/**
 * A sheet of choices sliding from the bottom, with a cancel button under them.
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * Each constant carries a colour resource id, resolved with ContextCompat when an item is
         * added.
         */
        Black(R.color.black_333333);

        private final int colorRes;

        SheetItemColor(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout itemLayout;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        // Inflated without a parent; the window layout set below gives the sheet its full width.
        View view = LayoutInflater.from(context).inflate(R.layout.base_action_sheet, null);
        itemLayout = view.findViewById(R.id.ll_sheet_items);
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and content height with bottom gravity pin the sheet to the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    /**
     * Adds a choice; its listener gets the choice's position (from 1).
     */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Counted before this item is added: with two items already in the container, this one
        // gets 3.
        final int which = itemLayout.getChildCount() + 1;
        TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.base_action_sheet_item, itemLayout, false);
        item.setText(text);
        // A null colour falls back to Black.
        item.setTextColor(ContextCompat.getColor(context, (color == null ? SheetItemColor.Black : color).colorRes));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(which);
                }
                // Dismisses after the listener has run, and also when no listener was given.
                dialog.dismiss();
            }
        });
        itemLayout.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
