/*
 * Shows a grid of 30 buttons, six TableRows of five, and opens the sign data screen for the one
 * pressed. onCreateView inflates the layout, sets the shared titles and keeps the table.
 * onViewCreated then makes this fragment the listener of every button. onClick turns the button's
 * row and column into an index and sends it in a Bundle.
 */
package es.valrelor.dactyls.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import es.valrelor.dactyls.MainActivity;
import es.valrelor.dactyls.R;

public class Dactilologico extends Fragment implements View.OnClickListener {

    public static Dactilologico newInstance() {
        return new Dactilologico();
    }

    TableLayout table;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dactilologico, container, false);
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.dactilologico));
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(getResources().getString(R.string.dactilologico).toLowerCase());
        ((MainActivity)getActivity()).saveTitleText(getResources().getString(R.string.dactilologico));
        table = view.findViewById(R.id.table);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Clears the flag that CategoriasPrincipales and CategoriasSecundarias check when their
        // views are created, so going back to them does not send the user here again.
        if(SingletonClass.getInstance().getGoToDactilologico())
        {
            SingletonClass.getInstance().setGoToDactilologico(false);
        }
        super.onViewCreated(view, savedInstanceState);
        // Assumes the table holds at least six TableRows, each starting with five Buttons; fewer
        // children, or other view types, make the cast or the call fail.
        for (int i = 0; i < 6; i++){
            TableRow row = (TableRow) table.getChildAt(i);
            for (int j = 0; j < 5; j++){
                Button btn = (Button) row.getChildAt(j);
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    btn.setTextSize(18);
                }
                btn.setOnClickListener(this);

            }
        }


    }
    //indexView = numButton + numRow * 5
    public void onClick(View view){
        Button btn = (Button) view;
        TableRow rowView = (TableRow) view.getParent();

        // The position within the row plus five for each row above. For example, the fourth button
        // of the third row gives 3 + 2·5 = 13; values run from 0 to 29.
        int indexView = rowView.indexOfChild(btn) + ((table.indexOfChild(rowView)) * 5);


        Fragment frag = new Signo_data();
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.dataBundleLetraID),indexView);
        bundle.putBoolean(getString(R.string.dataBundleIsSigno),false);
        // Read at click time, so backName reflects whatever action-bar title is showing then,
        // followed by " atrás".
        bundle.putString("backName",((TextView)getActivity().findViewById(R.id.action_bar_title)).getText().toString() + " atrás");
        frag.setArguments(bundle);
        // Navigation hands this Bundle to the destination as its arguments.
        Navigation.findNavController(getView()).navigate(R.id.action_dactilologico_to_nav_signo_data,bundle);
    }
}
