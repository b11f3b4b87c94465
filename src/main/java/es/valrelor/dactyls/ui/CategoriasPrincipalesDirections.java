/*
 * Builds the navigation requests that leave CategoriasPrincipales: two actions with no arguments,
 * and ActionCategoriasPrincipalesToSignosList, which carries a topic id and two flags. Callers get
 * that builder from its factory, chain its setters and pass it to NavController.navigate, which
 * reads getActionId and getArguments. Values sit in a raw HashMap until getArguments copies them
 * into a Bundle. Any key that no setter stored is filled with its default.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import es.valrelor.dactyls.R;

import java.util.HashMap;

public class CategoriasPrincipalesDirections {
  private CategoriasPrincipalesDirections() {
  }

  @NonNull
  public static NavDirections actionCategoriasPrincipalesToDactilologico() {
    return new ActionOnlyNavDirections(R.id.action_categoriasPrincipales_to_dactilologico);
  }

  @NonNull
  public static NavDirections actionCategoriasPrincipalesToCategoriasSecundarias() {
    return new ActionOnlyNavDirections(R.id.action_categoriasPrincipales_to_categoriasSecundarias);
  }

  @NonNull
  public static ActionCategoriasPrincipalesToSignosList actionCategoriasPrincipalesToSignosList(
      ) {
    return new ActionCategoriasPrincipalesToSignosList();
  }

  public static class ActionCategoriasPrincipalesToSignosList implements NavDirections {
    /**
     * Holds only keys that a setter has stored. Only a missing key makes the getters and
     * getArguments fall back to defaults, and equals tells a missing key from a stored one.
     */
    private final HashMap arguments = new HashMap();

    private ActionCategoriasPrincipalesToSignosList() {
    }

    @NonNull
    public ActionCategoriasPrincipalesToSignosList setTemaIDChoosed(int temaIDChoosed) {
      this.arguments.put("temaIDChoosed", temaIDChoosed);
      return this;
    }

    @NonNull
    public ActionCategoriasPrincipalesToSignosList setIsTema(boolean isTema) {
      this.arguments.put("isTema", isTema);
      return this;
    }

    @NonNull
    public ActionCategoriasPrincipalesToSignosList setComeFromSignoData(boolean comeFromSignoData
        ) {
      this.arguments.put("comeFromSignoData", comeFromSignoData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("temaIDChoosed")) {
        // The cast from the raw map's Object unboxes the stored Integer; only the setters write to
        // this private map, so the type matches.
        int temaIDChoosed = (int) arguments.get("temaIDChoosed");
        __outBundle.putInt("temaIDChoosed", temaIDChoosed);
      } else {
        __outBundle.putInt("temaIDChoosed", 0);
      }
      if (arguments.containsKey("isTema")) {
        boolean isTema = (boolean) arguments.get("isTema");
        __outBundle.putBoolean("isTema", isTema);
      } else {
        __outBundle.putBoolean("isTema", true);
      }
      if (arguments.containsKey("comeFromSignoData")) {
        boolean comeFromSignoData = (boolean) arguments.get("comeFromSignoData");
        __outBundle.putBoolean("comeFromSignoData", comeFromSignoData);
      } else {
        __outBundle.putBoolean("comeFromSignoData", false);
      }
      return __outBundle;
    }

    /**
     * If the setter never ran, this gives the same default as getArguments. The same holds for the
     * other getters, which equals, hashCode and toString call.
     */
    public int getTemaIDChoosed() {
      return arguments.containsKey("temaIDChoosed") ? (int) arguments.get("temaIDChoosed") : 0;
    }

    public boolean getIsTema() {
      return arguments.containsKey("isTema") ? (boolean) arguments.get("isTema") : true;
    }

    public boolean getComeFromSignoData() {
      return arguments.containsKey("comeFromSignoData") ? (boolean) arguments.get("comeFromSignoData") : false;
    }

    @Override
    public int getActionId() {
      return R.id.action_categoriasPrincipales_to_signos_list;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoriasPrincipalesToSignosList that = (ActionCategoriasPrincipalesToSignosList) object;
      if (arguments.containsKey("temaIDChoosed") != that.arguments.containsKey("temaIDChoosed")) {
        return false;
      }
      if (getTemaIDChoosed() != that.getTemaIDChoosed()) {
        return false;
      }
      if (arguments.containsKey("isTema") != that.arguments.containsKey("isTema")) {
        return false;
      }
      if (getIsTema() != that.getIsTema()) {
        return false;
      }
      if (arguments.containsKey("comeFromSignoData") != that.arguments.containsKey("comeFromSignoData")) {
        return false;
      }
      if (getComeFromSignoData() != that.getComeFromSignoData()) {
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
      result = 31 * result + getTemaIDChoosed();
      result = 31 * result + (getIsTema() ? 1 : 0);
      result = 31 * result + (getComeFromSignoData() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoriasPrincipalesToSignosList(actionId=" + getActionId() + "){"
          + "temaIDChoosed=" + getTemaIDChoosed()
          + ", isTema=" + getIsTema()
          + ", comeFromSignoData=" + getComeFromSignoData()
          + "}";
    }
  }
}
