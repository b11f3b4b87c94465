/*
 * Drives the documentation tab of MainActivity through the AppTest helpers. It checks tab
 * switching and back navigation, the book pages and the state their JavaScript bridge saves, how
 * each kind of page link is routed, documentation videos and the about screen. The private helpers
 * reach into the Robolectric shadow of the book WebView: its last loaded URL, the object scripts
 * call, and its WebViewClient, whose link hook is called directly as a tapped link would. Saved
 * scroll, index and history are read back from the activity's private preferences.
 */
package es.valrelor.dactyls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import es.valrelor.dactyls.ui.AcercaDe;
import es.valrelor.dactyls.ui.Busqueda_main;
import es.valrelor.dactyls.ui.Dactilologico;
import es.valrelor.dactyls.ui.Documentacion_main;
import es.valrelor.dactyls.ui.JavaScriptInterface;
import es.valrelor.dactyls.ui.Signo_data;
import es.valrelor.dactyls.ui.Temas_list;
import es.valrelor.dactyls.ui.Video_full_screen;
import es.valrelor.dactyls.ui.WebView;

/** The documentation tab. */
public class DocumentacionTest extends AppTest {

    /**
     * Base page of the books. A book opens by appending "??^^" and "--" plus its name, with
     * "##scroll**index" inserted once a position is saved: scroll 120 and index 3 give
     * "??^^##120**3--ElSistemaDactyls".
     */
    private static final String DOCS = "https://signs-docs.example/documentacionNav.html";

    private void tab(int item) {
        // The menu item ids are looked up inside the bottom navigation view, where those items
        // live.
        tap(activity.findViewById(R.id.nav_view).findViewById(item));
    }

    private android.webkit.WebView webView() {
        return view(R.id.webViewDoc);
    }

    private String loadedUrl() {
        return shadowOf(webView()).getLastLoadedUrl();
    }

    private JavaScriptInterface bridge() {
        // Page scripts reach the app through the object registered under this name, so the cast
        // lets tests call its methods as the page would.
        return (JavaScriptInterface) shadowOf(webView()).getJavascriptInterface("JSInterface");
    }

    private boolean followLink(String url) {
        WebViewClient client = shadowOf(webView()).getWebViewClient();
        // Calls the link hook the WebView calls for a tapped link. True means the app took the
        // link, and false that the WebView loads it itself.
        boolean handled = client.shouldOverrideUrlLoading(webView(), url);
        // Runs the posted navigation so that screen() and title() reflect it.
        idle();
        return handled;
    }

    private Intent startedActivity() {
        // getNextStartedActivity consumes the intent it returns, so each call gives the next
        // started activity, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabsKeepTheirScreensAndSwapTitlesAndBackLeavesDocumentationThenTheApp() {
        // Opening Temas first shows that the signs tab keeps its screen while the documentation
        // tab is shown.
        tap(R.id.temas);
        tab(R.id.nav_menu_doc);
        assertTrue(screen() instanceof Documentacion_main);
        assertEquals("DOCUMENTACIÓN", title());

        tab(R.id.nav_menu_signos);
        assertTrue(screen() instanceof Temas_list);
        assertEquals("Temas", title());
        tab(R.id.nav_menu_doc);
        assertEquals("DOCUMENTACIÓN", title());

        // Back from the documentation tab returns to Temas instead of closing. Up then reaches the
        // search screen, and only back from there finishes the activity.
        back();
        assertTrue(activity.getSignosSelected());
        assertTrue(screen() instanceof Temas_list);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        idle();
        assertTrue(screen() instanceof Busqueda_main);
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void booksOpenFreshThenAtThePositionThePageSaved() {
        tab(R.id.nav_menu_doc);
        tap(R.id.button_sistema_dactyls);
        assertTrue(screen() instanceof WebView);
        assertEquals("El sistema DACTYLS", title());
        assertEquals(DOCS + "??^^--ElSistemaDactyls", loadedUrl());

        // Scroll 120 and index 3 are stored before leaving for a sign, so returning reloads the
        // book at that position.
        bridge().docScroll("120");
        bridge().saveDocIndexLoadedInWebView("3");
        followLink("signo:113:%C2%A1hola!");
        assertTrue(screen() instanceof Signo_data);
        back();
        assertTrue(screen() instanceof WebView);
        assertEquals(DOCS + "??^^##120**3--ElSistemaDactyls", loadedUrl());
        back();
        // A different book opens without the saved position.
        tap(R.id.button_sordoceguera);
        assertEquals("La sordoceguera", title());
        assertEquals(DOCS + "??^^--LaSordoceguera", loadedUrl());
    }

    @Test
    public void theBridgeStoresThePageStateAndBackWalksItsHistory() {
        tab(R.id.nav_menu_doc);
        tap(R.id.button_ensenanza_dactyls);
        JavaScriptInterface bridge = bridge();

        bridge.docScroll("45");
        bridge.saveDocIndexLoadedInWebView("2");
        bridge.addPageToDocUrlHistory("https://signs-docs.example/EnsenanzaDelDactyls/uno.html");
        bridge.addPageToDocUrlHistory("https://signs-docs.example/EnsenanzaDelDactyls/dos.html#parte");
        // The title follows the book folder of the given URL, LaSordoceguera here, even while
        // another book is open.
        bridge.changeTittle("https://signs-docs.example/LaSordoceguera/tres.html");
        idle();

        assertEquals("La sordoceguera", title());
        android.content.SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
        assertEquals("45", preferences.getString("webViewDocScrollKey", ""));
        assertEquals("2", preferences.getString("webViewDocIndexKey", ""));
        // Entries are joined by ",," and the "#parte" fragment is not stored.
        assertEquals("https://signs-docs.example/EnsenanzaDelDactyls/uno.html,,"
                + "https://signs-docs.example/EnsenanzaDelDactyls/dos.html", preferences.getString("docHistoryKey", ""));

        // The page is asked once to go back.
        List<String> pageCalls = new ArrayList<>();
        // Replaces the fragment's private webview with one that only records loadUrl, so the
        // script the back press sends is captured rather than run.
        ReflectionHelpers.setField(screen(), "webview", new android.webkit.WebView(activity) {
            @Override
            public void loadUrl(String url) {
                pageCalls.add(url);
            }
        });
        // With two pages stored, back drops the last one and asks the page to show uno.html. With
        // one page left, the next back leaves the book.
        back();
        assertTrue(screen() instanceof WebView);
        assertEquals(Collections.singletonList("javascript:webViewAndroidMobileBackPressed("
                + "\"https://signs-docs.example/EnsenanzaDelDactyls/uno.html\")"), pageCalls);
        assertEquals("https://signs-docs.example/EnsenanzaDelDactyls/uno.html", preferences.getString("docHistoryKey", ""));
        back();
        assertTrue(screen() instanceof Documentacion_main);
    }

    @Test
    public void historyCountsUpToTheLastSeparatorKeepsPagesUpToHtmlAndPopsOnePage() {
        tab(R.id.nav_menu_doc);
        tap(R.id.button_sistema_dactyls);
        WebView book = (WebView) screen();
        // The expected value is the position of the last comma, or 0 without one: "uno,,dos" gives
        // 4 and "uno,,dos,,tres" gives 9.
        assertEquals(0, book.historyLength("uno.html"));
        assertEquals(4, book.historyLength("uno,,dos"));
        assertEquals(9, book.historyLength("uno,,dos,,tres"));

        JavaScriptInterface bridge = bridge();
        assertEquals("", bridge.getLastDocInHistory(""));
        assertEquals("tres", bridge.getLastDocInHistory("uno,,dos,,tres"));
        // A repeated page is stored once, and text after ".html" is cut, so these four calls keep
        // three entries.
        bridge.addPageToDocUrlHistory("d/uno.html");
        bridge.addPageToDocUrlHistory("d/uno.html");
        bridge.addPageToDocUrlHistory("d/dos.html?a=1");
        bridge.addPageToDocUrlHistory("d/tres.html#b");
        assertEquals("d/uno.html,,d/dos.html,,d/tres.html", bridge.getDocHistoryString());

        back();
        // Here the real WebView records the back script as its last loaded URL.
        assertEquals("javascript:webViewAndroidMobileBackPressed(\"d/dos.html\")", loadedUrl());
        assertEquals("d/uno.html,,d/dos.html", bridge.getDocHistoryString());
    }

    @Test
    public void linksOpenSignsTheAlphabetAndOtherAppsOrStay() {
        tab(R.id.nav_menu_doc);
        tap(R.id.button_sistema_dactyls);

        // The link holds the sign id and a percent-encoded name, and the decoded name "mamá"
        // becomes the title.
        assertTrue(followLink("signo:115:mam%C3%A1"));
        assertTrue(screen() instanceof Signo_data);
        assertEquals("mamá", title());
        back();

        // The "apps:" prefix is removed and the rest is opened with ACTION_VIEW. A plain outside
        // link opens the same way, while a page on the documentation host returns false and starts
        // nothing.
        assertTrue(followLink("apps:https://store.example/app?id=es.valrelor"));
        Intent store = startedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/app?id=es.valrelor", store.getDataString());
        assertTrue(followLink("https://www.example.org/lengua"));
        assertEquals("https://www.example.org/lengua", startedActivity().getDataString());
        assertFalse(followLink("https://signs-docs.example/ElSistemaDactyls/dos.html"));
        assertNull(startedActivity());

        // The alphabet link also switches the bottom navigation back to the signs tab.
        assertTrue(followLink("dactilologico"));
        assertTrue(activity.getSignosSelected());
        assertTrue(screen() instanceof Dactilologico);
    }

    @Test
    @Config(qualifiers = "land")
    public void videoLinksPlayTheDocumentationVideoFullScreen() {
        tab(R.id.nav_menu_doc);
        tap(R.id.button_sordoceguera);

        // The scheme names a folder under documentacion and the rest is the file, giving the URL
        // below. The slow-play button stays hidden for these videos.
        assertTrue(followLink("videosordoceguera:guia.mp4"));

        assertTrue(screen() instanceof Video_full_screen);
        assertEquals("https://videos.example/dactyls/documentacion/videosordoceguera/guia.mp4",
                shadowOf((android.widget.VideoView) view(R.id.videoView2)).getVideoURIString());
        assertEquals(View.GONE, view(R.id.playSlow).getVisibility());
    }

    @Test
    public void aboutOpensMailAndDescribesTheNameAndVersion() {
        tab(R.id.nav_menu_doc);
        tap(R.id.button_acercade);
        assertTrue(screen() instanceof AcercaDe);
        assertEquals("Acerca de", title());

        tap(R.id.emailTextView);
        Intent mail = startedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contacto@mail.example", mail.getDataString());
        // With activity checking on, Robolectric starts only intents that some activity resolves.
        // Nothing resolves mailto here, so the second tap must not throw and starts nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(R.id.emailTextView);
        assertNull(startedActivity());

        TextView version = view(R.id.version);
        // Screen readers get a spoken form of the version and of the first row of the about table.
        assertEquals("versión 1 punto 0 punto 1", version.getContentDescription().toString());
        View about = ((android.view.ViewGroup) view(R.id.tableLayout1)).getChildAt(0);
        assertEquals("dactyls es un diccionario de signos y del alfabeto dactilológico.",
                about.getContentDescription().toString());
    }
}
