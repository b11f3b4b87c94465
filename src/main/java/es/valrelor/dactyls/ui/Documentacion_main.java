/*
 * Fragment for the documentation menu. It has four buttons: three open a web view with a document
 * address and title, and one opens the about screen. The lifecycle callbacks keep the activity's
 * action bar title on the documentation label and hide the back button. A back-press callback,
 * registered in onCreate, asks MainActivity whether the signs section is selected to decide where
 * back leads. Each time the view is built, the page history under docHistoryKey is reset to an
 * empty string, and JavaScriptInterface later appends visited pages to it.
 */
package es.valrelor.dactyls.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import es.valrelor.dactyls.MainActivity;
import es.valrelor.dactyls.R;

public class Documentacion_main extends Fragment {

    public static Documentacion_main newInstance() {
        return new Documentacion_main();
    }
    
    
    
    /**
     * Runs each time the fragment becomes visible again, so the title and its lowercased spoken
     * description are restored after a document or the about screen has replaced them.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.documentacion));
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.documentacion).toLowerCase());
    }

    /**
     * Runs once the layout exists and calls backButtonDocuDisabled and hideBackButton on
     * MainActivity. Every button handler below calls the enabled and show counterparts before
     * navigating away.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity)getActivity()).backButtonDocuDisabled();
        ((MainActivity)getActivity()).hideBackButton();
        
    }

    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the back arrow from onCreate, before this fragment has a view. This needs the
        // activity layout already inflated, because findViewById returns null otherwise.
        getActivity().findViewById(R.id.backButtonImg).setVisibility(View.GONE);
        // Created enabled. Passing the fragment as lifecycle owner to addCallback means it only
        // intercepts back presses while the fragment is at least started, and it is removed when
        // the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // With the signs section not selected, back goes through backDocuToSignos;
                // otherwise backSignos handles it.
                if (!((MainActivity)getActivity()).getSignosSelected()) {
                    setEnabled(true);
                    ((MainActivity)getActivity()).backDocuToSignos();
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

        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.documentacion));
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.documentacion).toLowerCase());
        View v = inflater.inflate(R.layout.fragment_documentacion_main, container, false);
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.documentacion));
        ((MainActivity)getActivity()).saveTitleText(getResources().getString(R.string.documentacion));
        // Writes an empty page history so that each visit to this menu starts a new list for
        // addPageToDocUrlHistory. commit is synchronous, so the reset is stored before any
        // document can be opened.
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("docHistoryKey","");
        editor.commit();

        Button systemBtn = v.findViewById(R.id.button_sistema_dactyls);
        systemBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).backButtonDocuEnabled();
                ((MainActivity)getActivity()).showBackButton();
                // dirToLoad gets the string resource id and docDirString the resolved string.
                // Without the two setters, getArguments would fall back to LaSordoceguera for both
                // docDirString and title.
                Documentacion_mainDirections.ActionDocumentacionMainToWebView action = Documentacion_mainDirections.actionDocumentacionMainToWebView(R.string.sistemaDactylsDir);
                action.setDocDirString(getResources().getString(R.string.sistemaDactylsDir));
                action.setTitle(getString(R.string.elSistemaDactyls));
                // Sets the first-load flag to true before navigating, so the flag is already
                // stored when the destination starts.
                saveWebViewFirstLoadPreference();
                // Clears the action bar's home and up indicators, after showBackButton has shown
                // the activity's own back control.
                removeBackButtonInActionBar();
                Navigation.findNavController(view).navigate(action);
                
                
            }
        });


        Button sordoBtn = v.findViewById(R.id.button_sordoceguera);
        sordoBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Documentacion_mainDirections.ActionDocumentacionMainToWebView action = Documentacion_mainDirections.actionDocumentacionMainToWebView(R.string.sordocegueraDir);
                ((MainActivity)getActivity()).backButtonDocuEnabled();
                ((MainActivity)getActivity()).showBackButton();
                action.setDocDirString(getResources().getString(R.string.sordocegueraDir));
                action.setTitle(getString(R.string.lasSordoceguera));
                saveWebViewFirstLoadPreference();
                removeBackButtonInActionBar();
                Navigation.findNavController(view).navigate(action);
                
            }
        });

        Button ensenanzaBtn = v.findViewById(R.id.button_ensenanza_dactyls);
        ensenanzaBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).backButtonDocuEnabled();
                ((MainActivity)getActivity()).showBackButton();
                Documentacion_mainDirections.ActionDocumentacionMainToWebView action = Documentacion_mainDirections.actionDocumentacionMainToWebView(R.string.ensenanzaDactylsDir);
                action.setDocDirString(getResources().getString(R.string.ensenanzaDactylsDir));
                // This handler sets the same first-load flag but leaves the action bar home
                // settings untouched.
                action.setTitle(getString(R.string.enseñanzaDatyls));
                saveWebViewFirstLoadPreference();
                Navigation.findNavController(view).navigate(action);
                

            }
        });

        Button acercaDeBtn = v.findViewById(R.id.button_acercade);
        acercaDeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).backButtonDocuEnabled();
                ((MainActivity)getActivity()).showBackButton();
                ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.acercaDe));
                // Navigates by the raw action id, the same id that
                // actionDocumentacionMainToAcercaDe wraps. The title is written here directly
                // because this navigation passes no arguments.
                Navigation.findNavController(v).navigate(R.id.action_documentacion_main_to_acercaDe);

            }
        });


        // In landscape all four buttons drop to text size 14. TextView.setTextSize(float) takes
        // scaled pixels. Portrait keeps the sizes from the layout.
        int orientation = getResources().getConfiguration().orientation;
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            ensenanzaBtn.setTextSize(14);
            sordoBtn.setTextSize(14);
            systemBtn.setTextSize(14);
            acercaDeBtn.setTextSize(14);
        }


        return v;
    }

    /**
     * Requires an AppCompatActivity with a support action bar; otherwise the cast or the null bar
     * throws.
     */
    private void removeBackButtonInActionBar() {
        ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(false); // disable the button
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false); // remove the left caret
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        
    }

    /**
     * Stored in the activity's private preferences, the same file JavaScriptInterface opens
     * through MainActivity. The key is the saveWebViewFirstLoadPreferenceKey string, not a
     * literal.
     */
    private void saveWebViewFirstLoadPreference(){
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(getString(R.string.saveWebViewFirstLoadPreferenceKey), true);
        editor.commit();
        
    }
}
