/*
 * Factory for the navigation actions leaving the main search menu. Three actions carry no
 * arguments; the one to the topics list returns an object that holds an optional isTema flag,
 * defaulting to true, and compares by that flag and its action ID.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import es.valrelor.dactyls.R;

import java.util.HashMap;

public class Busqueda_mainDirections {
  private Busqueda_mainDirections() {
  }

  @NonNull
  public static NavDirections actionBusquedaMainToBusquedaList() {
    return new ActionOnlyNavDirections(R.id.action_busqueda_main_to_busqueda_list);
  }

  @NonNull
  public static ActionBusquedaMainToTemasList actionBusquedaMainToTemasList() {
    return new ActionBusquedaMainToTemasList();
  }

  @NonNull
  public static NavDirections actionBusquedaMainToDactilologico() {
    return new ActionOnlyNavDirections(R.id.action_busqueda_main_to_dactilologico);
  }

  @NonNull
  public static NavDirections actionBusquedaMainToCategoriasPrincipales() {
    return new ActionOnlyNavDirections(R.id.action_busqueda_main_to_categoriasPrincipales);
  }

  public static class ActionBusquedaMainToTemasList implements NavDirections {
    /**
     * Holds only explicitly set arguments; a missing "isTema" key is what makes getArguments fall
     * back to true.
     */
    private final HashMap arguments = new HashMap();

    private ActionBusquedaMainToTemasList() {
    }

    @NonNull
    public ActionBusquedaMainToTemasList setIsTema(boolean isTema) {
      // Returns this so calls can be chained before navigating.
      this.arguments.put("isTema", isTema);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle always contains "isTema", either the stored value or true.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isTema")) {
        boolean isTema = (boolean) arguments.get("isTema");
        __result.putBoolean("isTema", isTema);
      } else {
        __result.putBoolean("isTema", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTema() {
      // With no stored value it gives the getArguments default, so equals, hashCode and
      // toString, which all go through here, work before setIsTema too.
      return arguments.containsKey("isTema") ? (boolean) arguments.get("isTema") : true;
    }

    @Override
    public int getActionId() {
      return R.id.action_busqueda_main_to_temas_list;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBusquedaMainToTemasList that = (ActionBusquedaMainToTemasList) object;
      // Whether isTema was set is compared too, so an unset action and one set to true are not
      // equal even though both report true.
      if (arguments.containsKey("isTema") != that.arguments.containsKey("isTema")) {
        return false;
      }
      if (getIsTema() != that.getIsTema()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With isTema true the hash is 31 * 32 + actionId, that is 992 plus the action ID; with
      // false it is 961 plus the action ID.
      result = 31 * result + ((getIsTema() ? 1 : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBusquedaMainToTemasList(actionId=" + getActionId() + "){"
          + "isTema=" + getIsTema()
          + "}";
    }
  }
}
