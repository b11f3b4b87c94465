/*
 * A SimpleAdapter whose rows keep their shown text but get that same text in lower case as content
 * description, so screen readers speak the lower-cased form.
 */
package es.valrelor.dactyls.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public class AdapterAccesibleLowerCase extends SimpleAdapter {

    public AdapterAccesibleLowerCase(Context context, List<? extends Map<String, ?>> items, int resource, String[] from, int[] to) {
        super(context, items, resource, from, to);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The cast needs the row layout's root view to be a LayoutedTextView; any other root
        // throws ClassCastException here.
        LayoutedTextView viewElement = (LayoutedTextView)super.getView(position, convertView, parent);

        viewElement.setContentDescription(viewElement.getText().toString().toLowerCase());

        return viewElement;
    }
}
