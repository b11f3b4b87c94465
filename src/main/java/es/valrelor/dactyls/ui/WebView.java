/*
 * Shows documentation pages in an Android WebView with JavaScript on, and exposes a bridge object
 * from SingletonClass to page scripts as "JSInterface". onCreateView reads WebViewArgs, sets the
 * action-bar title and configures the WebView. It installs a client that handles signo:,
 * dactilologico, videosistema, videosordoceguera, apps: and store links by navigating inside the
 * app or starting an external activity, and passes every other link to MyWebViewClient. The page
 * either starts fresh or is reopened at a scroll position and index saved in the activity's
 * preferences. A back callback registered in onCreate pops entries from a ",,"-separated history
 * string stored under "docHistoryKey" and hands them to the page's JavaScript.
 */
package es.valrelor.dactyls.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import es.valrelor.dactyls.MainActivity;
import es.valrelor.dactyls.R;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;

public class WebView extends Fragment {

    ImageView backButton;
    /**
     * When non-null, onCreateView restores the WebView from this bundle instead of calling
     * loadHTML.
     */
    private Bundle webViewBundle;
    android.webkit.WebView webview;
    /**
     * String resource ID of the asset directory; getFilesFromDirectory resolves it into
     * directorioName.
     */
    private int directorioID;
    /**
     * Directory name appended after "--" in the page URL built by loadHTML.
     */
    private String directorioName;
    /**
     * Listing filled by getFilesFromDirectory; getFilePathByIndexInDir reads the entry at
     * htmlFileInDirIndex.
     */
    private String[] filesInDir;
    private int htmlFileInDirIndex = 0;
    private int numberFilesInDir;
    private boolean firstLoad = true;
    Button siguienteButton;
    Button anteriorButton;
    Button indiceButton;

    private static final String URL_DACTYLS = "https://signs-docs.example";
    private static final Dictionary tablaAnterior = new Hashtable();
    private static final Dictionary tablaSiguiente = new Hashtable();

    /**
     * Activity-private preferences holding the documentation history string; assigned in both
     * onCreate and onCreateView.
     */
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;


    public static WebView newInstance() {
        return new WebView();
    }

    /**
     * The back callback is registered with this fragment as its lifecycle owner, so it is active
     * only while the fragment is started. It uses webview through gobackPressed, so it relies on
     * onCreateView having run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity)getActivity()).backButtonDocuEnabled();
        ((MainActivity)getActivity()).showBackButton();

        sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);

        OnBackPressedCallback callback = new OnBackPressedCallback(
                true // default to enabled
        ) {
            @Override
            public void handleOnBackPressed() {

                // While the signs tab is selected, the back press is handed to
                // MainActivity.backSignos and the history is left untouched.
                if(((MainActivity)getActivity()).getSignosSelected()){
                    ((MainActivity)getActivity()).backSignos();
                }else {

                    String docuHistoryString = getDocHistoryString();

                    // With a short history the callback disables itself so later presses reach
                    // other handlers, drops the handler in SingletonClass and leaves the
                    // destination. For example, historyLength("a") is 0 and historyLength(",,x")
                    // is 1, so both exit, while historyLength("a,,b") is 2, so that case pops an
                    // entry instead.
                    if (historyLength(docuHistoryString) < 2) {
                        setEnabled(false);
                        SingletonClass.getInstance().removeHandler();
                        Navigation.findNavController(getView()).navigateUp();
                    } else {
                        gobackPressed(docuHistoryString);
                    }
                }
            }
        };
        getActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }

    /**
     * Drops the last history entry and sends the entry before it to the page. For "a,,b,,c":
     * lastIndex is 4 and secondLastIndex is 1, so previousURL is "b" and the saved history becomes
     * "a,,b". For "a,,b": no earlier ",," exists, so previousURL is "a" and the history becomes
     * "a". A string that starts with ",," takes the else branch because lastIndex is 0.
     */
    private void gobackPressed(String docuHistoryString){

        String newHistoryString;
        String previousURL;

        // Find the index of the last ",," in the string
        int lastIndex = docuHistoryString.lastIndexOf(",,");

        // If ",," was found
        if (lastIndex != -1 && lastIndex > 0) {
            // Find the index of the second to last ",," in the string
            int secondLastIndex = docuHistoryString.lastIndexOf(",,", lastIndex - 1);

            // If second to last ",," was found
            if (secondLastIndex != -1) {
                // The previous URL is everything after the second to last ",," and up to but not including the last ",,"
                previousURL = docuHistoryString.substring(secondLastIndex + 2, lastIndex);
            } else {
                // If second to last ",," was not found, the previous URL is the entire string up to but not including the last ",,"
                previousURL = docuHistoryString.substring(0, lastIndex);

            }

            // New history string includes up to the last ",,"
            newHistoryString = docuHistoryString.substring(0, lastIndex);

            // Update docHistoryString
            docuHistoryString = newHistoryString;
        } else {
            // If no ",," separator was found, the whole string is the previous URL
            if (docuHistoryString != "") {
                previousURL = docuHistoryString;
                docuHistoryString = "";
            }else{
                previousURL = "";
            }
        }

        // Guardar lo que se tenga.
        saveDocHistoryString(docuHistoryString);

        // Loading a javascript: URL runs the page function webViewAndroidMobileBackPressed with
        // the popped entry as its string argument instead of navigating away.
        String url = "javascript:webViewAndroidMobileBackPressed(\"" + previousURL + "\")";
        webview.loadUrl(url);

    }

    /**
     * Counts the positions i from which a ",," still lies at or after i, which equals the index of
     * the last ",," plus one. For "a,,b,,c" the last ",," is at 4, so the result is 5; with no
     * ",," it is 0.
     */
    public int historyLength(String docuHistoryString){
        int docuHistoryLength = 0;
        for(int i=0; i < docuHistoryString.length(); i++){
            int seConcuentra = docuHistoryString.indexOf(",,", i);
            if(seConcuentra != -1){
                docuHistoryLength++;
            }
        }
        return docuHistoryLength;
    }
    public String getDocHistoryString(){
        // coge la lista de url/s de documentación separadas por comas
        // cuando se arranca la app la primera vez es ''
        String docuHistoryString = sharedPref.getString("docHistoryKey", "");
        return docuHistoryString;
    }

    /**
     * commit writes synchronously, so the next getDocHistoryString call sees the shortened
     * history.
     */
    public void saveDocHistoryString(String newHistory){
        editor = sharedPref.edit();
        editor.putString("docHistoryKey", newHistory);
        editor.commit();
    }

    /**
     * Makes the bottom navigation visible on every resume, not only when the view is created.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window activityWindow = getActivity().getWindow();
        BottomNavigationView bottomNavView = activityWindow.findViewById(R.id.nav_view);
        bottomNavView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Compares the stored "webViewDocHistoryLength" value with "0" and returns false on a match;
     * otherwise it forwards to the activity's back handling, which reaches the callback registered
     * in onCreate.
     */
    private boolean handleBack() {

        String webViewDocHistoryLengthString = sharedPref.getString("webViewDocHistoryLength", "0");

        if(webViewDocHistoryLengthString == "0"){
            return false;
        }

        getActivity().onBackPressed();
        return true;

    }

    /**
     * The arguments are read before loadHTML runs because the URL it builds ends with
     * directorioName.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final WebViewArgs documentacionWebData;
        View view;

        view = inflater.inflate(R.layout.fragment_web_view, container, false);

        sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);

        Window activityWindow = getActivity().getWindow();
        BottomNavigationView bottomNavView = activityWindow.findViewById(R.id.nav_view);
        bottomNavView.setVisibility(View.VISIBLE);

        // indicar que la pestaña de documentación está seleccionada
        ((MainActivity) getActivity()).setSelectedDocuPestana();

        documentacionWebData= WebViewArgs.fromBundle(getArguments());
        directorioID = documentacionWebData.getDirToLoad();
        directorioName = documentacionWebData.getDocDirString();

        TextView title = getActivity().findViewById(R.id.action_bar_title);
        title.setText(documentacionWebData.getTitle());
        // The content description is the title in lower case.
        title.setContentDescription(documentacionWebData.getTitle().toLowerCase());
        ((MainActivity)getActivity()).saveTitleText(documentacionWebData.getTitle());

        webview = view.findViewById(R.id.webViewDoc);
        WebSettings webSettings = webview.getSettings();

        webSettings.setBuiltInZoomControls(false);

         webSettings.setJavaScriptEnabled(true);
        // The bridge object comes from SingletonClass, so each instance of this fragment registers
        // that same shared object under the name page scripts call.
        webview.addJavascriptInterface(SingletonClass.getInstance().getWebViewJavaScriptInterface(),"JSInterface");
        // deprecado por Google
        webSettings.setAppCacheEnabled(false);

        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);

        webview.setWebViewClient(new MyWebViewClient(getActivity(), this) {
            @Override
            public boolean shouldOverrideUrlLoading(
                    android.webkit.WebView view, String urlString) {

                String oldUrlPart = "%C2%A1"; // encoded(¡)
                String newUrlPart = "¡";
                // Turns the percent-encoded form into the literal character, so the substring
                // checks below match either spelling.
                String cleanUrl = urlString.replace(oldUrlPart, newUrlPart);

                int indexOfAnchor = cleanUrl.indexOf("signo:www.boe" );

                // hay tres libros
                String elSistemaDactyls = "ElSistemaDactyls";
                String enseñanzaDatyls = "EnsenanzaDelDactyls";
                String lasSordoceguera = "LaSordoceguera";

                // cambiar el nombre del titulo
                if (-1 != cleanUrl.indexOf(lasSordoceguera)) {
                    TextView titleChange = getActivity().findViewById(R.id.action_bar_title);
                    titleChange.setText(getResources().getString(R.string.lasSordoceguera));
                    titleChange.setContentDescription(getResources().getString(R.string.lasSordoceguera).toLowerCase());
                }
                if (-1 != cleanUrl.indexOf(enseñanzaDatyls)) {
                    TextView titleChange = getActivity().findViewById(R.id.action_bar_title);
                    titleChange.setText(getResources().getString(R.string.enseñanzaDatyls));
                    titleChange.setContentDescription(getResources().getString(R.string.enseñanzaDatyls).toLowerCase());
                }
                if (-1 != cleanUrl.indexOf(elSistemaDactyls)) {
                    TextView titleChange = getActivity().findViewById(R.id.action_bar_title);
                    titleChange.setText(getResources().getString(R.string.elSistemaDactyls));
                    titleChange.setContentDescription(getResources().getString(R.string.elSistemaDactyls).toLowerCase());
                }

                // guardamos el título de la página
                TextView title = getActivity().findViewById(R.id.action_bar_title);
                String titleString = title.getText().toString();
                ((MainActivity) getActivity()).saveTitleText(titleString);

                // Only URLs without "apps:" and without either store prefix are handled inside the
                // app; the rest go to the external-intent branch.
                if ((-1 == cleanUrl.indexOf("apps:"))&&(-1 == cleanUrl.indexOf("https://apps.apple.com:"))&&(-1 == cleanUrl.indexOf("https://play.google.com:"))) {

                    if (-1 != cleanUrl.indexOf("signo:")) {

                        // format after "signo:" is id:name
                        String sub = cleanUrl.substring(6);
                        String[] parts = sub.split(":");

                        int indexOfSigno = 0;

                        if(parts.length > 1){
                            indexOfSigno = SingletonClass.getInstance().getSignoIndexByIdAndName(Integer.valueOf(parts[0]),parts[1]);
                        }

                        // The index is stored under the key from R.string.dataBundleSignoID, and
                        // the navigation action receives that same bundle.
                        Signo_data signosDataFragment = new Signo_data();

                        Bundle cargarSignoBundle = new Bundle();
                        cargarSignoBundle.putInt(getString(R.string.dataBundleSignoID),indexOfSigno);
                        signosDataFragment.setArguments(cargarSignoBundle);

                        Navigation.findNavController(view).navigate(R.id.action_webViewDoc_to_nav_signo_data, cargarSignoBundle);

                        return true;

                    }else if (-1 != cleanUrl.indexOf("dactilologico")) {
                        // Sets the flag in SingletonClass, then swaps the visible nav-host
                        // fragments by tag with commitNow so the swap is applied before the
                        // bottom-navigation item is selected.
                        SingletonClass.getInstance().setGoToDactilologico(true);
                        Fragment signosView = getActivity().getSupportFragmentManager().findFragmentByTag("navHostSignos");
                        Fragment docuView = getActivity().getSupportFragmentManager().findFragmentByTag("navHostDocumentacion");
                        getActivity().getSupportFragmentManager().beginTransaction().hide(docuView).show(signosView).commitNow();
                        Window activityWindowNav = getActivity().getWindow();
                        BottomNavigationView bottomNavViewNav = activityWindowNav.findViewById(R.id.nav_view);
                        bottomNavViewNav.setSelectedItemId(R.id.nav_menu_signos);
                        return true;

                    } else if (-1 != cleanUrl.indexOf("videosistema")) {

                        Video_full_screen documentVideoData = new Video_full_screen();

                        Bundle bundleVideoDocumentacion = new Bundle();

                        // Builds the path from the folder plus the text after the last ':', so
                        // "videosistema:clip1" becomes "videosistema/clip1"; the current screen
                        // orientation travels with it. This check runs before the
                        // videosordoceguera one, so it wins for a URL containing both.
                        bundleVideoDocumentacion.putString("docuVidePath", "videosistema/" + cleanUrl.substring(cleanUrl.lastIndexOf(':') + 1));

                        bundleVideoDocumentacion.putInt("orientation", getResources().getConfiguration().orientation);

                        documentVideoData.setArguments(bundleVideoDocumentacion);

                        Navigation.findNavController(view).navigate(R.id.action_webViewDoc_to_video_full_screen3, bundleVideoDocumentacion);

                        return true;

                    } else if (-1 != cleanUrl.indexOf("videosordoceguera")) {

                        Video_full_screen documentVideoData = new Video_full_screen();

                        Bundle bundleVideoDocumentacion = new Bundle();

                        bundleVideoDocumentacion.putString("docuVidePath", "videosordoceguera/" + cleanUrl.substring(cleanUrl.lastIndexOf(':') + 1));
                        bundleVideoDocumentacion.putInt("orientation", getResources().getConfiguration().orientation);

                        documentVideoData.setArguments(bundleVideoDocumentacion);

                        Navigation.findNavController(view).navigate(R.id.action_webViewDoc_to_video_full_screen3, bundleVideoDocumentacion);

                        return true;

                    }else
                        return super.shouldOverrideUrlLoading(view, cleanUrl);
                } else {
                    // open featured web pages in an external browser
                    //invoke an App Link intent
                    String cleanMarket = cleanUrl.replace("apps:", "");

                    Intent goToMarket = null;
                    Uri uri = Uri.parse(cleanMarket);
                    goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                    }

                    return true;

                }
            }
        });


        // Restores saved WebView state when it is available; otherwise builds a new page URL.
        if(webViewBundle == null) {
            loadHTML();
        }
        else{
            webview.restoreState(webViewBundle);
        }

        return view;
    }

    /**
     * Resolves the directory name from directorioID and lists its asset files. numberFilesInDir is
     * set only for a non-empty listing, and an IOException leaves the fields as they were.
     */
    private void getFilesFromDirectory(){

        directorioName = getResources().getString(directorioID);

        try {
            filesInDir = getActivity().getAssets().list(directorioName);
            if(filesInDir.length > 0) {
                numberFilesInDir = filesInDir.length;
            }
        }catch (IOException e){

        }
    }

    /**
     * Needs filesInDir filled by getFilesFromDirectory and htmlFileInDirIndex within its bounds.
     */
    private String getFilePathByIndexInDir(){

        String archivoPath = "file:///android_asset/" + directorioName + "/" + filesInDir[htmlFileInDirIndex];
        return archivoPath;
    }

    /**
     * Returns false when the key has never been written.
     */
    private boolean getSavedWebViewFirstLoadPreference(){

        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        boolean savedWebViewFirstLoadPreference = sharedPref.getBoolean(getString(R.string.saveWebViewFirstLoadPreferenceKey), false);

        return savedWebViewFirstLoadPreference;
    }

    /**
     * Both URLs share the base page followed by "??^^". A first load appends "--" and the
     * directory; otherwise "##scroll**anchor--dir" is appended, e.g. scroll "120", anchor "3" and
     * directory "x" give "??^^##120**3--x", with both values defaulting to "0". The first-load
     * flag is cleared once used, so later loads restore the saved position.
     */
    private void loadHTML(){

        // property of the SharedPreference data persistence to know if it's the first ever start
        if(getSavedWebViewFirstLoadPreference() == true) {

            webview.loadUrl(URL_DACTYLS + "/documentacionNav.html??^^--" + directorioName);

            SharedPreferences sharedPrefWrite = getActivity().getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedEditorScrollNotaFirstChoice = sharedPrefWrite.edit();
            sharedEditorScrollNotaFirstChoice.putBoolean(getString(R.string.saveWebViewFirstLoadPreferenceKey), false);
            sharedEditorScrollNotaFirstChoice.commit();

        }
        else{

            SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);

            String webViewPreviousScroll = sharedPref.getString(getString(R.string.webViewDocScrollKey),"0");
            String webViewAnchor = sharedPref.getString(getString(R.string.webViewDocIndexKey),"0");

            // restore the last saved scroll position and index
            webview.loadUrl(URL_DACTYLS + "/documentacionNav.html??^^##" + webViewPreviousScroll + "**" + webViewAnchor + "--" + directorioName);
        }

    }

    public void enableDisableButtons(){


    }

    /**
     * Turns on the action bar's home button, the up arrow and the home display together;
     * removeBackButtonInActionBar turns off the same three.
     */
    private void putBackButtonInActionBar() {

        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    private void removeBackButtonInActionBar() {

        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);

    }

}
