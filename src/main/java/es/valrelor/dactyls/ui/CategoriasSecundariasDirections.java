/*
 * Builds the navigation requests that leave CategoriasSecundarias. One goes to Dactilologico with
 * no arguments; ActionCategoriasSecundariasToSignosList carries a topic id and two flags.
 * CategoriasSecundarias gets that builder from its factory, sets temaIDChoosed and isTema, and
 * hands it to NavController.navigate, which calls getActionId and getArguments. Stored values wait
 * in a raw HashMap until getArguments turns them into a Bundle.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import es.valrelor.dactyls.R;

import java.util.HashMap;

public class CategoriasSecundariasDirections {
  private CategoriasSecundariasDirections() {
  }

  @NonNull
  public static ActionCategoriasSecundariasToSignosList actionCategoriasSecundariasToSignosList(
      ) {
    return new ActionCategoriasSecundariasToSignosList();
  }

  @NonNull
  public static NavDirections actionCategoriasSecundariasToDactilologico() {
    return new ActionOnlyNavDirections(R.id.action_categoriasSecundarias_to_dactilologico);
  }

  public static class ActionCategoriasSecundariasToSignosList implements NavDirections {
    /**
     * Keys appear only after their setter runs; getArguments, the getters and equals all branch on
     * whether a key is present.
     */
    private final HashMap arguments = new HashMap();

    private ActionCategoriasSecundariasToSignosList() {
    }

    @NonNull
    public ActionCategoriasSecundariasToSignosList setTemaIDChoosed(int temaIDChoosed) {
      this.arguments.put("temaIDChoosed", temaIDChoosed);
      return this;
    }

    @NonNull
    public ActionCategoriasSecundariasToSignosList setIsTema(boolean isTema) {
      this.arguments.put("isTema", isTema);
      return this;
    }

    @NonNull
    public ActionCategoriasSecundariasToSignosList setComeFromSignoData(boolean comeFromSignoData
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
     * An unset key reads as the getArguments default. equals, hashCode and toString call these
     * getters.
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
      return R.id.action_categoriasSecundarias_to_signos_list;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoriasSecundariasToSignosList that = (ActionCategoriasSecundariasToSignosList) object;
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
      return "ActionCategoriasSecundariasToSignosList(actionId=" + getActionId() + "){"
          + "temaIDChoosed=" + getTemaIDChoosed()
          + ", isTema=" + getIsTema()
          + ", comeFromSignoData=" + getComeFromSignoData()
          + "}";
    }
  }
}
