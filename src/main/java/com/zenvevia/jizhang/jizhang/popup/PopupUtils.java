/*
 * Inflates a layout with no parent, so the root's layout params are ignored. The view is shown in
 * a new AlertDialog, and the dialog is returned already showing.
 */
package com.zenvevia.jizhang.jizhang.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class PopupUtils {

    public static View inflateView(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static AlertDialog showDialog(Context context, View view) {
        return new AlertDialog.Builder(context).setView(view).show();
    }
}
