package es.valrelor.dactyls.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import es.valrelor.dactyls.MainActivity;
import es.valrelor.dactyls.R;

/**
 * Fragment for fragment_acerca_de. It sets the shared action bar title, opens an email app from
 * the address, and gives the brand name and the version number spoken-friendly content
 * descriptions.
 */
public class AcercaDe extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback is tied to this fragment's lifecycle, so it only catches back presses while
        // the fragment is started. While MainActivity reports signos selected, back is handed to
        // backSignos() and the callback stays enabled.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                if(!((MainActivity)getActivity()).getSignosSelected()){
                    // Handle the back button event
                    this.setEnabled(false);
                    Navigation.findNavController(getView()).navigateUp();

                }else{
                    ((MainActivity)getActivity()).backSignos();
                }

            }
        };
        getActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_acerca_de, container, false);
        ((TextView)getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.acercaDe));
        ((TextView)getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.acercaDe).toLowerCase());
        ((MainActivity)getActivity()).saveTitleText(getResources().getString(R.string.acercaDe));
        TextView email = view.findViewById(R.id.emailTextView);
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_SENDTO with a mailto: URI only matches apps that handle that scheme.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:contacto@mail.example"));
                // If no app handles mailto, the exception is caught and the tap has no effect.
                try {
                    startActivity(emailIntent);
                }
                catch (ActivityNotFoundException e) {

                }


            }
        });

        //change text if contains DACTYLS for its content description
        changeDescendantsTextViewsText(view.findViewById(R.id.tableLayout1));

        //read the dots between version numbers as " punto "
        TextView version =  view.findViewById(R.id.version);
        // Example: "1.2.3" becomes "1.@2.@3" after the regex, then "1 punto 2 punto 3". Only dots
        // that follow digits are spoken, and a trailing "2." becomes "2 punto ".
        String versionText = version.getText().toString().toLowerCase();
        String regex = "\\d+\\.";
        versionText = versionText.replaceAll(regex, "$0@");
        versionText = versionText.replace(".@", " punto ");
        version.setContentDescription(versionText);

        return view;
    }

    /**
     * Sets the content description of every descendant TextView containing DACTYLS to the text
     * with DACTYLS in lower case, so it is read correctly.
     * @param viewGroup ViewGroup to search DACTYLS
     */
    private void changeDescendantsTextViewsText(ViewGroup viewGroup){
        // ViewGroups are only recursed into, never checked themselves. Every TextView leaf is
        // checked, including Buttons and EditTexts. The match is case-sensitive, so "Dactyls" is
        // left alone.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);

            // If there is a view group, recursively check all children
            if (child != null) {
                if (child instanceof ViewGroup) {
                    changeDescendantsTextViewsText((ViewGroup) child);
                }else{
                    // If there is a TextView, check DACTYLS and change for dactyls so it is readen correctly
                    if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        String text = textView.getText().toString();
                        if(text.contains("DACTYLS")) {
                            child.setContentDescription(text.replace("DACTYLS", "dactyls"));
                        }
                    }
                }

            }

        }
    }
}
