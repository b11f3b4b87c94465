/*
 * Base class for the Robolectric UI tests. Before each test it builds and sets up MainActivity,
 * then reports wifi as connected and mobile data as disconnected. The helpers find the current
 * screen as the primary navigation fragment of the NavHostFragment for the selected tab, look
 * views up inside that screen and act on them. Each action that can post work to the main looper
 * then drains it, so the next assertion sees the settled screen. Lists and tables are read into
 * strings with headers in brackets, so tests can compare whole screens and tap rows by their
 * visible text.
 */
package es.valrelor.dactyls;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity and drives it as a user would: taps, typing and back presses. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Rebuilt for every test by startApp; every helper reads views and state through it.
     */
    protected MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Wifi only is the default network; a test that needs another network calls connect again
        // afterwards.
        connect(true, false);
    }

    /** Sets which of wifi and mobile data are connected. */
    protected void connect(boolean wifi, boolean mobile) {
        // Both entries are rewritten on each call, so a later call fully replaces the earlier
        // network state.
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", wifi));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", mobile));
    }

    private static NetworkInfo network(int type, String name, boolean connected) {
        // Detailed state and state are both set from the same flag; the type is available in
        // either case.
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // The factory takes no type name, so the field is set by reflection to make getTypeName
        // report WIFI or MOBILE.
        ReflectionHelpers.setField(info, "mTypeName", name);
        return info;
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper, so fragment transactions and navigation
        // started by a click finish before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen shown in the selected tab. */
    protected Fragment screen() {
        // Each tab has its own nav host, so the selected tab decides whose back stack is read.
        String tag = activity.getSignosSelected() ? "navHostSignos" : "navHostDocumentacion";
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The primary navigation fragment is the destination the host is showing now.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected <T extends View> T view(int id) {
        // The generic return is an unchecked cast, so a wrong view type only fails where the
        // caller uses it.
        return screen().requireView().findViewById(id);
    }

    protected void tap(int id) {
        tap(view(id));
    }

    protected void tap(View view) {
        view.performClick();
        idle();
    }

    protected void back() {
        activity.onBackPressed();
        idle();
    }

    protected String title() {
        // Reads the activity's action bar, not the screen, because the title is shown there.
        return ((TextView) activity.findViewById(R.id.action_bar_title)).getText().toString();
    }

    /** The texts of the list's rows, section headers in brackets. */
    protected List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing a null convertView makes the adapter inflate a new row, so no recycled row
            // can carry stale text or visibility.
            View row = list.getAdapter().getView(i, null, list);
            TextView header = row.findViewById(R.id.textViewListaHeader);
            TextView name = row.findViewById(R.id.textViewLista);
            // A row whose header is visible is a section header; its letter is wrapped in brackets
            // so it can't be mistaken for an entry.
            rows.add(header.getVisibility() == View.VISIBLE ? "[" + header.getText() + "]" : name.getText().toString());
        }
        return rows;
    }

    protected void tapRow(ListView list, int position) {
        // Giving the list an exact 480 by 4000 size and laying it out creates its rows as
        // children, so getChildAt can return the row at the tapped position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        idle();
    }

    protected void tapRow(String text) {
        ListView list = view(R.id.listView);
        // Positions count headers too: in [M], Madre, Mamá, the text Mamá maps to position 2.
        tapRow(list, rows(list).indexOf(text));
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Types the text in the search box and gives the rows it shows. */
    protected List<String> search(String text) {
        ((EditText) view(R.id.editText)).setText(text);
        return rows(view(R.id.listView));
    }

    /** Opens the first sign the search finds for the text. */
    protected void openSign(String text) {
        tap(R.id.buscador);
        search(text);
        // Position 1 is used because search results open with a letter header at position 0, so
        // row 1 is the first sign.
        tapRow((ListView) view(R.id.listView), 1);
    }

    protected void tapLetter(String letter) {
        TableLayout table = view(R.id.table);
        // Scans the alphabet table row by row and taps the first cell whose text equals the
        // letter; if no cell matches, nothing is tapped.
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (((TextView) row.getChildAt(j)).getText().toString().equals(letter)) {
                    tap(row.getChildAt(j));
                    return;
                }
            }
        }
    }

    /** The texts of the sign data's sections, headers in brackets, from row 2 of its table. */
    protected List<String> sections() {
        TableLayout table = view(R.id.tableLayout);
        List<String> rows = new ArrayList<>();
        // Section rows start at child 2. A row with a click listener is an entry and one without
        // is a header.
        for (int i = 2; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            TextView text = (TextView) row.getChildAt(0);
            rows.add(row.hasOnClickListeners() ? text.getText().toString() : "[" + text.getText() + "]");
        }
        return rows;
    }

    protected void tapSection(String text) {
        TableLayout table = view(R.id.tableLayout);
        // Maps a section index back to its table child: the text at sections() index 1 is child 3.
        tap(table.getChildAt(2 + sections().indexOf(text)));
    }
}
