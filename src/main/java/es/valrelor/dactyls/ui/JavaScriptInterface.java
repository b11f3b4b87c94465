/*
 * Object exposed to page JavaScript in a WebView. Its @JavascriptInterface methods store reading
 * index, scroll, history length and a visited-page list as strings in MainActivity's private
 * preferences, and let the page request a title change. WebView calls these methods on a
 * background thread, so changeTittle only records the directory and posts a Runnable to the
 * supplied Handler, which updates the TextView and MainActivity's saved title. removeHandler
 * cancels pending posts and blocks title changes until putHandler re-enables them. The page
 * history is one string of page names joined by double commas under docHistoryKey, the key
 * Documentacion_main clears.
 */
package es.valrelor.dactyls.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import es.valrelor.dactyls.MainActivity;

public class JavaScriptInterface{

    String ensenanzaTitle="";
    String sordocegueraTitle="";
    String sistemaTitle="";
    String directory="";
    TextView titleTextView;
    Context context;
    Handler mHandler;
    Runnable runnableHandler;
    Boolean doChangeTitle=true;
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;
    private FragmentActivity activity;
    public JavaScriptInterface(Handler mHandler, Context context, TextView titleTextView, String ensenanzaTitle, String sordocegueraTitle, String sistemaTitle) {
        // context must be a MainActivity; the cast throws ClassCastException otherwise.
        sharedPref=((MainActivity)context).getPreferences(Context.MODE_PRIVATE);
        this.titleTextView=titleTextView;
        
        this.ensenanzaTitle=ensenanzaTitle;
        this.sordocegueraTitle=sordocegueraTitle;
        this.sistemaTitle=sistemaTitle;
        this.context=context;
        this.mHandler=mHandler;
        this.runnableHandler=new Runnable() {
            @Override
            public void run() {

                // Each check is a substring test. A directory containing several markers gets each
                // matching title applied in turn, so the last match wins, and no match leaves the
                // title unchanged.
                if(doChangeTitle) {
                    if(directory.indexOf("LaSordoceguera")!=-1) {
                        ((MainActivity)context).saveTitleText(sordocegueraTitle);
                        titleTextView.setText(sordocegueraTitle);
                    }
                    if(directory.indexOf("EnsenanzaDelDactyls")!=-1) {
                        titleTextView.setText(ensenanzaTitle);
                        ((MainActivity)context).saveTitleText(ensenanzaTitle);

                    }
                    if(directory.indexOf("ElSistemaDactyls")!=-1) {
                        titleTextView.setText(sistemaTitle);
                        ((MainActivity)context).saveTitleText(sistemaTitle);

                    }
                }
            }
        };
    }


    public void putHandler(){
        this.doChangeTitle=true;
    }

    @JavascriptInterface
    public void saveDocIndexLoadedInWebView(String docIndex){
        // commit blocks the calling JavaScript thread until written. The value is stored exactly
        // as the page sent it.
        editor = sharedPref.edit();
        editor.putString("webViewDocIndexKey",docIndex);
        editor.commit();
    }

    @JavascriptInterface
    public void docScroll(String docScroll){
        editor = sharedPref.edit();
        editor.putString("webViewDocScrollKey",docScroll);
        editor.commit();
    }

    @JavascriptInterface
    public void saveDocIndexHistorical(String docIndexHistoricKey){
        editor = sharedPref.edit();
        editor.putString("webViewDocIndexHistoricKey",docIndexHistoricKey);
        editor.commit();
    }

    @JavascriptInterface
    public void logMessage(String message){
    }

    @JavascriptInterface
    public void saveDocHistoryLength(String docHistoryLength){
        editor = sharedPref.edit();
        editor.putString("webViewDocHistoryLength",docHistoryLength);
        editor.commit();
    }

    @JavascriptInterface
    public void addPageToDocHistory(String lastUrlClicked, String docHistoryArray){

    }

    @JavascriptInterface
    public void addPageToDocUrlHistory(String lastUrlClicked){
        // Keeps the URL up to and including .html, dropping any anchor or query; for example,
        // doc.html#part2 becomes doc.html. Without .html, indexOf gives -1, so only the first four
        // characters are kept, and a string shorter than four throws.
        String docPage = lastUrlClicked.substring(0, lastUrlClicked.indexOf(".html") + 5);
        String docUrlHistoryArray = getDocHistoryString();
        // A page equal to the last entry is not appended again. History a.html,,b.html stays the
        // same for b.html but becomes a.html,,b.html,,a.html for a.html.
        if(!getLastDocInHistory(docUrlHistoryArray).equals(docPage)){
            // An empty history stores the page alone, so the string never starts with a separator.
            if ("".equals(docUrlHistoryArray)) {
                saveDocHistory(docPage);
            } else {
                String newUrlHistoryArray = docUrlHistoryArray + ",," + docPage;
                saveDocHistory(newUrlHistoryArray);
            }

        }
    }

    @JavascriptInterface
    public void changeTittle(String directory){
        // Written on the JavaScript thread and read later by the Runnable on the Handler's thread.
        this.directory=directory;
        mHandler.post(runnableHandler);
    }

    public void removeHandler(){
        // Drops any title change still queued, and the flag stops Runnables posted afterwards from
        // changing the title.
        mHandler.removeCallbacks(runnableHandler);
        doChangeTitle=false;
    }

    public String getLastDocInHistory(String docUrlHistoryArray){
        String lastDocInHistory = docUrlHistoryArray;
        // Returns the text after the last double comma, or the whole string if there is none, so
        // an empty history yields an empty string.
        int separatorIndex = docUrlHistoryArray.lastIndexOf(",,");
        if (separatorIndex != -1){
            lastDocInHistory = docUrlHistoryArray.substring(separatorIndex + 2);
        }
        return lastDocInHistory;
    }

    public String getDocHistoryString(){
        return sharedPref.getString("docHistoryKey", "");
    }

    public void saveDocHistoryStringArray(String docHistoryStringArray) {
        editor = sharedPref.edit();
        editor.putString("docHistoryKey", docHistoryStringArray);
        editor.commit();
    }

    public String getDocHistory(){
        // Reads the same key as getDocHistoryString, through a freshly fetched preferences object.
        SharedPreferences sharedPref = ((MainActivity)context).getPreferences(Context.MODE_PRIVATE);
        return sharedPref.getString("docHistoryKey", "");
    }
    public void saveDocHistory(String docHistoryArray) {
        editor = sharedPref.edit();
        editor.putString("docHistoryKey", docHistoryArray);
        editor.commit();
    }

}
