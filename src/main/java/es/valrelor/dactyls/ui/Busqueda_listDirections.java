/*
 * Factory for the two navigation actions leaving the search list; neither carries arguments, so
 * each call returns a plain ActionOnlyNavDirections for its action ID.
 */
package es.valrelor.dactyls.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import es.valrelor.dactyls.R;

public class Busqueda_listDirections {
  private Busqueda_listDirections() {
  }

  @NonNull
  public static NavDirections actionBusquedaListToNavSignoData() {
    return new ActionOnlyNavDirections(R.id.action_busqueda_list_to_nav_signo_data);
  }

  @NonNull
  public static NavDirections actionBusquedaListToDactilologico() {
    return new ActionOnlyNavDirections(R.id.action_busqueda_list_to_dactilologico);
  }
}
