/*
 * Shows a settings screen where the user picks a video quality for Wi-Fi and one for mobile data,
 * and toggles whether video plays on data. Each choice is stored in the host activity's private
 * SharedPreferences. onCreateView sets the action bar title, inflates the layout and wires the
 * listeners. onViewCreated then opens the preferences and editor and fills the views from stored
 * values, and the listeners that write through editor rely on that step having run. Tapping either
 * the arrow button or the quality text of a row opens the same list dialog, with a flag that tells
 * it which row to update.
 */
package es.valrelor.dactyls.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import es.valrelor.dactyls.MainActivity;
import es.valrelor.dactyls.R;

/**
 * Views and the preferences handle are fields so that the callbacks created in onCreateView can
 * reach them later.
 */
public class Settings extends Fragment {

    Button buttonData;
    Button buttonWifi;
    TextView wifiText;
    TextView dataText;
    Switch videoOnDataSwicth;
    /**
     * Set in onViewCreated and null before that.
     */
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.ajustes));

        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.ajustes).toLowerCase());

        ((MainActivity) getActivity()).saveTitleText(getResources().getString(R.string.ajustes));

        View v = inflater.inflate(R.layout.fragment_settings, container, false);

        wifiText = v.findViewById(R.id.wifiQualityText);
        dataText = v.findViewById(R.id.dataQualityText);
        buttonData = v.findViewById(R.id.buttonData);
        buttonWifi = v.findViewById(R.id.buttonWifi);

        // Both rows show a plain arrow, and the current quality appears in the text view beside
        // each arrow.
        buttonData.setText(">");
        buttonWifi.setText(">");

        // The button and the text of a row open the same dialog: true selects the Wi-Fi row and
        // false the data row.
        buttonWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(true);
            }
        });

        wifiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(true);
            }
        });

        buttonData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(false);
            }
        });

        dataText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(false);
            }
        });

        videoOnDataSwicth = v.findViewById(R.id.vidioWithDataSwicth);
        videoOnDataSwicth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the switch's new checked state. The editor is set in onViewCreated, which
                // runs right after onCreateView and before the view can be clicked.
                editor.putBoolean(getString(R.string.videoOnDataSwicth), videoOnDataSwicth.isChecked());
                editor.commit();
            }
        });

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        editor = sharedPref.edit();

        String q1080 = getResources().getString(R.string.q1080);
        String q720 = getResources().getString(R.string.q720);

        // When nothing has been saved yet, Wi-Fi falls back to the 1080 string and data to the 720
        // string.
        String wifiQuality = sharedPref.getString(getResources().getString(R.string.wifiPreferenceKey), getResources().getString(R.string.q1080));
        wifiText.setText(wifiQuality);

        // The text views are hidden from accessibility services, so the quality is announced
        // through the matching button's content description instead.
        wifiText.setContentDescription(null);
        wifiText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        String dataQuality = sharedPref.getString(getResources().getString(R.string.dataPreferenceKey), getResources().getString(R.string.q720));
        dataText.setText(dataQuality);

        dataText.setContentDescription(null);
        dataText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // At first each button describes itself with the bare quality string. After a pick,
        // showDialog uses the longer description string instead.
        buttonWifi.setContentDescription(wifiQuality);
        buttonData.setContentDescription(dataText.getText());



        // The switch defaults to on when its key has never been written.
        videoOnDataSwicth.setChecked(sharedPref.getBoolean(getString(R.string.videoOnDataSwicth), true));
    }

    /**
     * Shows the quality list and saves the tapped entry for the row chosen by isWifi. The Boolean
     * is unboxed, so it must not be null.
     */
    public void showDialog(Boolean isWifi){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.chooseVideoQuality)
                .setItems(getResources().getStringArray(R.array.videoQualityArray), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        String description ="";
                        String quality = "";
                        // which is the tapped item's position in videoQualityArray: 0 maps to the
                        // 1080 strings, 1 to 720 and 2 to 360. Any other position leaves quality
                        // as the initial literal, and nothing is saved.
                        switch(which){
                            case 0:
                                quality = getResources().getString(R.string.q1080);
                                description = getResources().getString(R.string.q1080Description);
                                break;
                            case 1:
                                quality = getResources().getString(R.string.q720);
                                description = getResources().getString(R.string.q720Description);
                                break;
                            case 2:
                                quality = getResources().getString(R.string.q360);
                                description = getResources().getString(R.string.q360Description);
                                break;
                        }
                        if(quality != ""){
                            if(isWifi){
                                wifiText.setText(quality);
                                buttonWifi.setContentDescription(description);

                                editor.putString(getString(R.string.wifiPreferenceKey), quality);

                            }else{
                                dataText.setText(quality);
                                buttonData.setContentDescription(description);
                                editor.putString(getString(R.string.dataPreferenceKey), quality);
                            }
                            // commit writes synchronously, and only at this point does the staged
                            // putString reach storage.
                            editor.commit();
                        }
                    }

                });
        // Cancel only closes the dialog and leaves the text and the preferences unchanged.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }
}
