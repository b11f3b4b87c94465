/*
 * Builds the navigation actions that leave the list screen: one without arguments to the
 * dactilologico screen, and ActionTemasListToSignosList, which carries temaIDChoosed, isTema and
 * comeFromSignoData to the signs list. The chained setters store values in a map. getArguments
 * writes all three keys into a Bundle, using 0, true and false for any key that was never set.
 * equals takes key presence into account, while hashCode and toString use only the values.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import es.valrelor.dactyls.R;

import java.util.HashMap;

public class Temas_listDirections {
    @SuppressWarnings("unused")
    private Temas_listDirections() {
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections actionTemasListToDactilologico() {
        // Carries just the action ID, with an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_temas_list_to_dactilologico);
    }

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static ActionTemasListToSignosList actionTemasListToSignosList() {
        // Starts with no keys set, so every argument has its default until a setter is called.
        return new ActionTemasListToSignosList();
    }

    @SuppressWarnings("unused")
    public static class ActionTemasListToSignosList implements NavDirections {
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        private ActionTemasListToSignosList() {
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionTemasListToSignosList setTemaIDChoosed(int temaIDChoosed) {
            // Setters return this so calls chain, as in
            // actionTemasListToSignosList().setTemaIDChoosed(3).
            arguments.put("temaIDChoosed", temaIDChoosed);
            return this;
        }

        @SuppressWarnings({"unused", "WeakerAccess"})
        @NonNull
        public ActionTemasListToSignosList setIsTema(boolean isTema) {
            arguments.put("isTema", isTema);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionTemasListToSignosList setComeFromSignoData(boolean comeFromSignoData) {
            arguments.put("comeFromSignoData", comeFromSignoData);
            return this;
        }

        @Override
        @SuppressWarnings("unused")
        @NonNull
        public Bundle getArguments() {
            // Every key is always written. For example, after only setTemaIDChoosed(3) the bundle
            // holds temaIDChoosed=3, isTema=true and comeFromSignoData=false.
            Bundle __result = new Bundle();
            if (arguments.containsKey("temaIDChoosed")) {
                int temaIDChoosed = (int) arguments.get("temaIDChoosed");
                __result.putInt("temaIDChoosed", temaIDChoosed);
            } else {
                __result.putInt("temaIDChoosed", 0);
            }
            if (arguments.containsKey("isTema")) {
                boolean isTema = (boolean) arguments.get("isTema");
                __result.putBoolean("isTema", isTema);
            } else {
                __result.putBoolean("isTema", true);
            }
            if (arguments.containsKey("comeFromSignoData")) {
                boolean comeFromSignoData = (boolean) arguments.get("comeFromSignoData");
                __result.putBoolean("comeFromSignoData", comeFromSignoData);
            } else {
                __result.putBoolean("comeFromSignoData", false);
            }
            return __result;
        }

        @SuppressWarnings({"unused", "WeakerAccess"})
        public int getTemaIDChoosed() {
            // The getters fall back to the defaults that getArguments uses for a key that was
            // never set. equals, hashCode and toString call these getters.
            return arguments.containsKey("temaIDChoosed") ? (int) arguments.get("temaIDChoosed") : 0;
        }

        @SuppressWarnings("unused")
        public boolean getIsTema() {
            return arguments.containsKey("isTema") ? (boolean) arguments.get("isTema") : true;
        }

        @SuppressWarnings({"unused", "WeakerAccess"})
        public boolean getComeFromSignoData() {
            return arguments.containsKey("comeFromSignoData") ? (boolean) arguments.get("comeFromSignoData") : false;
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTemasListToSignosList that = (ActionTemasListToSignosList) object;
            // Presence is compared before value, so an action with isTema set to true does not
            // equal one where isTema was left unset, even though both produce the same bundle.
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
            // The action ID is a constant of this class, so this check never differs between two
            // instances.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the getters' defaults and ignores key presence. With temaIDChoosed=2, isTema
            // true and comeFromSignoData false: 31+2=33, then 33·31+1=1024, then 1024·31+0=31744,
            // then 31744·31 plus the action ID.
            int result = 1;
            result = 31 * result + getTemaIDChoosed();
            result = 31 * result + (getIsTema() ? 1 : 0);
            result = 31 * result + (getComeFromSignoData() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTemasListToSignosList(actionId=" + getActionId() + "){"
                + "temaIDChoosed=" + getTemaIDChoosed()
                + ", isTema=" + getIsTema()
                + ", comeFromSignoData=" + getComeFromSignoData()
                + "}";
        }

        @Override
        @SuppressWarnings("unused")
        @IdRes
        public int getActionId() {
            // The navigation action ID that links the topics list to the signs list.
            return R.id.action_temas_list_to_signos_list;
        }
    }
}
