/*
 * SimpleAdapter for a list that mixes section headers and entries, driven by string flags in each
 * row's HashMap. getView lets SimpleAdapter create or recycle the row, then shows either the
 * header text or the entry name and toggles a footer separator. Headers are also marked as
 * accessibility headings and disabled. The count is the list size captured at construction.
 */
package es.valrelor.dactyls.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import es.valrelor.dactyls.R;

import java.util.ArrayList;
import java.util.HashMap;

public class List_view_adapter extends SimpleAdapter {
Context context;
    int size;
    ArrayList<HashMap<String, String>> arrayList;
    LayoutInflater inflater;
    public List_view_adapter(Context context, ArrayList<HashMap<String, String>> arrayList, int viewResourceId, String[] from, int[] to) {
        super(context, arrayList,viewResourceId, from, to);
        this.context=context;
        // The size is fixed here, so rows added to arrayList later are not counted.
        size = arrayList.size();
        this.arrayList= arrayList;
        if (size != 0) {
            LayoutInflater.from(context);
        }
    }



    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The row may be recycled, so both branches below reset visibility, enabled state and
        // heading flag rather than relying on defaults.
        View vi = super.getView(i, view, viewGroup);

        TextView nameData = vi.findViewById(R.id.textViewLista);
        TextView nameBusquedaData = vi.findViewById(R.id.textViewListaHeader);
        View footerSeparator=vi.findViewById(R.id.footerSeparator);
        HashMap<String, String> mp = arrayList.get(i);
        // Flags are compared with the string true. A row map without hasFooter or isHeader throws
        // NullPointerException.
        if(mp.get("hasFooter").equals("true")) footerSeparator.setVisibility(View.VISIBLE);
        else footerSeparator.setVisibility(View.GONE);

            if(mp.get("isHeader").equals("true")){
                nameBusquedaData.setVisibility(View.VISIBLE);
                // setAccessibilityHeading exists only from API 28, so older devices skip it.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    vi.setAccessibilityHeading(true);
                }
                vi.setEnabled(false);
                nameBusquedaData.setText(mp.get("nameBusqueda"));
                nameData.setVisibility(View.GONE);
            }else{
                nameBusquedaData.setVisibility(View.GONE);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    vi.setAccessibilityHeading(false);
                }
                vi.setEnabled(true);
                nameData.setText(mp.get("name"));
                nameData.setVisibility(View.VISIBLE);
            }


        return vi;
    }

    @Override
    public int getCount() {
        return size;
    }
}
