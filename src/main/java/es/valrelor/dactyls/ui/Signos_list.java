/*
 * Shows the signos of one tema or one categoria as a list and opens the signo data screen when a
 * non-header row is tapped. onCreateView copies the tema or categoria ID, the isTema flag and
 * comeFromSignoData from the fragment arguments into fields. onViewCreated then uses those fields
 * to set the action bar title, load the rows from SingletonClass and bind the adapter, after first
 * acting on any pending request to go to the dactilologico screen. An item click turns the tapped
 * row into a signo ID, or into a letter position for the alphabet categoria, and navigates with a
 * Bundle.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import es.valrelor.dactyls.MainActivity;
import es.valrelor.dactyls.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Signos_list extends Fragment {

    /**
     * ID of the tema when isTema is true, otherwise of the categoria; set from the arguments in
     * onCreateView.
     */
    private int temaOcategoriaIDChoosed;
    private boolean isTema = true;
    /**
     * Rows bound to the list; each map is shown through its "name" entry, and its "isHeader" entry
     * is compared with the string "false" on click.
     */
    ArrayList<HashMap<String, String>> arrayLis;
    Signo[] signosArray = SingletonClass.getInstance().getSignoArray();
    List<String> signosNameInSearch;
    private boolean comeFromSignoData;

    public static Signos_list newInstance() {
        return new Signos_list();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here, before the view exists, because onViewCreated uses these
        // fields; missing keys get the Signos_listArgs defaults of 0, true and false.
        temaOcategoriaIDChoosed = Signos_listArgs.fromBundle(getArguments()).getTemaIDChoosed();
        isTema = Signos_listArgs.fromBundle(getArguments()).getIsTema();
        comeFromSignoData = Signos_listArgs.fromBundle(getArguments()).getComeFromSignoData();

        return inflater.inflate(R.layout.fragment_signos_list, container, false);
    }

    /**
     * Sets the accessibility focus to the provided View.
     *
     * @param view The desired View.
     */
    protected void setFocusToView(final View view) {
        if (view == null)
            return;

        // Posted through a Handler on the calling thread's looper, so the focus request runs after
        // the current work instead of inline.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, new Bundle());
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flag is cleared before navigating so the redirect happens once; the list setup below
        // still runs afterwards.
        if (SingletonClass.getInstance().getGoToDactilologico()) {
            SingletonClass.getInstance().setGoToDactilologico(false);
            Navigation.findNavController(getView()).navigate(R.id.action_signos_list_to_dactilologico);
        }
        
        ListView listView = view.findViewById(R.id.listView);
        
        setFocusToView(getActivity().findViewById(R.id.action_bar_title));

        // Both branches use the same title view and adapter setup and differ only in the
        // SingletonClass lookups; the content description is the lowercased name.
        if (isTema) {
            ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(SingletonClass.getInstance().getTemaNameByID(temaOcategoriaIDChoosed));
            ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(SingletonClass.getInstance().getTemaNameByID(temaOcategoriaIDChoosed).toLowerCase());

            arrayLis = SingletonClass.getInstance().getSignosInTemaHasMapString(temaOcategoriaIDChoosed);

            // create the adapter and bind to the datasource
            listView.setAdapter(new List_view_adapter(this.getActivity().getApplicationContext(), arrayLis, R.layout.list_view_item,
                    new String[]{"name"}, new int[]{android.R.id.text1}));
        } else {
            ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(SingletonClass.getInstance().getCategoriaNameByID(temaOcategoriaIDChoosed));
            ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(SingletonClass.getInstance().getCategoriaNameByID(temaOcategoriaIDChoosed).toLowerCase());

            arrayLis = SingletonClass.getInstance().getSignosInCategoriaHasMapString(temaOcategoriaIDChoosed);

            // create the adapter and bind to the datasource
            listView.setAdapter(new List_view_adapter(this.getActivity().getApplicationContext(), arrayLis, R.layout.list_view_item,
                    new String[]{"name"}, new int[]{android.R.id.text1}));
        }

        ((MainActivity) getActivity()).saveTitleText(((TextView) getActivity().findViewById(R.id.action_bar_title)).getText().toString());

        // The title saved above is read again here for backName, so it must already be set when a
        // row is clicked.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (arrayLis.get(position).get("isHeader").equals("false")) {
                    // The click position counts header rows too, so it is passed with arrayLis to
                    // getPositionClickedInArray, and that result, not the raw position, is used to
                    // look up the signo ID.
                    int positionClickedInArray = SingletonClass.getInstance().getPositionClickedInArray(arrayLis, position);

                    int signoID;
                    if (isTema)
                        signoID = SingletonClass.getInstance().getSignoIDFromTemaPosition(temaOcategoriaIDChoosed, positionClickedInArray);
                    else
                        signoID = SingletonClass.getInstance().getSignoIDFromCategoriaPosition(temaOcategoriaIDChoosed, positionClickedInArray);

                    Fragment fragment = new Signo_data();
                    Bundle b = new Bundle();

                    // For the alphabet categoria, the Bundle carries the raw list position as the
                    // letter ID and isSigno false, instead of a signo ID.
                    if (!isTema && SingletonClass.getInstance().getCategoriaAlfabetoID() == temaOcategoriaIDChoosed) {
                        b.putInt(getString(R.string.dataBundleLetraID), position);
                        b.putBoolean(getString(R.string.dataBundleIsSigno), false);
                    } else {
                        b.putInt(getString(R.string.dataBundleSignoID), signoID);
                    }

                    // backName is the current title followed by " atrás", and the
                    // clear-signos-list flag is always true from this screen.
                    b.putString("backName", ((TextView) (getActivity().findViewById(R.id.action_bar_title))).getText().toString() + " atrás");
                    b.putBoolean(getString(R.string.dataBundleSetClearSignosList), true);

                    fragment.setArguments(b);

                    // The same Bundle b is passed to navigate, and the action depends on whether
                    // this list was opened from signo data.
                    if (!comeFromSignoData)
                        Navigation.findNavController(view).navigate(R.id.action_signos_list_to_nav_signo_data, b);
                    else
                        Navigation.findNavController(view).navigate(R.id.action_signos_list2_to_signo_data, b);
                }
            }
        });
    }
}
