/*
 * Implements the sign search screen. Each edit of the text field lower-cases the query, filters
 * the shared sign array into signosListInSearch, turns the results into name maps with section
 * entries, and binds them to the list through a new adapter. Tapping a non-header row maps its
 * position back to a search result and navigates to the sign detail screen with either a letter ID
 * or a sign ID. signosListInSearch and arrayList are shared by the text watcher and the click
 * listener, and both are rebuilt on every edit.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import es.valrelor.dactyls.MainActivity;
import es.valrelor.dactyls.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Busqueda_list extends Fragment {
    EditText editText;
    BottomNavigationView bottomNavigationView;
    /**
     * Read once when the fragment object is built, so the singleton must already hold loaded data
     * at that point; later reloads are not seen here.
     */
    Signo[] signosArray = SingletonClass.getInstance().getSignoArray();
    List<Signo> signosListInSearch=new ArrayList<>();
    /**
     * Rows currently bound to the list, section entries included, so its positions match the
     * ListView positions received in onItemClick.
     */
    ArrayList<HashMap<String, String>> arrayList;
    ArrayAdapter<String> adapter;
    ListView listView;
    String textBefore="";

    public static Busqueda_list newInstance() {
        return new Busqueda_list();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_busqueda_list, container, false);
        ((TextView)getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.buscador));
        ((TextView)getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.buscador).toLowerCase());
        ((MainActivity) getActivity()).saveTitleText(getResources().getString(R.string.buscador));

        bottomNavigationView = getActivity().getWindow().findViewById(R.id.nav_view);

        editText = root.findViewById(R.id.editText);

        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        editText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // The query is lower-cased before matching, and the matches against nameBusqueda
                // below are case-sensitive.
                String newString = s.toString().toLowerCase();
					if(textBefore!="" && textBefore.length()<=newString.length()){
						searchInSignosArray(newString);

					}else{
						searchInSignosArray(newString);
					}

                    textBefore=newString;

                    // A new adapter is built on every edit, so the list always shows the latest
                    // results; an empty query gives an empty list and clears the view.
                    arrayList=signosListNamesInSearchTStringArray(newString);
                    List_view_adapter adapter= new List_view_adapter(getActivity().getApplicationContext(),arrayList,
                            R.layout.list_view_item,
                            new String[]{"name"},new int[]{android.R.id.text1});

                    listView.setAdapter(adapter);

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count)

            {

            }

        });

        return root;
    }

    /**
     * Each result becomes a map with the capitalised name under "name" and the upper-cased
     * first-letter form under "nameBusqueda". If nothing matched and the query is not empty, one
     * entry with the not-found message is used instead, while an empty query returns an empty
     * list. Any non-empty list then goes through addSectionsToArrayList.
     */
    private ArrayList<HashMap<String,String>> signosListNamesInSearchTStringArray(String newString)
    {
        ArrayList<HashMap<String,String>> arrayList = new ArrayList<HashMap<String, String>>();
        for(int i=0;i<signosListInSearch.size();i++)
        {
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("name",signosListInSearch.get(i).getName1Mayus());
            hashMap.put("nameBusqueda",signosListInSearch.get(i).getNameFirstLetter().toUpperCase());
            arrayList.add(hashMap);
        }
        //si los arrays son de tamaño 0, ponemos que no coincide
        if(arrayList.size()==0){
            if(!newString.equals("")){
                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("name", getResources().getString(R.string.searchNotFound));
                arrayList.add(hashMap);
            }
        }
        if(arrayList.size()>0){
            arrayList=SingletonClass.getInstance().addSectionsToArrayList(arrayList);
        }
        return arrayList;
    }

    private void searchInSignosStringArray(String newString){
        List<Signo> signosOutside= new ArrayList<>();
        List<String> signosList2 = new ArrayList<>();
        for(int i=0;i<signosListInSearch.size();i++)
        {
            String name =signosListInSearch.get(i).getName();
            if(name.contains(newString))
                signosOutside.add(signosListInSearch.get(i));
            else
                continue;
        }
    }

    /**
     * Fills signosListInSearch with every sign whose nameBusqueda contains the query, those
     * starting with it first and the rest after, each group in signosArray order. For example, the
     * query "ca" puts "casa" before "boca". Names whose first character is ¡, ¿, 1, 2 or ( also
     * count as starting with the query when their accent-stripped form starts with it.
     */
    private void searchInSignosArray(String newString){
        signosListInSearch.clear();
        String textoABuscar=newString;

//mostrar lista vacía si no hay texto
        if(textoABuscar.length()==0) {
            // Returning right after the clear leaves no results, so an empty field shows an empty
            // list.
            return;
        }

        List<Signo> signosStartWith= new ArrayList<>();
        List<Signo> signosContains= new ArrayList<>();
        for(int i=0;i<signosArray.length;i++)
        {
			String nameBusqueda=signosArray[i].getNameBusqueda();
            String name=SingletonClass.getInstance().stripAccents(nameBusqueda);
            if(nameBusqueda.contains(textoABuscar))
            {
                if(nameBusqueda.startsWith(textoABuscar) || ((nameBusqueda.charAt(0)=='¡' || nameBusqueda.charAt(0)=='¿' || nameBusqueda.charAt(0)=='1' || nameBusqueda.charAt(0)=='2' || nameBusqueda.charAt(0)=='(') && name.startsWith(textoABuscar))) {
                    signosStartWith.add(signosArray[i]);

                }else{
                    signosContains.add(signosArray[i]);
                }
            }
            else
                continue;

        }
        signosStartWith.addAll(signosContains);
        signosListInSearch.addAll(signosStartWith);

    }

    /**
     * Compares the strings character by character and returns true only at the first position
     * where sortString's character is smaller; a larger character, or equal characters until the
     * loop ends, gives false. The loop stops once i reaches the last index of n2. For "abc"
     * against "abd", positions 0 and 1 match and at 2 'c' < 'd', so the result is true.
     */
    private Boolean checkSort2String(String sortString, String n2)
    {
        Boolean sort=false;
        for(int i=0;i<sortString.length();i++)
        {
            if(sortString.charAt(i)<n2.charAt(i))
            {
                sort=true;
                break;
            }
            else if(sortString.charAt(i)>n2.charAt(i))
            {
                sort=false;
                break;
            }
            if(i<n2.length()-1)
            {
                continue;
            }
            else
                break;
        }
        return  sort;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flag is reset before navigating, so coming back to this screen does not redirect
        // again.
        if(SingletonClass.getInstance().getGoToDactilologico()){
            SingletonClass.getInstance().setGoToDactilologico(false);
            Navigation.findNavController(getView()).navigate(R.id.action_busqueda_list_to_dactilologico);
        }

        listView = view.findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int positionClicked, long id) {
                if(listView.getChildCount()==0)
                {
                    return;
                }
                // With no results the list only shows the "not found" entry
                if(signosListInSearch.isEmpty()){
                    return;
                }
                if(positionClicked==0 && signosListInSearch.get(positionClicked).toString()==getResources().getString(R.string.searchNotFound)){
                    return;
                }
                // Positions index arrayList, which holds section entries; only entries whose
                // "isHeader" is "false" lead anywhere, and getPositionClickedInArray maps the row
                // back to its index in signosListInSearch.
                if(arrayList.get(positionClicked).get("isHeader").equals("false")) {
                    int positionInSearch = SingletonClass.getInstance().getPositionClickedInArray(arrayList, positionClicked);
                    int signoClicked = signosListInSearch.get(positionInSearch).getIndexInListaSignos();
                    // Create new fragment with its arguments
                    Fragment newFragment = new Signo_data();
                    Bundle arg = new Bundle();
                    int idInCategoria = SingletonClass.getInstance().getIndexInCatAlfabetoBySignoID(signoClicked);
                    // An index of -1 means the sign is not in the alphabet category, so the sign
                    // ID is passed; otherwise the letter's index is passed with isSigno set to
                    // false.
                    if (idInCategoria != -1) {
                        arg.putInt(getString(R.string.dataBundleLetraID), idInCategoria);
                        arg.putBoolean(getString(R.string.dataBundleIsSigno), false);
                    } else {
                        arg.putInt(getString(R.string.dataBundleSignoID), signoClicked);
                    }

                    // The back label is the current action bar title followed by " atrás".
                    arg.putString("backName", ((TextView) getActivity().findViewById(R.id.action_bar_title)).getText().toString() + " atrás");
                    newFragment.setArguments(arg);
                    Navigation.findNavController(view).navigate(R.id.action_busqueda_list_to_nav_signo_data, arg);

                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the window from resizing or panning when the soft keyboard opens on this screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
