/*
 * Builds a modal AlertDialog around the inflated teacher-details layout and shows it. When the
 * window exists on API 21 or later, it also sets the status bar colour and the keyboard resize
 * mode. A key listener closes the dialog on the first key event.
 */
package com.telretix.app.Teacher.dialog;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.telretix.app.R;
import com.telretix.app.Teacher.Model.AuthorResponse;

public class SubscriptionDetailDialog {
    @SuppressLint("CheckResult")
    public static void showDialog(AppCompatActivity context,  AuthorResponse authorResponse){
        AlertDialog.Builder builder= new AlertDialog.Builder(context);
        // A null parent is passed because AlertDialog.Builder attaches the view itself through
        // setView.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_teacher_details, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow() ;
        // getWindow can return null, and setStatusBarColor exists only from API 21, so both are
        // checked; otherwise the dialog keeps its default window styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null ) {
            window.addFlags ( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS ) ;
            window.setStatusBarColor(ContextCompat.getColor(context,R.color.colorPrimaryDark));
            // Resize mode shrinks the content when the soft keyboard opens instead of covering it.
            window.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Any key press closes the dialog
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            dialog.dismiss();
            // Returning true consumes the event, so the key is not handled again after the
            // dismiss.
            return true;
        });
        dialog.show();
    }
}
