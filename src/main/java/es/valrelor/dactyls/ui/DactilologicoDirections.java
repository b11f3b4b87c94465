/*
 * Supplies the argument-free NavDirections for Dactilologico's action to the sign data screen;
 * Dactilologico itself navigates by action id with its own Bundle.
 */
package es.valrelor.dactyls.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import es.valrelor.dactyls.R;

public class DactilologicoDirections {
  private DactilologicoDirections() {
  }

  @NonNull
  public static NavDirections actionDactilologicoToNavSignoData() {
    return new ActionOnlyNavDirections(R.id.action_dactilologico_to_nav_signo_data);
  }
}
