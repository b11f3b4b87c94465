/*
 * Builds the main search menu. On creation it loads the four JSON asset files into the shared
 * singleton, installs the custom action bar and creates the web view JavaScript interface bound to
 * the title view. Each of the four menu buttons enables the signs back button, sets the action bar
 * title and navigates to its screen. onViewCreated consumes a pending redirect flag, then restores
 * this screen's title and hides the back button. The title is written in both onCreateView and
 * onViewCreated, and only onViewCreated saves it through MainActivity.
 */
package es.valrelor.dactyls.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import es.valrelor.dactyls.MainActivity;
import es.valrelor.dactyls.R;

import java.io.IOException;
import java.io.InputStream;

public class Busqueda_main extends Fragment {

    public static Busqueda_main newInstance() {
        return new Busqueda_main();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All four files are read synchronously on the main thread each time this fragment is
        // created, and a file that fails to read is passed on as null.
        SingletonClass.getInstance().loadData(loadJSONFromAsset("recursosSignos.json"), loadJSONFromAsset("recursosLetras.json"), loadJSONFromAsset("recursosTemas.json"), loadJSONFromAsset("recursosCategorias.json"));

        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        // The custom view is set before the next calls, which look up action_bar_title and
        // backButtonImg in the activity.
        actionBar.setCustomView(R.layout.title_tolbar);

        SingletonClass.getInstance().creaWebViewJavaScriptInterface(new Handler(),getContext(),(TextView)getActivity().findViewById(R.id.action_bar_title),getResources().getString(R.string.enseñanzaDatyls),getResources().getString(R.string.lasSordoceguera),getResources().getString(R.string.elSistemaDactyls));

        getActivity().findViewById(R.id.backButtonImg).setVisibility(View.GONE);

    }


    /**
     * Reads a whole asset into a buffer sized by available() and decodes it as UTF-8; on
     * IOException it prints the stack trace and returns null instead of throwing.
     */
    public String loadJSONFromAsset(String fileJSON) {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open(fileJSON);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // As in the search list, the flag is cleared before navigating so the redirect happens
        // once; afterwards the title is restored and the back state that the menu buttons enable
        // is switched off again.
        if(SingletonClass.getInstance().getGoToDactilologico()){
            SingletonClass.getInstance().setGoToDactilologico(false);
            Navigation.findNavController(getView()).navigate(R.id.action_busqueda_main_to_dactilologico);
        }

        ((TextView)getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.busqueda));
        ((TextView)getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.busqueda).toLowerCase());
        ((MainActivity) getActivity()).saveTitleText(getResources().getString(R.string.busqueda));


        ((MainActivity)getActivity()).backButtonSignosDisabled();

        ((MainActivity)getActivity()).hideBackButton();

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_busqueda_main, container, false);
        ((TextView)getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.busqueda));
        ((TextView)getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.busqueda).toLowerCase());

        // Each of the four buttons below first enables the signs back button, then sets the title,
        // then navigates with its own action ID.
        Button buscador= view.findViewById(R.id.buscador);

        buscador.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((MainActivity)getActivity()).backButtonSignosEnabled();
                ((TextView)getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.buscador));
                Navigation.findNavController(v).navigate(R.id.action_busqueda_main_to_busqueda_list);

            }


        });

        Button temas= view.findViewById(R.id.temas);

        temas.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((MainActivity)getActivity()).backButtonSignosEnabled();
                ((TextView)getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.temas));
                Navigation.findNavController(v).navigate(R.id.action_busqueda_main_to_temas_list);
            }


        });

        Button categoria= view.findViewById(R.id.categorias);

        categoria.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((MainActivity)getActivity()).backButtonSignosEnabled();
                ((TextView)getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.categorias));
                Navigation.findNavController(v).navigate(R.id.action_busqueda_main_to_categoriasPrincipales);
            }

        });

        Button dactilologico= view.findViewById(R.id.dactilologico);

        dactilologico.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((MainActivity)getActivity()).backButtonSignosEnabled();
                ((TextView)getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.dactilologico));
                Navigation.findNavController(v).navigate(R.id.action_busqueda_main_to_dactilologico);

            }


        });

        // In landscape the button text is set to 14 scaled pixels, the unit setTextSize uses with
        // one argument; portrait keeps the layout's size.
        int orientationDevice=getResources().getConfiguration().orientation;
        if(orientationDevice== Configuration.ORIENTATION_LANDSCAPE)
        {
            buscador.setTextSize(14);
            temas.setTextSize(14);
            categoria.setTextSize(14);
            dactilologico.setTextSize(14);
        }

        return view;

    }



}
