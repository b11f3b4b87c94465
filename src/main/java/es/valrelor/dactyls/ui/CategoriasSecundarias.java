/*
 * Lists the grammatical categories held by SingletonClass and opens the sign list for the chosen
 * one. onCreateView inflates the list layout and sets the shared title, the saved title and the
 * description. onViewCreated may first redirect to Dactilologico, then binds a List_view_adapter
 * that shows each row's "name" value and adds a click handler. The handler skips header rows and
 * asks SingletonClass to turn the clicked position into a topic id. It then shifts that id and
 * navigates with isTema false.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import es.valrelor.dactyls.MainActivity;
import es.valrelor.dactyls.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoriasSecundarias extends Fragment {
    ListView listView;
    Boolean isTema = true;
    private static List_view_adapter adapter;
    ArrayList<HashMap<String, String>> arrayList;

    public CategoriasSecundarias() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_temas_list, container, false);
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.categoriasGramaticales));
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.categoriasGramaticales).toLowerCase());
        ((MainActivity)getActivity()).saveTitleText(getResources().getString(R.string.categoriasGramaticales));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared first so the redirect happens only once per setting of the flag.
        if(SingletonClass.getInstance().getGoToDactilologico())
        {
            SingletonClass.getInstance().setGoToDactilologico(false);
            Navigation.findNavController(getView()).navigate(R.id.action_categoriasSecundarias_to_dactilologico);
        }
        listView = view.findViewById(R.id.listView);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // This sets the support action bar's title, which is separate from the action_bar_title
        // TextView set in onCreateView.
        appCompatActivity.getSupportActionBar().setTitle(getResources().getString(R.string.categorias));
        // The click handler indexes arrayList by adapter position, so it relies on this list
        // matching, row for row, the one passed to the adapter.
        arrayList = SingletonClass.getInstance().getCategoriasListHashMapString();
        List_view_adapter listViewAdapter = new List_view_adapter(getActivity().getApplicationContext(),SingletonClass.getInstance().getCategoriasListHashMapString(), R.layout.list_view_item,
                new String[]{ "name" }, new int[]{android.R.id.text1});

        listView.setAdapter(listViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only rows whose "isHeader" value is exactly "false" navigate; header rows and
                // rows with any other value ignore the click. Each row map must hold an "isHeader"
                // entry.
                if(arrayList.get(position).get("isHeader").equals("false")){


                int temaId = SingletonClass.getInstance().getPositionClickedInArray(arrayList,position);

                CategoriasSecundariasDirections.ActionCategoriasSecundariasToSignosList action = CategoriasSecundariasDirections.actionCategoriasSecundariasToSignosList();
                // Remaps the id so it never lands on 2, 4, 5 or 6. 0 and 1 stay, 2 becomes 3, and
                // any id above 2 gains 4, so 3 becomes 7 and 4 becomes 8. Ids 4, 5 and 6 are the
                // ones CategoriasPrincipales sends for its own buttons.
                if(temaId == 2)
                    temaId++;
                else if(temaId > 2)
                    temaId+=4;
                action.setTemaIDChoosed(temaId);
                action.setIsTema(false);
                Navigation.findNavController(view).navigate(action);
                }
            }
        });
    }
    private void changeAccesiblesNamesToLowerCase() {
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
