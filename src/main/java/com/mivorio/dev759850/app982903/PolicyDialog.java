package com.mivorio.dev759850.app982903;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Notice about the ads the app shows. Accepting it stores the "dialogShown" flag that
 * HomeActivity reads, so the notice is not shown at launch any more.
 */
public class PolicyDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(R.string.notice_text);
        // Only the accept button stores the flag. Closing the notice any other way leaves it to
        // show again at the next launch.
        builder.setPositiveButton(R.string.notice_accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The file "Nombre" and the key "dialogShown" must match the ones HomeActivity
                // reads, or the notice shows at every launch.
                SharedPreferences preferences = requireActivity().getSharedPreferences("Nombre", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("dialogShown", true);
                // apply() updates the in-memory preferences at once and writes the file in the
                // background.
                editor.apply();
            }
        });
        return builder.create();
    }
}//class
