/*
 * Shows a list of either topics or grammatical categories, chosen by the isTema argument that
 * onCreateView reads through Temas_listArgs before onViewCreated uses it. The rows are HashMaps
 * taken from SingletonClass and shown by List_view_adapter through their "name" value. Tapping a
 * non-header row turns its position into an ID with SingletonClass.getPositionClickedInArray, puts
 * the matching name in the activity's action bar title and navigates to the signs list with that
 * ID and the same topic/category flag. A one-shot flag in SingletonClass can instead send the user
 * straight on to the dactilologico screen.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class Temas_list extends Fragment {

    private static List_view_adapter adapter;
    /**
     * Rows of the list on screen. Each map needs a "name" value for display and an "isHeader"
     * value, where only the string "false" marks a clickable row. It is a field so the click
     * listener reads the same list that onViewCreated chose.
     */
    ArrayList<HashMap<String, String>> arrayLis;
    ListView listView;
    //True = list of topics
    //False = list of grammatical categories
    Boolean isTema = true;

    public static Temas_list newInstance() {
        return new Temas_list();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The action bar title belongs to the activity, so it is set through getActivity(). The
        // topics title is written first and then passed to MainActivity.saveTitleText;
        // onViewCreated overwrites the visible title when categories are shown.
        View view = inflater.inflate(R.layout.fragment_temas_list, container, false);

        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.temas));
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.temas).toLowerCase());
        ((MainActivity) getActivity()).saveTitleText(getResources().getString(R.string.temas));
        // Read here so that it is set before onViewCreated picks which list to load. A bundle
        // without the key yields true, so topics are the default.
        isTema = Temas_listArgs.fromBundle(getArguments()).getIsTema();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flag is cleared before navigating, so coming back to this fragment does not jump
        // forward again. The rest of onViewCreated still runs after navigate returns.
        if (SingletonClass.getInstance().getGoToDactilologico()) {
            SingletonClass.getInstance().setGoToDactilologico(false);

            //Go to dactilologico fragment automatically
            Navigation.findNavController(getView()).navigate(R.id.action_temas_list_to_dactilologico);
        }

        listView = view.findViewById(R.id.listView);

        // Both branches build the same adapter and differ only in the source list and, for
        // categories, the title.
        if(isTema) {
            arrayLis = SingletonClass.getInstance().getTemasListHashMapString();

            // Maps each row's "name" value into android.R.id.text1 of list_view_item, using the
            // application context.
            List_view_adapter listViewAdapter = new List_view_adapter(getActivity().getApplicationContext(), arrayLis,
                    R.layout.list_view_item, new String[]{"name"},
                    new int[]{android.R.id.text1});

            listView.setAdapter(listViewAdapter);
        } else {
            ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.categoriasGramaticales));
            ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.categoriasGramaticales).toLowerCase());
            // Categories also replace the topics title that onCreateView set.
            arrayLis = SingletonClass.getInstance().getCategoriasListHashMapString();

            List_view_adapter listViewAdapter = new List_view_adapter(getActivity().getApplicationContext(), arrayLis,
                    R.layout.list_view_item, new String[]{"name"},
                    new int[]{android.R.id.text1});

            listView.setAdapter(listViewAdapter);
        }

        // Every row must carry an "isHeader" value, because the listener compares it with "false"
        // before doing anything. Header rows are ignored.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {

                //Only goes to new fragment if item clicked is not header
                if(arrayLis.get(position).get("isHeader").equals("false")) {

                    // The adapter position counts every row of arrayLis, headers included; this
                    // call turns it into the ID passed to the next screen and used for the title
                    // lookup.
                    int positionClickedInArray = SingletonClass.getInstance().getPositionClickedInArray(arrayLis, position);

                    Temas_listDirections.ActionTemasListToSignosList action =
                            Temas_listDirections.actionTemasListToSignosList();
                    action.setTemaIDChoosed(positionClickedInArray);
                    // For topics the action's isTema stays unset and reaches the next screen as
                    // its default true. Categories set it to false explicitly.
                    if (isTema) {
                        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(SingletonClass.getInstance().getTemaNameByID(positionClickedInArray));
                    } else {
                        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(SingletonClass.getInstance().getCategoriaNameByID(positionClickedInArray));
                        action.setIsTema(false);
                    }
                    // Uses the nav controller found from the tapped row's view.
                    Navigation.findNavController(v).navigate(action);
                }
            }
        });

    }

    private void changeAccesiblesNamesToLowerCase() {
        for(int i = 0; i < listView.getChildCount(); i++) {
            listView.getChildAt(i);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

}
