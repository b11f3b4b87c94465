/*
 * Shows the top-level category menu and sends each of its four buttons to another screen.
 * onCreateView sets the shared action-bar title, its lowercased content description and the title
 * saved in MainActivity, then wires the buttons. The grammatical-categories button goes to
 * CategoriasSecundarias. The other three go through navigateToSignosList, each with a fixed topic
 * id. onViewCreated runs after onCreateView and may at once redirect to Dactilologico when a flag
 * in SingletonClass is set.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import es.valrelor.dactyls.MainActivity;
import es.valrelor.dactyls.R;

public class CategoriasPrincipales extends Fragment {

    public CategoriasPrincipales() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is cleared before navigating, so the redirect fires once; if it stayed set,
        // coming back to this screen would bounce to Dactilologico again.
        if(SingletonClass.getInstance().getGoToDactilologico())
        {
            SingletonClass.getInstance().setGoToDactilologico(false);
            Navigation.findNavController(getView()).navigate(R.id.action_categoriasPrincipales_to_dactilologico);
        }

    }

    /**
     * getActivity() is cast to MainActivity and searched for action_bar_title, so this fragment
     * must be hosted by MainActivity with that view in its layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.categorias));
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.categorias).toLowerCase());
        ((MainActivity)getActivity()).saveTitleText(getResources().getString(R.string.categorias));
        View view = inflater.inflate(R.layout.fragment_categorias_principales, container, false);

        Button Categorias_gramaticales = view.findViewById(R.id.categoriasGramaticales);
        // Changes the title text and description but not MainActivity's saved title;
        // CategoriasSecundarias sets all three once its view is created.
        Categorias_gramaticales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.categoriasGramaticales));
                ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.categoriasGramaticales).toLowerCase());
                Navigation.findNavController(v).navigate(R.id.action_categoriasPrincipales_to_categoriasSecundarias);
            }
        });

        Button Expresiones = view.findViewById(R.id.expresiones);
        // Unlike the grammatical-categories button, these three buttons change only the title text
        // and keep the content description set in onCreateView.
        Expresiones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.expresiones));
                // Expresiones, grupos de palabras and grupos de signos send topic ids 4, 5 and 6;
                // CategoriasSecundarias remaps its own ids so it never sends these values.
                navigateToSignosList(4);
            }
        });

        Button Grupos_palabras = view.findViewById(R.id.gruposPalabras);
        Grupos_palabras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.gruposPalabras));
                navigateToSignosList(5);
            }
        });

        Button Grupos_signos = view.findViewById(R.id.gruposSignos);
        Grupos_signos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.gruposSignos));
                navigateToSignosList(6);
            }
        });

        return view;
    }
    /**
     * Builds the SignosList action with the given topic id and isTema false. comeFromSignoData is
     * left unset, so the receiver gets false. It calls getView(), so it may run only while this
     * fragment's view exists, as it does when a button is clicked.
     */
    private void navigateToSignosList(int id)
    {
        CategoriasPrincipalesDirections.ActionCategoriasPrincipalesToSignosList action = CategoriasPrincipalesDirections.actionCategoriasPrincipalesToSignosList();
        action.setTemaIDChoosed(id);
        action.setIsTema(false);
        Navigation.findNavController(getView()).navigate(action);
    }
}
